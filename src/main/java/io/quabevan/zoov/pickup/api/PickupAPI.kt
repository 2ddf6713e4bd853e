package io.quabevan.zoov.pickup.api

import io.quabevan.zoov.network.model.trip.RoutePart
import io.quabevan.zoov.pickup.api.model.PickupsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/** Points are sent as "[longitude, latitude]"; the availability as its value. */
interface PickupAPI {
    /** The pickups of this availability near the point, the nearest first. */
    @GET("pickups")
    fun getPickups(
        @Query("coordinates") coordinates: String,
        @Query("availability") availability: Int
    ): Single<PickupsResponse>

    /** Where the bike of the trip can be left near the point, the nearest first. */
    @GET("deposits")
    fun getDeposits(
        @Query("coordinates") coordinates: String,
        @Query("trip_id") tripId: String?,
        @Query("availability") availability: Int
    ): Single<PickupsResponse>

    /** The walk between two points. */
    @GET("estimate")
    fun estimate(@Query("from") from: String, @Query("to") to: String): Single<RoutePart>
}
