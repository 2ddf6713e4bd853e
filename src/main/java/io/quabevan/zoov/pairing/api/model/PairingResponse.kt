/*
 * Response carrying the BLE key string, read from the JSON field "ble_key".
 */
package io.quabevan.zoov.pairing.api.model

import com.google.gson.annotations.SerializedName

data class PairingResponse(
    @SerializedName(value = "ble_key")
    val bleKey: String
)
