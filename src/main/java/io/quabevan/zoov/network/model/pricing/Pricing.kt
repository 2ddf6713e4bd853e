package io.quabevan.zoov.network.model.pricing

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.network.model.recovery.Pickup
import java.io.Serializable

/**
 * availability uses the codes of [Pickup.Availability]: 0 for sharing, 1 for leasing.
 */
data class Pricing (

    @SerializedName("availability")
    val availability: Int? = null

) : Serializable

/**
 * A pricing is a sharing subscription when it applies to sharing bikes; a missing availability
 * counts as not sharing.
 */
fun isSharingSubscription(pricing: Pricing): Boolean =
    pricing.availability == Pickup.Availability.SHARING.value
