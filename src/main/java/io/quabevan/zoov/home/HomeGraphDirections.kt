/*
 * Builds the home graph's navigation actions: a plain action to the dashboard, and an action to
 * the destination screen carrying a Destination under the key "arrival". The argument bundle is
 * rebuilt on every read of arguments, with Parcelable or Serializable storage chosen by checking
 * Destination's class at runtime.
 */
package io.quabevan.zoov.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.quabevan.zoov.home.model.Destination
import java.io.Serializable

class HomeGraphDirections private constructor() {
  companion object {
    fun actionGlobalNavigationDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_navigationDashboardFragment)

    fun actionGlobalNavigationDestinationFragment(arrival: Destination): NavDirections =
        NavigateToDestination(arrival)
  }

  private class NavigateToDestination(
    public val destination: Destination
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_navigationDestinationFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked first, so a Destination implementing both is stored as Parcelable;
      // one implementing neither throws only when arguments is read, not when the action is
      // created.
      if (Parcelable::class.java.isAssignableFrom(Destination::class.java)) {
        result.putParcelable("arrival", this.destination as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Destination::class.java)) {
        result.putSerializable("arrival", this.destination as Serializable)
      } else {
        throw UnsupportedOperationException(Destination::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Exact class comparison means a subclass instance never equals this one, even with the same
      // destination.
      if (other == null || javaClass != other::class.java) return false

      other as NavigateToDestination

      if (destination != other.destination) return false

      return true
    }

    public override fun hashCode(): Int {
      val result = destination.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionGlobalNavigationDestinationFragment(arrival=$destination)"
    }
  }
}
