/*
 * Updates the session user's last name, making the call on the IO scheduler and completing on the
 * Android main thread.
 */
package io.quabevan.zoov.checkout.api.user

import io.quabevan.zoov.checkout.api.user.model.SetLastNameRequest
import io.quabevan.zoov.core.api.RetrofitClientFactory
import io.quabevan.zoov.core.session.Session
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object UserRepository {

    private val userAPI: UserAPI = RetrofitClientFactory.base.create(UserAPI::class.java)

    fun setLastName(lastName: String): Completable {
        // The !! runs when setLastName is called, so a null session user id throws at once rather
        // than through the Completable.
        return userAPI
            .setLastName(Session.userIdFromToken!!, SetLastNameRequest(lastName))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
