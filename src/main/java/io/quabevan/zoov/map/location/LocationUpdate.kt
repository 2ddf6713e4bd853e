package io.quabevan.zoov.map.location

import android.location.Location

/** A new position of the device. */
data class LocationUpdate(val location: Location)
