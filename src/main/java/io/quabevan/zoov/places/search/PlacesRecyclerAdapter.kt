package io.quabevan.zoov.places.search

import io.quabevan.zoov.network.model.place.Place

/** The address lists' shared parts. */
object PlacesRecyclerAdapter {

    /** Told of the entry the rider picks. */
    interface OnFavoritePlaceRecyclerAdapterListener {
        fun onPlaceSelected(result: Place)

        fun onSpecialSelection(type: SearchAddressSpacial.Type) {}
    }
}
