package io.quabevan.zoov.places.model

import io.quabevan.zoov.network.model.place.Place
import java.io.Serializable

/** A place that Google Places suggests for what the rider typed. */
data class AutocompletePrediction(val place: Place) : Serializable
