/*
 * Builds the navigation actions that leave the pin-on-map search screen. The local action to the
 * destination screen is a private data class that holds the Destination. Its arguments getter
 * packs that value into a new Bundle under "arrival" each time it is read. It uses the same
 * Parcelable-then-Serializable choice as NavigationDestinationFragmentArgs, so fromBundle can read
 * the value back. The two global actions are passed through to HomeGraphDirections.
 */
package io.quabevan.zoov.home.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.quabevan.zoov.home.HomeGraphDirections
import io.quabevan.zoov.home.R
import io.quabevan.zoov.home.model.Destination
import java.io.Serializable

class PinOnMapSearchAddressFragmentDirections private constructor() {
    private data class ActionNavigationDestinationFragment(
        val arrival: Destination
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigationDestinationFragment

        override val arguments: Bundle
            /**
             * The suppression silences the cast warnings. The isAssignableFrom checks decide at
             * run time which branch runs, so only the matching cast is executed.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Destination::class.java)) {
                    result.putParcelable("arrival", this.arrival as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Destination::class.java)) {
                    result.putSerializable("arrival", this.arrival as Serializable)
                } else {
                    throw UnsupportedOperationException(Destination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionGlobalNavigationDashboardFragment(): NavDirections =
                HomeGraphDirections.actionGlobalNavigationDashboardFragment()

        fun actionGlobalNavigationDestinationFragment(arrival: Destination): NavDirections =
                HomeGraphDirections.actionGlobalNavigationDestinationFragment(arrival)

        fun actionNavigationDestinationFragment(arrival: Destination): NavDirections =
                ActionNavigationDestinationFragment(arrival)
    }
}
