/*
 * Registers a user's Firebase instance ID and registration token with the backend as a
 * Completable, subscribing on the IO scheduler and delivering completion or error on the main
 * thread.
 */
package io.quabevan.zoov.splash.api.user

import io.quabevan.zoov.core.api.RetrofitClientFactory
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object UserService {
    private val userApi: UserAPI =
        RetrofitClientFactory.base.create(UserAPI::class.java)

    fun setFirebaseInformation(
        userID: String,
        instanceId: String,
        token: String
    ): Completable {
        // The keys are the request body's JSON field names, and the client ID is a fixed value,
        // not a parameter.
        val body = HashMap<String, Any>()
        body["firebase_instance_id"] = instanceId
        body["firebase_registration_token"] = token
        body["client_id"] = "YOUR_CLIENT_ID"
        // No error handler is attached here, so HTTP failures reach subscribers as the raw
        // exceptions.
        return userApi.setFirebaseInformation(userID, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
