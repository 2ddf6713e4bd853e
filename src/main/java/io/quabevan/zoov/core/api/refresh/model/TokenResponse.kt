/*
 * Gson model of a token renewal answer; refresh_token may be absent, giving null.
 */
package io.quabevan.zoov.core.api.refresh.model

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("access_token")
    val accessToken: String,

    @SerializedName("refresh_token")
    val refreshToken: String? = null
)
