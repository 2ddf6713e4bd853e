/*
 * Declares a Retrofit interface for one bike resource, with the integer serial number placed in
 * the URL path: reading the bike, replacing its reported info and pushing its location. The proxy
 * is built on first use from the shared base client. Each public method forwards to it with the
 * same two scheduler calls applied. Nothing is sent until the returned Single or Completable is
 * subscribed.
 */
package io.quabevan.zoov.home.api.bike

import com.mapbox.geojson.Point
import io.quabevan.zoov.core.api.RetrofitClientFactory
import io.quabevan.zoov.home.api.bike.model.BikeInfo
import io.quabevan.zoov.home.api.bike.model.BikeResponse
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The leased bike on the backend. Calls run on the IO scheduler and deliver on the main thread.
 */
object BikeRepository {

    interface BikeAPI {
        @GET("bikes/{serial_number}")
        fun getBike(@Path("serial_number") serialNumber: Int): Single<BikeResponse>

        @PUT("bikes/{serial_number}/info")
        fun setBikeInfo(@Path("serial_number") serialNumber: Int, @Body info: BikeInfo): Completable

        @PUT("bikes/{serial_number}/location")
        fun updateLocation(@Path("serial_number") serialNumber: Int, @Body location: Point): Completable
    }

    /**
     * The client factory is touched only when the first request is made, and Kotlin's default
     * synchronized lazy gives concurrent first callers one shared proxy.
     */
    private val bikeAPI by lazy { RetrofitClientFactory.base.create(BikeAPI::class.java) }

    fun getBike(serialNumber: Int): Single<BikeResponse> = bikeAPI.getBike(serialNumber)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun setBikeInfo(serialNumber: Int, info: BikeInfo): Completable = bikeAPI.setBikeInfo(serialNumber, info)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * bikeId fills the same serial_number path segment as the other two calls.
     */
    fun updateLocation(bikeId: Int, location: Point): Completable = bikeAPI.updateLocation(bikeId, location)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
