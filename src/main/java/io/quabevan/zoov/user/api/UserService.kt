/*
 * Wraps the user endpoints as RxJava streams for the signed-in user. Every call except getUser
 * takes the user id from the session token and sends either a request object or a one-key map.
 * Each call does its network work on the IO scheduler and delivers results on the Android main
 * thread. All profile field setters go through the same patch call, each with a map holding only
 * its own field. Errors reach subscribers unchanged except in deleteUser, which hands them to a
 * dedicated handler, and setEmail, which treats a duplicate email as success.
 */
package io.quabevan.zoov.user.api

import io.quabevan.zoov.core.api.RetrofitClientFactory
import io.quabevan.zoov.core.model.ErrorCode
import io.quabevan.zoov.core.model.ServiceError
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.network.model.place.FavoritePlace
import io.quabevan.zoov.network.model.place.Place
import io.quabevan.zoov.network.model.place.toFavoritePlacePayload
import io.quabevan.zoov.network.model.user.Sex
import io.quabevan.zoov.user.api.model.SetEmailRequest
import io.quabevan.zoov.user.api.model.SetPhoneRequest
import io.quabevan.zoov.user.api.model.UserResponse
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.util.Date

object UserService {
    /**
     * Created once, on first use of the object, from the shared base Retrofit client.
     */
    private val userAPI: UserAPI = RetrofitClientFactory.base.create(UserAPI::class.java)

    /**
     * Throws if the session has no user id, because the non-null assertion fails. Each caller
     * evaluates this when it is called, so the exception reaches the caller directly and is never
     * emitted through the stream.
     */
    fun currentUserId() : String = Session.getUserIdFromToken()!!

    fun deleteUser(): Completable {
        // Failures go to UserServiceErrorHandlerCompletable, which decides what subscribers
        // receive.
        return userAPI.deleteUser(currentUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(UserServiceErrorHandlerCompletable())
    }

    /**
     * This call takes the id from the caller and never reads the session.
     */
    fun getUser(userID: String): Single<UserResponse> {
        return userAPI.getUser(userID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun removeFavoritePlace(favoritePlace: FavoritePlace): Completable {
        // The place is converted to its payload form before it is sent; update uses the same
        // conversion.
        val favPayload = favoritePlace.toFavoritePlacePayload()
        return userAPI.removeFavoritePlace(currentUserId(), favPayload)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun setAddress(address: Place): Completable {
        // The Place object itself is serialized as the value of the single key.
        val userMap = hashMapOf<String, Any>(
            "address" to address
        )

        return userAPI.patchUser(currentUserId(), userMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun setBirthDate(birthDate: Date): Completable {
        // The Date is passed in as is; its wire format depends on how the client's serializer is
        // set up.
        val userMap = hashMapOf<String, Any>(
            "birthdate" to birthDate
        )

        return userAPI.patchUser(currentUserId(), userMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun setEmail(request: SetEmailRequest): Completable {
        // Errors go through handleUpdateEmailError, so adding an email that is already present
        // completes normally.
        return userAPI.setEmail(currentUserId(), request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { handleUpdateEmailError(it) }
    }

    fun setFirstName(firstName: String): Completable {
        val userMap = hashMapOf<String, Any>(
            "firstname" to firstName
        )

        return userAPI.patchUser(currentUserId(), userMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun setInvoiceOptInSubscriptionSharing(isOptIn: Boolean): Completable {
        val userMap = hashMapOf<String, Any>(
            "invoice_opt_in_subscription_sharing" to isOptIn
        )

        return userAPI.patchUser(currentUserId(), userMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun setLastName(lastName: String): Completable {
        val userMap = hashMapOf<String, Any>(
            "lastname" to lastName
        )

        return userAPI.patchUser(currentUserId(), userMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun setPhone(request: SetPhoneRequest): Completable {
        return userAPI.setPhone(currentUserId(), request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun setSex(sex: Sex): Completable {
        val userMap = hashMapOf<String, Any>(
            "sex" to sex.jsonValue
        )

        return userAPI.patchUser(currentUserId(), userMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun updateFavoritePlace(favoritePlace: FavoritePlace): Completable {
        val favPayload = favoritePlace.toFavoritePlacePayload()
        return userAPI.updateFavoritePlace(currentUserId(), favPayload)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    // A 409 saying the email is already added counts as success
    private fun handleUpdateEmailError(error: Throwable): Completable {
        if (error is HttpException) {
            // Only a 409 is inspected; any other status, or an error that is not an HTTP error,
            // falls through and is re-emitted.
            if (error.code() == 409) {
                // If the body cannot be parsed, the failure is logged and the original error is
                // still returned.
                try {
                    val userError: ServiceError.UserServiceError? =
                        ServiceError.parseErrorFromResponse(
                            error.response(),
                            ServiceError.UserServiceError::class.java
                        )
                    // A null parse result, or a 409 with any other code, ends up at the error
                    // below.
                    if (userError?.code == ErrorCode.UserErrorCode.EMAIL_ALREADY_ADDED) {
                        return Completable.complete()
                    }
                } catch (ex: Throwable) {
                    ZoovLog.API.e(ex, "Unable to correctly update email")
                }
            }
        }

        return Completable.error(error)
    }
}
