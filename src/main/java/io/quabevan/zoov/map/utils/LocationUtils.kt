/*
 * Converts positions between Android Location, Mapbox Point and Google LatLng.
 */
package io.quabevan.zoov.map.utils

import android.location.Location
import android.location.LocationManager
import com.google.android.gms.maps.model.LatLng
import com.mapbox.geojson.Point

/**
 * Mapbox takes longitude first, so a location at latitude 48.85, longitude 2.35 becomes
 * fromLngLat(2.35, 48.85).
 */
fun Location.toPoint(): Point = Point.fromLngLat(longitude, latitude)

/**
 * Only the coordinates carry over.
 */
fun Point.toAndroidLocation(): Location = Location(LocationManager.GPS_PROVIDER).also {
    it.latitude = latitude()
    it.longitude = longitude()
}

fun locationToLatLng(location: Location): LatLng = LatLng(location.latitude, location.longitude)

fun LatLng.toLocation(): Location = Location(LocationManager.GPS_PROVIDER).also {
    it.latitude = latitude
    it.longitude = longitude
}
