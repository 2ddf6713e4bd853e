/*
 * Stand-in for Google Places' Place (see Places in the parent package): the fields of a place
 * that a fetch asks for; only its coordinates here.
 */
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place(val latLng: LatLng?) {
    enum class Field { LAT_LNG }
}
