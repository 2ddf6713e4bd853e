/*
 * Fetches a user by ID, doing network work on IO threads and delivering results on Android's main
 * thread.
 */
package io.quabevan.zoov.pairing.api.user

import io.quabevan.zoov.core.api.RetrofitClientFactory
import io.quabevan.zoov.pairing.api.user.model.UserResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object UserService {

    /**
     * Built once, on first use of this object, from the base Retrofit client.
     */
    private val userAPI: UserAPI = RetrofitClientFactory.base.create(UserAPI::class.java)

    fun getUser(userID: String): Single<UserResponse> = userAPI.getUser(userID)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

}
