/*
 * Shows a confirmation dialog built from an inflated layout on a transparent window. The positive
 * button runs onConfirmListener and then dismisses the dialog, and the negative button only
 * dismisses it.
 */
package io.quabevan.zoov.home.ui

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import io.quabevan.zoov.home.databinding.DialogNeedsPaymentBinding

class NeedsPaymentDialog : DialogFragment() {

    private var binding: DialogNeedsPaymentBinding? = null

    /**
     * Throws NullPointerException if it is read before onCreateDialog has assigned binding.
     */
    private val requiredBinding: DialogNeedsPaymentBinding get() = binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogNeedsPaymentBinding.inflate(LayoutInflater.from(context))

        requiredBinding.logoutNegative.setOnClickListener { dismiss() }
        requiredBinding.logoutPositive.setOnClickListener {
            onConfirmListener?.invoke()
            dismiss()
        }

        return AlertDialog.Builder(requireActivity())
            .setView(requiredBinding.root)
            .create()
            .apply {
                // The transparent window background means only the inflated layout's own
                // background shows, not the default dialog frame.
                window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            }
    }

    /**
     * The host sets this before the user confirms. If it is left null, the positive button only
     * dismisses the dialog.
     */
    var onConfirmListener: (() -> Unit)? = null
}
