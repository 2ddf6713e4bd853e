package io.quabevan.zoov.places.utils

import android.content.Context
import com.mapbox.geojson.Point
import io.quabevan.zoov.network.model.place.Place
import io.quabevan.zoov.network.model.place.PostalAddress

/**
 * Reverse geocoding with the platform's geocoder.
 */
object Geocoder {

    /**
     * The place at [point]; blocks while the geocoder answers. Without an address found, the
     * place has only its point.
     */
    @Suppress("DEPRECATION")
    fun getPlace(context: Context, point: Point): Place {
        val address = runCatching {
            android.location.Geocoder(context).getFromLocation(point.latitude(), point.longitude(), 1)
        }.getOrNull()?.firstOrNull()
            ?: return Place(point = point)
        val lines = (0..address.maxAddressLineIndex).map { address.getAddressLine(it) }
        return Place(
            postalAddress = PostalAddress(
                addressFull = lines.joinToString(", "),
                addressPrimary = lines.firstOrNull(),
                addressSecondary = listOfNotNull(address.postalCode, address.locality)
                    .joinToString(" ").takeIf { it.isNotEmpty() }
            ),
            point = point
        )
    }
}
