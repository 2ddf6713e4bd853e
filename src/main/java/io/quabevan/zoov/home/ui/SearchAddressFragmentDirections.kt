package io.quabevan.zoov.home.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.quabevan.zoov.home.HomeGraphDirections
import io.quabevan.zoov.home.R
import io.quabevan.zoov.home.model.Destination
import java.io.Serializable

/**
 * Not instantiable; use the companion factories, which return NavDirections for this screen's
 * actions.
 */
public class SearchAddressFragmentDirections private constructor() {
  public companion object {
    /**
     * Global actions delegate to the graph-level directions.
     */
    public fun actionGlobalNavigationDashboardFragment(): NavDirections =
        HomeGraphDirections.actionGlobalNavigationDashboardFragment()

    public fun actionGlobalNavigationDestinationFragment(arrival: Destination): NavDirections =
        HomeGraphDirections.actionGlobalNavigationDestinationFragment(arrival)

    public fun actionNavigationDestinationFragment(arrival: Destination): NavDirections =
        ActionNavigationDestinationFragment(arrival)

    public fun actionPinOnMapSearchAddressFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pinOnMapSearchAddressFragment)
  }

  private data class ActionNavigationDestinationFragment(
    public val arrival: Destination
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigationDestinationFragment

    /**
     * The casts only run after the type check confirms they hold.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable wins when Destination implements both. The "arrival" key must match the
        // argument name the target destination reads.
        if (Parcelable::class.java.isAssignableFrom(Destination::class.java)) {
          result.putParcelable("arrival", this.arrival as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Destination::class.java)) {
          result.putSerializable("arrival", this.arrival as Serializable)
        } else {
          // Reached only when Destination is neither Parcelable nor Serializable; building
          // arguments then fails.
          throw UnsupportedOperationException(Destination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
