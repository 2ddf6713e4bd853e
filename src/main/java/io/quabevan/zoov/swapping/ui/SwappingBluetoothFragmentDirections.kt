/*
 * Supplies the Bluetooth screen's one navigation action, which leads to the swap instructions and
 * carries no arguments.
 */
package io.quabevan.zoov.swapping.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.quabevan.zoov.swapping.R

/**
 * Never instantiated; callers use the companion's factory.
 */
class SwappingBluetoothFragmentDirections private constructor() {
  companion object {
    fun actionSwappingInstructionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_swappingInstructionsFragment)
  }
}
