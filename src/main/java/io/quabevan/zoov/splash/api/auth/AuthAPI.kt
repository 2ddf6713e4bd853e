/*
 * Posts the given fields to auth/refresh and returns the TokenResponse as a coroutine Deferred.
 */
package io.quabevan.zoov.splash.api.auth

import io.quabevan.zoov.core.api.refresh.model.TokenResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthAPI {
    @POST("auth/refresh")
    fun refreshTokenAsync(@Body params: HashMap<String, Any>): Deferred<TokenResponse>
}
