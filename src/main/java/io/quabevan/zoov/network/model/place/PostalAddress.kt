package io.quabevan.zoov.network.model.place

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * addressPrimary is the street line and addressSecondary the city line; addressFull is both.
 */
data class PostalAddress (

    @SerializedName("address_full")
    val addressFull: String? = null,

    @SerializedName("address_primary")
    val addressPrimary: String? = null,

    @SerializedName("address_secondary")
    val addressSecondary: String? = null

) : Serializable
