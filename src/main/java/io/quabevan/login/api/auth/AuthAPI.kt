package io.quabevan.login.api.auth

import io.quabevan.zoov.core.api._base.OkResponse
import io.quabevan.zoov.core.api.refresh.model.TokenResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthAPI {
    /** Sends a one-time code to a known user. */
    @POST("auth/login")
    fun login(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<OkResponse>

    /** Creates the user and sends it a one-time code. */
    @POST("auth/register")
    fun register(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<OkResponse>

    @POST("auth/verify_login")
    fun verifyLogin(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<TokenResponse>

    @POST("auth/verify_register")
    fun verifyRegister(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<TokenResponse>
}
