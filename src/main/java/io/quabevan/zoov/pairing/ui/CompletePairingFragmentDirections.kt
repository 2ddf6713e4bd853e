package io.quabevan.zoov.pairing.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.quabevan.zoov.pairing.R

public class CompletePairingFragmentDirections private constructor() {
  public companion object {
    public fun actionPairingName(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pairing_name)
  }
}
