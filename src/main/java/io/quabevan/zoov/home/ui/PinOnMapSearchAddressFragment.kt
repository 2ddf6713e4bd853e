/*
 * When the user picks an address, moves the map camera to that place's location. It then navigates
 * to the destination screen, passing the place wrapped in a Destination.
 */
package io.quabevan.zoov.home.ui

import androidx.navigation.fragment.findNavController
import io.quabevan.zoov.home.model.Destination
import io.quabevan.zoov.network.model.place.Place
import io.quabevan.zoov.network.model.place.getLocation

class PinOnMapSearchAddressFragment : BasePinOnMapFragment() {
    override fun onAddressSelected(place: Place) {
        super.firstCameraMove(place.getLocation())
        val directions = PinOnMapSearchAddressFragmentDirections
            .actionNavigationDestinationFragment(Destination(place))
        findNavController().navigate(directions)
    }
}
