/*
 * Exchanges a refresh token for a new TokenResponse through the authenticator Retrofit client.
 */
package io.quabevan.zoov.splash.api.auth

import io.quabevan.zoov.core.api.RetrofitClientFactory
import io.quabevan.zoov.core.api.refresh.model.TokenResponse

object AuthService {
    private val authApi = RetrofitClientFactory.retrofitAuthenticator.create(AuthAPI::class.java)

    suspend fun refreshToken(refreshToken: String): TokenResponse {
        val params = HashMap<String, Any>()
        params.put("refresh_token", refreshToken)
        // Suspends until the request's deferred result arrives; failures are thrown to the caller.
        return authApi.refreshTokenAsync(params).await()
    }
}
