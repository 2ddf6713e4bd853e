/*
 * Turns a Pickup into a GeoJSON Feature at its location, with the pickup id as the feature id. Its
 * properties hold icon_type, the whole Pickup as a Gson JSON string under extra, and a station
 * count for stacks that are not highlighted.
 */
package io.quabevan.zoov.map.utils

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import io.quabevan.zoov.network.model.recovery.Pickup

fun Pickup.createMapFeature(isHighlighted: Boolean, useRemainingCapacity: Boolean): Feature {
    val properties = JsonObject()
    val extra = Gson().toJson(this)

    // -1: bike, 3: highlighted stack, 2 and 1: other stacks
    val iconType = when (productType) {
        Pickup.ProductType.BIKE, Pickup.ProductType.FREE -> -1L
        Pickup.ProductType.STACK -> {
            when {
                isHighlighted -> 3L
                useRemainingCapacity -> 2L
                else -> 1L
            }
        }
    }

    // Only the bike count falls back to 0; a missing remaining capacity reaches addProperty as
    // null.
    val stationCount = if (useRemainingCapacity) {
        info?.remainingCapacity
    } else {
        info?.numberOfBikes ?: 0
    }

    // stack remaining capacity
    if (iconType == 2L || iconType == 1L) {
        properties.addProperty("station_number_of_bike", stationCount)
    }

    properties.addProperty("icon_type", iconType)
    properties.addProperty("extra", extra)

    return Feature.fromGeometry(location, properties, id)
}
