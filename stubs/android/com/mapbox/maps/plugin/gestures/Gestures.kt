/*
 * Stand-in for Mapbox Maps' gestures plugin (not served here): the map click listeners and the
 * extensions that register them on a MapboxMap; the stand-in MapView calls them on a tap.
 */
package com.mapbox.maps.plugin.gestures

import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap

fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

fun interface OnMapLongClickListener {
    fun onMapLongClick(point: Point): Boolean
}

fun MapboxMap.addOnMapClickListener(listener: OnMapClickListener) {
    clickListeners.add(listener)
}

fun MapboxMap.removeOnMapClickListener(listener: OnMapClickListener) {
    clickListeners.remove(listener)
}

fun MapboxMap.addOnMapLongClickListener(listener: OnMapLongClickListener) {
    longClickListeners.add(listener)
}

fun MapboxMap.removeOnMapLongClickListener(listener: OnMapLongClickListener) {
    longClickListeners.remove(listener)
}
