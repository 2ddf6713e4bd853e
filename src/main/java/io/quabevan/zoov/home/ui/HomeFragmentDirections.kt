/*
 * Builds the NavDirections a fragment hands to the navigation controller to leave the home screen.
 * The companion's factories return one of three things: a plain action id, a global action taken
 * from HomeGraphDirections, or a private data class that carries a Destination. That class packs
 * its Destination into a new Bundle each time arguments is read. So an unsupported argument type
 * only shows up at navigation time, not when the direction is built.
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

class HomeFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal arrival values compare equal.
   */
  private data class ActionNavigationDestinationFragment(
    val arrival: Destination
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigationDestinationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the Destination class, not on the instance, and Parcelable wins when both
        // interfaces apply.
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
    public fun actionGlobalNavigationDashboardFragment(): NavDirections =
        HomeGraphDirections.actionGlobalNavigationDashboardFragment()

    public fun actionNavigationDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigationDashboardFragment)

    public fun actionNavigationDestinationFragment(arrival: Destination): NavDirections =
        ActionNavigationDestinationFragment(arrival)

    public fun actionGlobalNavigationDestinationFragment(arrival: Destination): NavDirections =
        HomeGraphDirections.actionGlobalNavigationDestinationFragment(arrival)
  }
}
