package io.quabevan.zoov.delivery.api

import io.quabevan.zoov.delivery.api.model.CountBikesAvailableResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface LeasingAPI {
    /**
     * The bikes available for leasing near [coordinates] ("[longitude, latitude]"): with [present],
     * those in stock for a delivery, else those parked at the pickups.
     */
    @GET("leasings/bikes_available")
    fun countBikesAvailable(
        @Query("present") present: Boolean,
        @Query("coordinates") coordinates: String
    ): Single<CountBikesAvailableResponse>
}
