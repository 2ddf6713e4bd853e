package io.quabevan.zoov.places.utils

import android.content.Context
import com.mapbox.geojson.Point
import io.quabevan.zoov.network.model.place.Place
import io.quabevan.zoov.network.model.place.PostalAddress

/**
 * Addresses of points, from the platform's geocoder. Blocks: call it off the main thread where
 * the caller can.
 */
object Geocoder {

    /** The place at [point]; without a known address, the point alone. */
    @Suppress("DEPRECATION")
    fun getPlace(context: Context, point: Point): Place {
        val address = runCatching {
            android.location.Geocoder(context).getFromLocation(point.latitude(), point.longitude(), 1)
        }.getOrNull()?.firstOrNull()
            ?: return Place(point = point)
        val street = listOfNotNull(address.subThoroughfare, address.thoroughfare).joinToString(" ")
        val city = listOfNotNull(address.postalCode, address.locality).joinToString(" ")
        return Place(
            postalAddress = PostalAddress(
                addressFull = address.getAddressLine(0) ?: listOf(street, city).filter { it.isNotBlank() }.joinToString(", "),
                addressPrimary = street.ifBlank { null },
                addressSecondary = city.ifBlank { null }
            ),
            point = point
        )
    }
}
