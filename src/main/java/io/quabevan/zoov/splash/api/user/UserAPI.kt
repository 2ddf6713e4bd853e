/*
 * Sends the given fields for one user by PUT; the Completable reports only success or failure.
 */
package io.quabevan.zoov.splash.api.user

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserAPI {
    @PUT("users/{id}/firebase")
    fun setFirebaseInformation(@Path("id") userId: String, @Body body: HashMap<String, Any>): Completable
}
