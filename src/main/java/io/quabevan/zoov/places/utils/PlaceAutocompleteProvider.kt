package io.quabevan.zoov.places.utils

import com.google.android.libraries.places.api.net.PlacesClient

/**
 * Address suggestions from Google Places, through [placesClient].
 */
class PlaceAutocompleteProvider(val placesClient: PlacesClient)
