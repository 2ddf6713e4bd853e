package io.quabevan.zoov.core.utils.firebase

import com.google.gson.annotations.SerializedName

/** Remote config "remote_url": the web pages the app links to. */
data class RemoteURL(
    @SerializedName("help") val help: String? = null,
    @SerializedName("discover") val discover: String? = null,
    @SerializedName("cgu") val CGU: String? = null
)

/**
 * Remote config "delivery_choice_configuration": the cards the delivery choice offers, and when
 * it links to the waiting list at [url].
 */
data class DeliveryChoiceConfiguration(
    @SerializedName("url") val url: String? = null,
    @SerializedName("delivery") val delivery: Boolean? = null,
    @SerializedName("pickup") val pickup: Boolean? = null,
    @SerializedName("url_form") val urlForm: Boolean? = null,
    @SerializedName("always_display_url_form") val alwaysDisplayUrlForm: Boolean? = null
)
