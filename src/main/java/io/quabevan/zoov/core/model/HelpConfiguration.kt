package io.quabevan.zoov.core.model

import com.google.gson.annotations.SerializedName

/** Remote config "help_configuration": the help centre articles offered, and its web address. */
data class HelpConfiguration(
    @SerializedName("article1") val article1: Long? = null,
    @SerializedName("article2") val article2: Long? = null,
    @SerializedName("article3") val article3: Long? = null,
    @SerializedName("url") val url: String? = null
)
