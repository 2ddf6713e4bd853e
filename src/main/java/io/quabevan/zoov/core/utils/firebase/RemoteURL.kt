package io.quabevan.zoov.core.utils.firebase

import com.google.gson.annotations.SerializedName

/** Remote config "remote_url": the web pages the app links to. */
data class RemoteURL(
    @SerializedName("help") val help: String? = null,
    @SerializedName("discover") val discover: String? = null,
    @SerializedName("cgu") val CGU: String? = null
)

/** Remote config "delivery_choice_configuration". */
data class DeliveryChoiceConfiguration(
    @SerializedName("url") val url: String? = null
)
