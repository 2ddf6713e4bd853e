/*
 * Builds the navigation directions for the two splash actions. The error action carries its
 * message in a Bundle under the "error" key, while the force-update action carries no arguments.
 */
package io.quabevan.zoov.splash.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.quabevan.zoov.splash.R

/**
 * The private constructor means the class is only used through its companion functions.
 */
public class SplashLoadingFragmentDirections private constructor() {
  private data class ActionErrorInitAppFragment(
    public val error: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_errorInitAppFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "error" must match the argument name the destination reads.
        result.putString("error", this.error)
        return result
      }
  }

  public companion object {
    public fun actionErrorInitAppFragment(error: String): NavDirections =
        ActionErrorInitAppFragment(error)

    public fun actionForceUpdateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_forceUpdateFragment)
  }
}
