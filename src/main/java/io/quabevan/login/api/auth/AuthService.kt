/*
 * Runs the one-time-code log-in and sign-up calls against the auth backend. Each request is sent
 * as a field map to one AuthAPI built from the authenticator Retrofit client. Every call runs on
 * the IO scheduler, has its errors mapped through ServiceError.userError, and answers on the main
 * thread. A caller first calls login or register to get a code sent, then verifyLogin or
 * verifyRegister with that code. On success, the verify calls store the identifier, refresh token
 * and access token in Session and complete without a value.
 */
package io.quabevan.login.api.auth

import com.google.gson.annotations.SerializedName
import io.quabevan.login.model.OtpModeApi
import io.quabevan.zoov.core.api.RetrofitClientFactory
import io.quabevan.zoov.core.api._base.OkResponse
import io.quabevan.zoov.core.api.refresh.model.TokenResponse
import io.quabevan.zoov.core.model.ServiceError
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.network.model.place.Place
import io.quabevan.zoov.network.model.user.Sex
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.util.Date

/**
 * Sign-up and log-in with a one-time code. A verified code answers the user's tokens, which are
 * kept in the [Session].
 */
object AuthService {
    /**
     * This is created when the object is first used, and every call shares it.
     */
    private val authApi = RetrofitClientFactory.retrofitAuthenticator.create(AuthAPI::class.java)

    /** What a new user gives at sign-up. */
    data class UserInfo(
        @SerializedName("firstname") val firstName: String? = null,
        @SerializedName("lastname") val lastName: String? = null,
        @SerializedName("email") val email: String? = null,
        @SerializedName("phone") val phone: String? = null,
        @SerializedName("birthdate") val birthDate: Date? = null,
        @SerializedName("sex") val sex: Sex = Sex.UNDEFINED,
        @SerializedName("address") val address: Place? = null,
        @SerializedName("newsletter") val newsletter: Boolean = false
    ) : Serializable

    fun login(otpMode: OtpModeApi, identifier: String): Single<OkResponse> =
        authApi.login(mapOf("otp_mode" to otpMode, "identifier" to identifier)).onMain()

    fun register(otpMode: OtpModeApi, name: String?, identifier: String?): Single<OkResponse> =
        authApi.register(mapOf("otp_mode" to otpMode, "name" to name, "identifier" to identifier)).onMain()

    /**
     * The identifier goes into the request and is also stored with the refresh token that comes
     * back.
     */
    fun verifyLogin(otpMode: OtpModeApi, identifier: String, otpCode: String): Completable =
        authApi.verifyLogin(mapOf("otp_mode" to otpMode, "identifier" to identifier, "otp_code" to otpCode))
            .saveCredentials(identifier)

    fun verifyRegister(otpMode: OtpModeApi, otpCode: String, userInfo: UserInfo, isNew: Boolean): Completable {
        // The identifier follows the code channel: EMAIL takes userInfo.email, anything else takes
        // userInfo.phone. If that field is null, the request carries null and an empty string is
        // saved as the identifier.
        val identifier = if (otpMode == OtpModeApi.EMAIL) userInfo.email else userInfo.phone
        return authApi.verifyRegister(
            mapOf(
                "otp_mode" to otpMode,
                "identifier" to identifier,
                "otp_code" to otpCode,
                "user" to userInfo,
                "is_new" to isNew
            )
        ).saveCredentials(identifier.orEmpty())
    }

    /**
     * Because subscribeOn covers the whole chain, this success handler runs on the IO thread. If
     * the refresh token is null, !! throws before anything is stored, and onMain turns that into a
     * mapped error. ignoreElement then drops the token values, so the caller sees only completion.
     */
    private fun Single<TokenResponse>.saveCredentials(identifier: String): Completable =
        doOnSuccess {
            Session.saveCredentials(identifier, it.refreshToken!!)
            Session.accessToken = it.accessToken
        }.onMain().ignoreElement()

    /** Runs the call off the main thread, and answers there with the backend's error mapped. */
    private fun <T> Single<T>.onMain(): Single<T> =
        subscribeOn(Schedulers.io())
            .onErrorResumeNext { error: Throwable -> Single.error(ServiceError.userError(error)) }
            .observeOn(AndroidSchedulers.mainThread())
}
