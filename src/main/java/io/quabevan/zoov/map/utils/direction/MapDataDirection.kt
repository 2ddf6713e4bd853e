package io.quabevan.zoov.map.utils.direction

import com.google.android.gms.maps.model.LatLng
import com.mapbox.geojson.LineString
import io.quabevan.zoov.map.api.directions.model.Route
import io.quabevan.zoov.map.utils.toLocation
import java.util.Date

/**
 * The route in use towards a destination, with its simplified polyline and the lengths (metres)
 * of the polyline's segments.
 */
class MapDataDirection {
    var canRecomputeRoute = true
    var polylineSource: LineString? = null
    var polylineSimplified: List<LatLng>? = null
    var directionInUse: Route? = null
    var estimatedArrivalTime: Date? = null

    val polylineDistance: List<Float>?
        get() = polylineSimplified?.zipWithNext { a, b -> a.toLocation().distanceTo(b.toLocation()) }

    val polylineTotalDistance: Number?
        get() = polylineDistance?.sum()
}
