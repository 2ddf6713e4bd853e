package io.quabevan.zoov.network.model.user

import io.quabevan.zoov.network.model.place.FavoritePlace
import io.quabevan.zoov.network.model.place.toFavoritePlace
import io.quabevan.zoov.network.model.pricing.Pricing
import io.quabevan.zoov.network.model.pricing.isSharingSubscription

/**
 * Payable with a default payment method or a positive wallet balance; a null wallet counts as 0,
 * since the elvis is applied before the comparison.
 */
val User.Customer.canPay: Boolean
    get() = (this.defaultPaymentMethod != null) || wallet ?: 0 > 0

/**
 * Null when there are no payloads, not an empty list.
 */
val User.favoritePlaces: List<FavoritePlace>?
    get() = favoritePlacePayloads?.map { it.toFavoritePlace() }

/**
 * Specify if [User] is subscribed to a pricing plan that
 * includes the possibility of riding local sharing bikes.
 */
val User.isSubscribedToSharing: Boolean
    get() = when (val pricings = discount) {
        is List<Pricing> -> {
            when (pricings.isNotEmpty()) {
                true -> pricings.any { isSharingSubscription(it) }
                else -> false
            }
        }

        else -> false
    }
