/*
 * Stand-in for Google Places' location bias (see Places in the parent package): predictions
 * near this rectangle come first.
 */
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

interface LocationBias

class RectangularBounds private constructor(val southwest: LatLng, val northeast: LatLng) : LocationBias {
    companion object {
        @JvmStatic
        fun newInstance(southwest: LatLng, northeast: LatLng) = RectangularBounds(southwest, northeast)
    }
}
