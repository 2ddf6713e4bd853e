package io.quabevan.zoov.payment.ui.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.quabevan.zoov.payment.R

/**
 * Not instantiable; actions come only from the companion factories.
 */
class ListPaymentMethodFragmentDirections private constructor() {
  companion object {
    fun actionAddPaymentMethodFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addPaymentMethodFragment)
  }
}
