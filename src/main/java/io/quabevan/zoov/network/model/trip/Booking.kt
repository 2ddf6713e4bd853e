package io.quabevan.zoov.network.model.trip

import java.io.Serializable

/**
 * Nothing reads a booking's fields yet, so none are mapped; Gson skips the JSON content.
 */
class Booking : Serializable
