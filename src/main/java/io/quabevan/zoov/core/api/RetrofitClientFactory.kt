/*
 * getBaseOkHttp builds the OkHttp clients: a header interceptor and TokenRefresher when
 * authenticated, a logging interceptor when asked. build wraps a client in Retrofit with Gson
 * conversion and adapters for RxJava2 and coroutines. Both Retrofit instances are created lazily,
 * so the base URL setting is read once, on first use of each.
 */
package io.quabevan.zoov.core.api

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.core.utils.AppSettings
import io.quabevan.zoov.splash.api.auth.AuthService
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import splitties.init.appCtx
import timber.log.Timber

/**
 * Retrofit clients of the backend whose address the endpoint setting holds
 * ([AppSettings.BaseUrl]). [base] sends the access token and renews it from the refresh token
 * when the server answers 401; [retrofitAuthenticator] is the client of that renewal.
 */
object RetrofitClientFactory {

    /**
     * Built once, on first access; a later change to the endpoint setting does not reach this
     * instance.
     */
    val base: Retrofit by lazy { build(getBaseOkHttp(authenticated = true, logging = true)) }

    /**
     * Has no header interceptor and no authenticator, so its calls carry no token and a 401 from
     * it is never retried.
     */
    val retrofitAuthenticator: Retrofit by lazy { build(getBaseOkHttp(authenticated = false, logging = true)) }

    fun getBaseOkHttp(authenticated: Boolean, logging: Boolean): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
        if (authenticated) {
            // Reads Session.accessToken on every request, so a token that TokenRefresher stored is
            // used from the next request on; with no token the request goes out unchanged.
            builder.addInterceptor { chain ->
                val token = Session.accessToken
                val request = chain.request()
                chain.proceed(
                    if (token == null) request
                    else request.newBuilder().header("Authorization", "Bearer $token").build()
                )
            }
            builder.authenticator(TokenRefresher)
        }
        if (logging) {
            // Logs method, URL and status of each response after the chain has run.
            builder.addInterceptor { chain ->
                val response = chain.proceed(chain.request())
                Timber.tag("API").i("${response.request.method} ${response.request.url} -> ${response.code}")
                response
            }
        }
        return builder
    }

    /**
     * Trimming every trailing slash and adding one leaves exactly one, which Retrofit requires of
     * a base URL; a setting ending in "v1//" becomes "v1/".
     */
    private fun build(client: OkHttpClient.Builder): Retrofit = Retrofit.Builder()
        .baseUrl(AppSettings.BaseUrl.getComputedBaseUrl(appCtx).trimEnd('/') + "/")
        .client(client.build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()

    /**
     * Answers a 401 with a new access token got from the refresh token, once per request.
     */
    private object TokenRefresher : Authenticator {
        override fun authenticate(route: Route?, response: Response): Request? {
            // Without a refresh token there is nothing to renew with; returning null hands the 401
            // back to the caller.
            val refreshToken = Session.refreshToken ?: return null
            // A response that followed an earlier one means a retry already happened, so this
            // stops a loop of refreshes on repeated 401s.
            if (response.priorResponse != null) return null
            // runBlocking holds the OkHttp thread until the renewal finishes; any exception
            // becomes null, which leaves the 401 as the result.
            val token = runCatching { runBlocking { AuthService.refreshToken(refreshToken) } }
                .getOrNull() ?: return null
            Session.accessToken = token.accessToken
            return response.request.newBuilder()
                .header("Authorization", "Bearer ${token.accessToken}")
                .build()
        }
    }
}
