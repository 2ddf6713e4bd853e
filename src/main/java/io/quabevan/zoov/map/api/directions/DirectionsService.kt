/*
 * Requests cycling routes between two Mapbox points from the backend's directions endpoint through
 * Retrofit. getDirections writes each point as text and passes the optional waypoints string
 * through unchanged. It runs the request on the IO scheduler and delivers the DirectionsResponse,
 * or its error, on the Android main thread.
 */
package io.quabevan.zoov.map.api.directions

import com.mapbox.geojson.Point
import io.quabevan.zoov.core.api.RetrofitClientFactory
import io.quabevan.zoov.map.api.directions.model.DirectionsResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Cycling routes from the backend; points are sent as "latitude,longitude".
 */
object DirectionsService {

    interface DirectionsAPI {
        @GET("directions")
        fun getDirections(
            @Query("origin") origin: String,
            @Query("destination") destination: String,
            @Query("waypoints") waypoints: String?
        ): Single<DirectionsResponse>
    }

    private val api by lazy { RetrofitClientFactory.base.create(DirectionsAPI::class.java) }

    fun getDirections(start: Point, end: Point, waypoints: String? = null): Single<DirectionsResponse> =
        api.getDirections(start.text(), end.text(), waypoints)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Point.fromLngLat(2.35, 48.85) gives "48.85,2.35", the reverse of the point's own order.
     */
    private fun Point.text() = "${latitude()},${longitude()}"
}
