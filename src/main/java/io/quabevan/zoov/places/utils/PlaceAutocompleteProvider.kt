package io.quabevan.zoov.places.utils

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.Place as PlacesPlace
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.mapbox.geojson.Point
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.network.model.place.Place
import io.quabevan.zoov.network.model.place.PostalAddress
import io.quabevan.zoov.places.model.AutocompletePrediction
import java.util.concurrent.ExecutionException

/**
 * Address suggestions from Google Places, through [placesClient].
 */
class PlaceAutocompleteProvider(val placesClient: PlacesClient) {

    /**
     * The predictions for [query], those near [location] first; with [withLocation] each place
     * gets its coordinates too (one more request each). Blocks: call it off the main thread.
     * Null when Places can't be reached.
     */
    fun getAutocomplete(query: String, location: Location?, withLocation: Boolean): List<AutocompletePrediction>? = try {
        val request = FindAutocompletePredictionsRequest.builder()
            .setQuery(query)
            .setLocationBias(location?.let {
                RectangularBounds.newInstance(
                    LatLng(it.latitude - BIAS, it.longitude - BIAS),
                    LatLng(it.latitude + BIAS, it.longitude + BIAS)
                )
            })
            .build()
        Tasks.await(placesClient.findAutocompletePredictions(request)).autocompletePredictions.map { prediction ->
            val point = if (!withLocation) null else Tasks.await(
                placesClient.fetchPlace(FetchPlaceRequest.newInstance(prediction.placeId, listOf(PlacesPlace.Field.LAT_LNG)))
            ).place.latLng?.let { Point.fromLngLat(it.longitude, it.latitude) }
            AutocompletePrediction(
                Place(
                    googlePlaceId = prediction.placeId,
                    postalAddress = PostalAddress(
                        addressFull = prediction.getFullText(null).toString(),
                        addressPrimary = prediction.getPrimaryText(null).toString(),
                        addressSecondary = prediction.getSecondaryText(null).toString()
                    ),
                    point = point
                )
            )
        }
    } catch (e: ExecutionException) {
        ZoovLog.MAP.e(e, "No predictions for $query")
        null
    }

    private companion object {
        /** Half the side of the square around the rider whose places come first, in degrees (about 5 km). */
        const val BIAS = 0.05
    }
}
