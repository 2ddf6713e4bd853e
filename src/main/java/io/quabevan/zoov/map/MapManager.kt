package io.quabevan.zoov.map

import android.app.Activity
import android.content.Context
import android.location.Location
import androidx.core.content.ContextCompat
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import io.quabevan.zoov.map.utils.direction.MapDataDirection
import io.quabevan.zoov.map.utils.toPoint
import io.quabevan.zoov.network.model.recovery.Pickup
import io.quabevan.zoov.network.model.trip.RoutePart
import kotlin.math.hypot

/**
 * Draws a screen's content on its map (the device's position, pickups and bikes, virtual
 * stations' areas, the route being ridden) and moves the camera. Which content shows depends on
 * the screen: [showMapBaseLeasing], [showMapNavigationContent], [showPinOnMapError].
 */
class MapManager private constructor(val mapboxMap: MapboxMap?, style: Style, context: Context) {

    private val user = source(style, USER, ContextCompat.getColor(context, R.color.map_user))
    private val pickups = source(style, PICKUPS, ContextCompat.getColor(context, R.color.map_pickup))
    private val areas = source(style, AREAS, ContextCompat.getColor(context, R.color.map_pickup))
    private val route = source(style, ROUTE, ContextCompat.getColor(context, R.color.map_route))

    private var lastLocation: Location? = null
    private var pickupFeatures: List<Feature> = emptyList()
    private var areaFeatures: List<Feature> = emptyList()
    private var routeFeatures: List<Feature> = emptyList()
    private var showPickups = true
    private var showRoute = false
    private var followUser = false
    private var tappedPickupId: String? = null

    fun onLocationChanged(location: Location?) {
        location ?: return
        val first = lastLocation == null
        lastLocation = location
        user.featureCollection(FeatureCollection.fromFeature(Feature.fromGeometry(location.toPoint())))
        if (first || followUser) centerCamera(!first)
    }

    fun drawPickups(features: List<Feature>) {
        pickupFeatures = features
        refresh()
    }

    fun drawVirtualPickupsAreas(pickups: List<Pickup>) {
        areaFeatures = pickups.mapNotNull { pickup ->
            pickup.info?.virtualArea?.let { Feature.fromGeometry(Polygon.fromJson(it)) }
        }
        refresh()
    }

    fun updateNavigationRoute(direction: MapDataDirection?) {
        routeFeatures = listOfNotNull(direction?.polylineSource?.let { Feature.fromGeometry(it) })
        refresh()
    }

    /** The leased bike's screen: the bike (and pickups), no route. */
    fun showMapBaseLeasing() = show(pickups = true, route = false)

    /** Riding: the destination and the route. */
    fun showMapNavigationContent() = show(pickups = true, route = true)

    /** Choosing a destination: a bare map, under the search. */
    fun showPinOnMapError() = show(pickups = false, route = false)

    /** The camera follows the device. */
    fun setNavigationMode() {
        followUser = true
        centerCamera(true)
    }

    /** The camera stays where the rider puts it. */
    fun setNormalMode(@Suppress("UNUSED_PARAMETER") context: Context) {
        followUser = false
    }

    fun centerCamera(animated: Boolean) {
        lastLocation?.let { moveCameraPosition(it.toPoint(), animated, if (followUser) NAVIGATION_ZOOM else ZOOM) }
    }

    fun centerCameraOnBike(location: Location) = moveCameraPosition(location.toPoint(), true, ZOOM)

    /** The stand-in map has no animation: [animated] moves are made at once. */
    fun moveCameraPosition(point: Point, @Suppress("UNUSED_PARAMETER") animated: Boolean, zoom: Double) {
        mapboxMap?.setCamera(CameraOptions.Builder().center(point).zoom(zoom).build())
    }

    private fun show(pickups: Boolean, route: Boolean) {
        showPickups = pickups
        showRoute = route
        refresh()
    }

    private fun refresh() {
        pickups.featureCollection(FeatureCollection.fromFeatures(if (showPickups) pickupFeatures else emptyList()))
        areas.featureCollection(FeatureCollection.fromFeatures(if (showPickups) areaFeatures else emptyList()))
        route.featureCollection(FeatureCollection.fromFeatures(if (showRoute) routeFeatures else emptyList()))
    }

    private fun source(style: Style, id: String, color: Int): GeoJsonSource =
        style.getSource(id) ?: GeoJsonSource.Builder(id)
            .featureCollection(FeatureCollection.fromFeatures(emptyList()))
            .color(color)
            .build()
            .also { style.addSource(it) }

    /** The pickup map: the pickups, no route. */
    fun showMapBaseContent() = show(pickups = true, route = false)

    /** A pickup's walking estimate: the pickups and the walk to it. */
    fun showMapEstimateContent() = show(pickups = true, route = true)

    /**
     * The walk that [route] estimates, from the device to the pickup tapped last among [pickups]
     * (else the first, the nearest one); the stand-in map draws it as a straight line.
     */
    fun updateEstimatedRoute(
        @Suppress("UNUSED_PARAMETER") context: Context,
        pickups: List<Pickup>,
        @Suppress("UNUSED_PARAMETER") route: RoutePart,
        @Suppress("UNUSED_PARAMETER") isMaintenance: Boolean,
        @Suppress("UNUSED_PARAMETER") alreadyInTrip: Boolean
    ) {
        val pickup = pickups.firstOrNull { it.id == tappedPickupId } ?: pickups.firstOrNull()
        val from = lastLocation?.toPoint()
        routeFeatures = if (pickup == null || from == null) emptyList()
        else listOf(Feature.fromGeometry(LineString.fromLngLats(listOf(from, pickup.location))))
        refresh()
    }

    /** The pickups drawn within a finger's reach of [point], the nearest first. */
    @Suppress("RedundantSuspendModifier")
    suspend fun queryPickupsRenderedFeatures(point: Point): List<Feature>? {
        val map = mapboxMap ?: return null
        val tap = map.pixelForCoordinate(point)
        fun distance(feature: Feature) =
            map.pixelForCoordinate(feature.geometry() as Point).let { hypot(it.x - tap.x, it.y - tap.y) }
        return (if (showPickups) pickupFeatures else emptyList())
            .filter { it.geometry() is Point && distance(it) <= TAP_RADIUS }
            .sortedBy(::distance)
            .also { found -> found.firstOrNull()?.let { tappedPickupId = it.id() } }
    }

    class Builder(
        @Suppress("unused") private val activity: Activity,
        private val mapView: MapView,
        private val style: Style
    ) {
        fun build(context: Context): MapManager = MapManager(mapView.mapboxMap, style, context)
    }

    companion object {
        private const val USER = "user"
        private const val PICKUPS = "pickups"
        private const val AREAS = "areas"
        private const val ROUTE = "route"
        private const val ZOOM = 15.0
        private const val NAVIGATION_ZOOM = 17.0
        /** In pixels. */
        private const val TAP_RADIUS = 48.0
    }
}
