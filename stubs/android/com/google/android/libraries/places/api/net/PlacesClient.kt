/*
 * Stand-in for Google Places' client and its requests (see Places in the parent package): the
 * predictions for a text and a place's details, which Places.createClient's client asks of the
 * stand-in backend instead of Google's servers.
 */
package com.google.android.libraries.places.api.net

import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.LocationBias
import com.google.android.libraries.places.api.model.Place

interface PlacesClient {
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse>

    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse>
}

class FindAutocompletePredictionsRequest private constructor(val query: String?, val locationBias: LocationBias?) {
    class Builder {
        private var query: String? = null
        private var locationBias: LocationBias? = null

        fun setQuery(query: String?) = apply { this.query = query }

        fun setLocationBias(locationBias: LocationBias?) = apply { this.locationBias = locationBias }

        fun build() = FindAutocompletePredictionsRequest(query, locationBias)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class FindAutocompletePredictionsResponse(val autocompletePredictions: List<AutocompletePrediction>)

class FetchPlaceRequest private constructor(val placeId: String, val placeFields: List<Place.Field>) {
    companion object {
        @JvmStatic
        fun newInstance(placeId: String, placeFields: List<Place.Field>) = FetchPlaceRequest(placeId, placeFields)
    }
}

class FetchPlaceResponse(val place: Place)
