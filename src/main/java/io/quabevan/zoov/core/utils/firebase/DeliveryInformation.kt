package io.quabevan.zoov.core.utils.firebase

import com.google.gson.annotations.SerializedName

/** Remote config "delivery_information": the checkout's delivery form. */
data class DeliveryInformation(
    /** Asks for the additional address and the delivery information too. */
    @SerializedName("is_delivery_information") val isDeliveryInformation: Boolean? = null,
    /** Goes straight to the checkout, which then sends no address. */
    @SerializedName("skip_delivery_address") val skipDeliveryAddress: Boolean? = null
)
