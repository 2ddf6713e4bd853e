/*
 * Builds the confirmation alert from the navigation arguments deleteCode and userName. Confirming
 * navigates to DeleteUserFeedbackDialog with both values, and that dialog does the deletion;
 * cancelling only closes the alert.
 */
package io.quabevan.zoov.user.ui.delete

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import io.quabevan.zoov.core.utils.navigateSafe
import io.quabevan.zoov.user.NavigationAccountDirections
import io.quabevan.zoov.user.R

/**
 * Asks the user to confirm the deletion of the account that deleteCode names; confirming starts
 * it (DeleteUserFeedbackDialog).
 */
class DeleteUserConfirmDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Either argument can be absent. The message then shows an empty text in its place, while
        // the raw, possibly null, values go on to the next dialog.
        val deleteCode = requireArguments().getString("deleteCode")
        val userName = requireArguments().getString("userName")
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.profile_delete_confirm_title)
            .setMessage(getString(R.string.profile_delete_confirm_message, userName.orEmpty(), deleteCode.orEmpty()))
            .setNegativeButton(R.string.profile_delete_cancel, null)
            .setPositiveButton(R.string.profile_delete_confirm) { _, _ ->
                findNavController().navigateSafe(
                    NavigationAccountDirections.actionGlobalDeleteUserFeedbackDialog(deleteCode, userName)
                )
            }
            .create()
    }
}
