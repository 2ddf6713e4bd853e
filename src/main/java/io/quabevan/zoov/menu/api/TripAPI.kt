package io.quabevan.zoov.menu.api

import io.quabevan.zoov.menu.api.model.TripListResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface TripAPI {
    /** The trips that the options' query selects (query, fields, limit). */
    @GET("trips")
    fun getTrips(@QueryMap options: Map<String, String>): Single<TripListResponse>
}
