/*
 * Exposes the three global delete-user navigation actions for this screen by forwarding each call,
 * with its nullable code and name, to NavigationAccountDirections; the private constructor leaves
 * only the companion functions usable.
 */
package io.quabevan.zoov.user.ui

import androidx.navigation.NavDirections
import io.quabevan.zoov.user.NavigationAccountDirections

class ManageBillingFragmentDirections private constructor() {
  companion object {
    fun actionGlobalDeleteUserConfirmDialog(
      deleteCode: String?,
      userName: String?
    ): NavDirections = NavigationAccountDirections.actionGlobalDeleteUserConfirmDialog(deleteCode,
        userName)

    fun actionGlobalDeleteUserFeedbackDialog(
      deleteCode: String?,
      userName: String?
    ): NavDirections = NavigationAccountDirections.actionGlobalDeleteUserFeedbackDialog(deleteCode,
        userName)

    fun actionGlobalDeletedUserDialog(): NavDirections =
        NavigationAccountDirections.actionGlobalDeletedUserDialog()
  }
}
