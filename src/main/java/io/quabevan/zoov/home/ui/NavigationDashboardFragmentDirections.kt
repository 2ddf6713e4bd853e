/*
 * Builds the NavDirections used to leave the navigation dashboard screen. Actions without
 * arguments become ActionOnlyNavDirections, and global actions are taken from HomeGraphDirections.
 * The action that carries a Destination is a private data class whose arguments Bundle is rebuilt
 * on every read. The private constructor leaves the companion factories as the only way to get a
 * direction.
 */
package io.quabevan.zoov.home.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.quabevan.zoov.home.HomeGraphDirections
import io.quabevan.zoov.home.R
import io.quabevan.zoov.home.model.Destination
import java.io.Serializable

class NavigationDashboardFragmentDirections private constructor() {
  private data class ActionNavigationDestinationFragment(
    val arrival: Destination
  ) : NavDirections {
    /**
     * This is the same R.id.action_navigationDestinationFragment that HomeFragmentDirections uses,
     * so both screens reach the destination under one action id.
     */
    override val actionId: Int = R.id.action_navigationDestinationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Destination::class.java)) {
          // The value is stored under the key arrival, and the receiving screen must read it under
          // that same name.
          result.putParcelable("arrival", this.arrival as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Destination::class.java)) {
          result.putSerializable("arrival", this.arrival as Serializable)
        } else {
          // Thrown only when arguments is read, so building the direction with any Destination
          // never fails here.
          throw UnsupportedOperationException(Destination::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionDestinationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_destinationFragment)

    public fun actionGlobalNavigationDashboardFragment(): NavDirections =
        HomeGraphDirections.actionGlobalNavigationDashboardFragment()

    public fun actionGlobalNavigationDestinationFragment(arrival: Destination): NavDirections =
        HomeGraphDirections.actionGlobalNavigationDestinationFragment(arrival)

    public fun actionNavigationDestinationFragment(arrival: Destination): NavDirections =
        ActionNavigationDestinationFragment(arrival)
  }
}
