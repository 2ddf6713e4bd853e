/*
 * Supplies the instructions screen's one navigation action, which leads to the swap result and
 * carries no arguments.
 */
package io.quabevan.zoov.swapping.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.quabevan.zoov.swapping.R

class SwappingInstructionsFragmentDirections private constructor() {
  companion object {
    /**
     * Given to the nav controller, it opens the result screen.
     */
    fun actionSwappingResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_swappingResultFragment)
  }
}
