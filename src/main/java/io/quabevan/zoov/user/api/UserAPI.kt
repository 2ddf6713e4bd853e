package io.quabevan.zoov.user.api

import io.quabevan.zoov.network.model.place.FavoritePlacePayload
import io.quabevan.zoov.user.api.model.SetEmailRequest
import io.quabevan.zoov.user.api.model.SetPhoneRequest
import io.quabevan.zoov.user.api.model.UserResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The user's profile on the backend; id is the user's id.
 */
interface UserAPI {
    @DELETE("users/{id}")
    fun deleteUser(@Path("id") id: String): Completable

    @GET("users/{id}")
    fun getUser(@Path("id") id: String): Single<UserResponse>

    @HTTP(method = "DELETE", path = "users/{id}/favorite_places", hasBody = true)
    fun removeFavoritePlace(@Path("id") id: String, @Body payload: FavoritePlacePayload): Completable

    /** Adds the place, or replaces the user's place of the same name. */
    @PUT("users/{id}/favorite_places")
    fun updateFavoritePlace(@Path("id") id: String, @Body payload: FavoritePlacePayload): Completable

    /** Sets the fields of the map, by their JSON names. */
    @PATCH("users/{id}")
    fun patchUser(@Path("id") id: String, @Body fields: HashMap<String, Any>): Completable

    @PUT("users/{id}/email")
    fun setEmail(@Path("id") id: String, @Body request: SetEmailRequest): Completable

    @PUT("users/{id}/phone")
    fun setPhone(@Path("id") id: String, @Body request: SetPhoneRequest): Completable
}
