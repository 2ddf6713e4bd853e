/*
 * Tracks a ride toward a deposit point. init fetches a route from the shared HomeViewModel's
 * current location, and each location passed to computeLocationUpdate is projected onto the
 * simplified route polyline to post travelled distance and remaining minutes. Fetched routes are
 * posted to the HomeViewModel's direction LiveData, which computeLocationUpdate reads back on the
 * next update. When the position is more than 30 m off the route, a new route is fetched from the
 * current position. This is gated by the direction's canRecomputeRoute flag and by a 30 m minimum
 * move since the last reroute.
 */
package io.quabevan.zoov.home.viewmodel

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.map.api.directions.DirectionsService
import io.quabevan.zoov.map.utils.direction.MapDataDirection
import io.quabevan.zoov.map.utils.locationToLatLng
import io.quabevan.zoov.map.utils.toLocation
import io.quabevan.zoov.map.utils.toPoint
import io.reactivex.rxkotlin.subscribeBy
import java.util.Calendar
import java.util.Date

class NavigationViewModel(private val state: SavedStateHandle) : ViewModel() {

    val liveDataRemainingTime by lazy { MutableLiveData<Int?>() }
    val liveDataProgression by lazy { MutableLiveData<Progression?>() }

    /**
     * Set only once a route request starts, so init retries on later updates while no start
     * location is known.
     */
    var initialised = false
    private lateinit var mainViewModel: HomeViewModel
    private lateinit var end: Point
    private var offsetDistance = 0f
    /**
     * Total of the first route seen, kept in the SavedStateHandle so later reroutes and recreation
     * keep it.
     */
    var firstTotal = state.get<Float>("firstTotal") ?: 0f

    /**
     * Position of the last reroute request, used to drop reroutes within 30 m of it.
     */
    private var lastLocation: Location? = null

    private fun fetchDirection(
        direction: MapDataDirection?,
        start: Point,
        end: Point,
        waypoints: String? = null
    ) {
        // Blocks route recomputation while this request is in flight. It is re-enabled on success,
        // error, or a response with no route or no polyline.
        direction?.canRecomputeRoute = false
        DirectionsService.getDirections(start, end, waypoints).subscribeBy(
            onSuccess = { response ->
                val route = response.routes?.firstOrNull()
                route?.encodedPolyline?.let {
                    ZoovLog.ROUTE.i("Direction successful with $it")
                    val newDirection = MapDataDirection()
                    // Decodes the path with precision 5, the same precision the encoded polyline
                    // is read with elsewhere.
                    val polyline = LineString.fromPolyline(it.encodedPath, 5)
                    newDirection.polylineSource = polyline
                    // Simplifying with a 2.5 tolerance cuts the number of segments scanned on
                    // every location update.
                    val simplified =
                        PolyUtil.simplify(polyline.coordinates().map { LatLng(it.latitude(), it.longitude()) }, 2.5)
                    newDirection.polylineSimplified = simplified
                    ZoovLog.ROUTE.i("polyline - base size : ${polyline.coordinates().size}")
                    newDirection.polylineSimplified?.let { ZoovLog.ROUTE.i("polyline - simplified size : ${it.size}") }
                    newDirection.directionInUse = route
                    // The arrival time is now plus the first leg's duration in seconds. With no
                    // duration it stays null, and the remaining time is posted as null.
                    route.legs?.get(0)?.duration?.let {
                        val calendar = Calendar.getInstance()
                        calendar.add(Calendar.SECOND, it.value)
                        newDirection.estimatedArrivalTime = calendar.time
                    }
                    // Replaces the direction, so the next computeLocationUpdate measures against
                    // this route.
                    mainViewModel.liveDataDirection.postValue(newDirection)
                }
                direction?.canRecomputeRoute = true
            },
            onError = {
                direction?.canRecomputeRoute = true
                ZoovLog.ROUTE.e(it, "Unable to get direction: ${it.message}")
            }
        )
    }

    private fun recomputeRoute(direction: MapDataDirection?, location: Location) {
        ZoovLog.ROUTE.i("Recompute direction path")
        lastLocation?.let {
            // Skips rerouting when the location is within 30 m of the previous reroute position.
            if (it.distanceTo(location) < 30f) {
                return
            }
        }
        fetchDirection(direction, location.toPoint(), end)
        lastLocation = location
    }

    fun computeLocationUpdate(location: Location) {
        // init must have run first, because this reads the lateinit mainViewModel and end fields.
        val direction = mainViewModel.liveDataDirection.value
        if (direction == null) {
            init(mainViewModel, end)
            return
        }
        val polyline = direction.polylineSimplified ?: return
        val distances = direction.polylineDistance ?: return

        val latLng = locationToLatLng(location)
        var index = 0
        var distanceToPolyline: Double? = null
        // Keeps the closest segment, with index at its start vertex. With fewer than two points
        // the loop does not run, leaving index 0 and a null distance, which also blocks rerouting.
        for (i in 0 until polyline.size - 1) {
            val currentDistance = PolyUtil.distanceToLine(latLng, polyline[i], polyline[i + 1])
            if (distanceToPolyline == null || currentDistance < distanceToPolyline) {
                index = i
                distanceToPolyline = currentDistance
            }
        }
        // Example: with distances [100, 50, 80], the nearest segment at index 2 and the location
        // 20 m from polyline[2], the sum is 150 + 20 = 170 m.
        val traveledDistance = distances.subList(0, index).sum() + polyline[index].toLocation().distanceTo(location) + offsetDistance
        ZoovLog.ROUTE.i("new location - distance to polyline: ${distanceToPolyline}m ; traveled distance: ${traveledDistance}m ; $location")

        liveDataProgression.postValue(direction.polylineTotalDistance?.let {
            val routeTotal = it.toFloat()
            if (firstTotal == 0f) {
                firstTotal = routeTotal
                state["firstTotal"] = firstTotal
            }
            Progression(traveledDistance, routeTotal + offsetDistance, firstTotal)
        })
        val now = Date().time
        // Whole minutes truncated toward zero, so 150 s left gives 2 and 30 s overdue gives 0.
        liveDataRemainingTime.postValue(direction.estimatedArrivalTime?.let { t ->
            ((t.time - now) / (1000 * 60)).toInt()
        })

        // Reroutes only when off the route by over 30 m and no request is in flight.
        if (distanceToPolyline != null && direction.canRecomputeRoute && distanceToPolyline > 30) {
            recomputeRoute(direction, location)
        }
    }

    /**
     * A repeat call after a successful start is ignored, including one with a different deposit
     * location.
     */
    fun init(mainViewModel: HomeViewModel, depositLocation: Point) {
        if (initialised) return
        this.mainViewModel = mainViewModel
        this.end = depositLocation

        val start = mainViewModel.liveDataLocation.value?.location?.toPoint()
        if (start != null) {
            initialised = true
            val direction = mainViewModel.liveDataDirection.value
            fetchDirection(direction, start, end)
        } else {
            ZoovLog.MAP.i("Unable to get direction, start or end is empty")
        }
    }

    /**
     * All values are metres; firstTotal lets progress be measured against the original route
     * length.
     */
    data class Progression(val traveledDistance: Float, val totalDistance: Float, val firstTotal: Float)
}
