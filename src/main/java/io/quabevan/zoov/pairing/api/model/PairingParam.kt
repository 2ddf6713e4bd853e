/*
 * Request body linking a user ID to a bike's integer serial number.
 */
package io.quabevan.zoov.pairing.api.model

import com.google.gson.annotations.SerializedName

data class PairingParam(

    @SerializedName(value = "user_id")
    val userId: String,

    @SerializedName(value = "serial_number")
    val serialNumber: Int

)
