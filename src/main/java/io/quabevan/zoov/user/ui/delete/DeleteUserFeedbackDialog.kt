/*
 * Starts the deletion through the activity-scoped AccountViewModel as soon as the fragment is
 * created, and shows a message naming userName while it runs. The subscription is kept until
 * onDestroy, so its callbacks can't outlive the fragment.
 */
package io.quabevan.zoov.user.ui.delete

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import io.libraries.actions.Actions
import io.quabevan.ui.utils.MessageUtils
import io.quabevan.zoov.user.NavigationAccountDirections
import io.quabevan.zoov.user.R
import io.quabevan.zoov.user.ui.edit.userErrorMessage
import io.quabevan.zoov.user.viewmodel.AccountViewModel
import io.reactivex.disposables.Disposable

/**
 * Deletes the account while it shows. Once it is deleted, the activity's result is
 * Actions.RESULT_DELETE and DeletedUserDialog tells the user; a failure is shown and the account
 * stays.
 */
class DeleteUserFeedbackDialog : DialogFragment() {

    private val viewModel by activityViewModels<AccountViewModel>()
    private var deleting: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate, before the alert exists, so back or an outside tap can't close
        // the dialog while the deletion runs.
        isCancelable = false
        deleting = viewModel.deleteUser().subscribe(
            {
                // By the time this runs, AccountViewModel.deleteUser has already disconnected the
                // session, because its doOnComplete runs before the subscriber's completion.
                requireActivity().setResult(Actions.RESULT_DELETE)
                findNavController().navigate(NavigationAccountDirections.actionGlobalDeletedUserDialog())
            },
            { error ->
                MessageUtils.showErrorMessage(requireActivity(), requireContext().userErrorMessage(error))
                // Popping this dialog returns to the screen below it, and the account is still
                // there.
                findNavController().popBackStack()
            }
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.profile_delete_feedback_title)
            .setMessage(getString(R.string.profile_delete_feedback_message, requireArguments().getString("userName").orEmpty()))
            .create()

    override fun onDestroy() {
        // Disposing drops a pending result, so neither callback touches a destroyed fragment.
        deleting?.dispose()
        super.onDestroy()
    }
}
