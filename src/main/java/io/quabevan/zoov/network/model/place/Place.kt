package io.quabevan.zoov.network.model.place

import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point
import java.io.Serializable

/**
 * Travels as a Serializable navigation argument and saved-state value; Point is Serializable.
 */
data class Place (

    @SerializedName("google_place_id")
    val googlePlaceId: String? = null,

    @SerializedName("postal_address")
    val postalAddress: PostalAddress? = null,

    @SerializedName("location")
    val point: Point? = null

) : PlaceAbstraction, Serializable

val Place.location: Point?
    get() = point

/**
 * Throws IllegalStateException for a place without a point. The JVM name differs from the getter
 * of [location], which would otherwise clash with it.
 */
@JvmName("requireLocation")
fun Place.getLocation(): Point = point ?: throw IllegalStateException("Place has no location")
