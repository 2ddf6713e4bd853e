package io.quabevan.zoov.user.ui.delete

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import io.quabevan.zoov.user.R

/** Tells the user that the account is deleted; OK closes the account, whose caller goes on. */
class DeletedUserDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.profile_deleted_message)
            .setPositiveButton(R.string.profile_deleted_ok) { _, _ -> requireActivity().finish() }
            .create()
    }
}
