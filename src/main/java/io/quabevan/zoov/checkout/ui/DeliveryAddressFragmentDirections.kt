/*
 * Navigation directions out of the delivery address screen: one action, without arguments, that
 * leads to checkout.
 */
package io.quabevan.zoov.checkout.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.quabevan.zoov.checkout.R

public class DeliveryAddressFragmentDirections private constructor() {
  public companion object {
    public fun actionCheckoutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkout_fragment)
  }
}
