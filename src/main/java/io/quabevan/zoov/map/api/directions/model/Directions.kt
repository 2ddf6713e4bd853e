/*
 * Gson shapes of the directions reply: each route carries an encoded overview polyline and its
 * legs, and each leg carries an optional duration.
 */
package io.quabevan.zoov.map.api.directions.model

import com.google.gson.annotations.SerializedName

/** Routes between two points, as the directions service answers. */
data class DirectionsResponse(
    @SerializedName("routes") val routes: List<Route>? = null
)

/**
 * Both parts are nullable, so callers check them before use.
 */
data class Route(
    @SerializedName("overview_polyline") val encodedPolyline: EncodedPolyline? = null,
    @SerializedName("legs") val legs: List<Leg>? = null
) {
    data class EncodedPolyline(@SerializedName("points") val encodedPath: String)

    data class Leg(@SerializedName("duration") val duration: Duration? = null)

    /** In seconds. */
    data class Duration(@SerializedName("value") val value: Int)
}
