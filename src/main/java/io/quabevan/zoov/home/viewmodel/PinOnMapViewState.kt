/*
 * Lists the two states the pin screen can show: Loading while it waits, or Address carrying the
 * geocoded place.
 */
package io.quabevan.zoov.home.viewmodel

import io.quabevan.zoov.network.model.place.Place

sealed class PinOnMapViewState {
    object Loading: PinOnMapViewState()
    class Address(val place: Place): PinOnMapViewState()
}
