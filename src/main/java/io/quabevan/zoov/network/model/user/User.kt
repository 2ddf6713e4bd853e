package io.quabevan.zoov.network.model.user

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.network.model.place.FavoritePlacePayload
import io.quabevan.zoov.network.model.place.Place
import io.quabevan.zoov.network.model.pricing.Pricing
import java.io.Serializable
import java.util.Date

/**
 * firstname, lastname, birthdate, sex, address and invoice_opt_in_subscription_sharing are the
 * keys UserService patches.
 */
data class User (

    @SerializedName("firstname")
    val firstName: String? = null,

    @SerializedName("lastname")
    val lastName: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("birthdate")
    val birthday: Date? = null,

    @SerializedName("sex")
    val sex: Sex? = null,

    @SerializedName("address")
    val address: Place? = null,

    @SerializedName("invoice_opt_in_subscription_sharing")
    val invoiceOptInSubscriptionSharing: Boolean? = null,

    @SerializedName("favorite_places")
    val favoritePlacePayloads: List<FavoritePlacePayload>? = null,

    @SerializedName("discount")
    val discount: List<Pricing>? = null

) : Serializable {

    /**
     * defaultPaymentMethod is the id of the default payment method.
     */
    data class Customer (
        @SerializedName("default_payment_method")
        val defaultPaymentMethod: String? = null,

        @SerializedName("wallet")
        val wallet: Int? = null

    ) : Serializable
}
