/*
 * Request body sending a bike name together with its integer serial number.
 */
package io.quabevan.zoov.pairing.api.model

import com.google.gson.annotations.SerializedName

data class NamingParam(

    @SerializedName(value = "name")
    val name: String,

    @SerializedName(value = "serial_number")
    val serialNumber: Int

)
