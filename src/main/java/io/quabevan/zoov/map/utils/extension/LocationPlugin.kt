/*
 * Turns the location component's indicator-position callbacks into a cold Flow of points, with one
 * listener per collector.
 */
package io.quabevan.zoov.map.utils.extension

import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin2
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun LocationComponentPlugin2.deviceIndicatorPositions(): Flow<Point> = callbackFlow {
    // Uses trySend so the callback never suspends; its result is ignored.
    val positionChangedListener: (Point) -> Unit = { point -> trySend(point) }

    addOnIndicatorPositionChangedListener(positionChangedListener)

    // Stop listening once the flow collector goes away
    awaitClose { removeOnIndicatorPositionChangedListener(positionChangedListener) }
}
