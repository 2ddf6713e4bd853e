/*
 * Builds the NavDirections of navigation_account's global deletion actions. The confirm and
 * feedback steps carry the delete code and the user name, and the final dialog carries neither.
 */
package io.quabevan.zoov.user

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The global actions of navigation_account: the steps of the account's deletion.
 */
class NavigationAccountDirections private constructor() {
  /**
   * A data class, so two actions are equal when the id and both strings match.
   */
  private data class DeleteUserAction(
    override val actionId: Int,
    val deleteCode: String?,
    val userName: String?
  ) : NavDirections {
    /**
     * Built anew on each read. A null code or name is still put under its key, as a null value.
     */
    override val arguments: Bundle
      get() = bundleOf("deleteCode" to deleteCode, "userName" to userName)
  }

  companion object {
    fun actionGlobalDeleteUserConfirmDialog(deleteCode: String?, userName: String?): NavDirections =
        DeleteUserAction(R.id.action_global_deleteUserConfirmDialog, deleteCode, userName)

    fun actionGlobalDeleteUserFeedbackDialog(deleteCode: String?, userName: String?): NavDirections =
        DeleteUserAction(R.id.action_global_deleteUserFeedbackDialog, deleteCode, userName)

    fun actionGlobalDeletedUserDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_deletedUserDialog)
  }
}
