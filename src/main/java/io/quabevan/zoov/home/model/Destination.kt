/*
 * Holds a place and an optional pickup, which defaults to null, as one Serializable value.
 */
package io.quabevan.zoov.home.model

import io.quabevan.zoov.network.model.place.Place
import io.quabevan.zoov.network.model.recovery.Pickup
import java.io.Serializable

data class Destination(val place: Place, val pickup: Pickup? = null) : Serializable
