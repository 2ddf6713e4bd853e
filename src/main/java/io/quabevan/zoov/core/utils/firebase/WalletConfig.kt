package io.quabevan.zoov.core.utils.firebase

import com.google.gson.annotations.SerializedName

/** Remote config "wallet_config": whether the user's wallet can be used. */
data class WalletConfig(
    @SerializedName("enabled") val enabled: Boolean? = null
)
