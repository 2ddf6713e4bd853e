/*
 * Exposes R.id.action_damageSelectFragment as argument-free NavDirections through a companion
 * factory, since the class itself cannot be instantiated.
 */
package io.quabevan.zoov.help.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.quabevan.zoov.help.R

public class HelpFragmentDirections private constructor() {
  public companion object {
    public fun actionDamageSelectFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_damageSelectFragment)
  }
}
