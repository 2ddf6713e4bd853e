package io.quabevan.zoov.checkout.api.user

import io.quabevan.zoov.checkout.api.user.model.SetLastNameRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path

interface UserAPI {
    /** Sets the user's last name (the profile's PATCH, as the user package sends it). */
    @PATCH("users/{id}")
    fun setLastName(@Path("id") userId: String, @Body body: SetLastNameRequest): Completable
}
