package io.quabevan.zoov.places.search

import io.quabevan.zoov.network.model.place.PlaceAbstraction

/** A special entry of the address list, in place of an address. */
data class SearchAddressSpacial(val type: Type) : PlaceAbstraction {
    enum class Type { PIN_ON_MAP, MY_LOCATION }
}
