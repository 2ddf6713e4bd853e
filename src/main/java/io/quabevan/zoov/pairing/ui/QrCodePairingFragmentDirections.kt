package io.quabevan.zoov.pairing.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.quabevan.zoov.pairing.R

public class QrCodePairingFragmentDirections private constructor() {
  public companion object {
    public fun actionPairingComplete(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pairing_complete)
  }
}
