/*
 * Wraps the pickup endpoints for callers that hold a Location or Mapbox Point. Each public method
 * turns its point into the "[longitude, latitude]" text the API expects and passes the
 * availability as its value. The request then runs on the IO scheduler, and its result is
 * delivered on the Android main thread. The Retrofit interface is created once, on first use.
 */
package io.quabevan.zoov.pickup.api

import android.location.Location
import com.mapbox.geojson.Point
import io.quabevan.zoov.core.api.RetrofitClientFactory
import io.quabevan.zoov.network.model.recovery.Pickup
import io.quabevan.zoov.network.model.trip.RoutePart
import io.quabevan.zoov.pickup.api.model.PickupsResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Pickups, deposits and walking estimates; results arrive on the main thread. */
object PickupService {

    private val pickupAPI: PickupAPI by lazy { RetrofitClientFactory.base.create(PickupAPI::class.java) }

    fun getPickups(location: Location, availability: Pickup.Availability): Single<PickupsResponse> =
        pickupAPI.getPickups(location.text(), availability.value).onMain()

    fun getDeposits(location: Location, tripId: String?, availability: Pickup.Availability): Single<PickupsResponse> =
        pickupAPI.getDeposits(location.text(), tripId, availability.value).onMain()

    fun estimate(from: Point, to: Point): Single<RoutePart> =
        pickupAPI.estimate(from.coordinates().toString(), to.coordinates().toString()).onMain()

    /**
     * For example, longitude 2.35 and latitude 48.85 give "[2.35, 48.85]", the same shape as a
     * Point's coordinates list.
     */
    private fun Location.text() = listOf(longitude, latitude).toString()

    /**
     * The network call runs on the IO scheduler, and subscribers receive the result on the main
     * thread.
     */
    private fun <T> Single<T>.onMain(): Single<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
