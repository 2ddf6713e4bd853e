/*
 * Shows a logout confirmation with Confirm and Cancel buttons. The owner sets a listener, which
 * the positive button runs. Cancel only closes the dialog.
 */
package io.quabevan.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import io.quabevan.zoov.core.R

/**
 * Asks the user to confirm the logout; the listener runs on confirmation.
 */
class LogoutDialogFragment : DialogFragment() {

    /**
     * Kept only in memory; if none is set, Confirm just closes the dialog.
     */
    private var onLogoutConfirm: (() -> Unit)? = null

    fun setOnLogoutConfirmListener(listener: () -> Unit) {
        onLogoutConfirm = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.logout_title)
            .setMessage(R.string.logout_message)
            .setPositiveButton(R.string.logout_confirm) { _, _ -> onLogoutConfirm?.invoke() }
            .setNegativeButton(R.string.logout_cancel, null)
            .create()
}
