package io.quabevan.zoov.core.utils.firebase

import com.google.gson.annotations.SerializedName

/** Remote config "pairing_configuration": how the pairing ends. */
data class PairingConfiguration(
    @SerializedName("skip_bike_name") val skipBikeName: Boolean? = null
)
