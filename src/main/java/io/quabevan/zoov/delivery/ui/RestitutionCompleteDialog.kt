/*
 * Shows a dialog built from a custom layout, whose negative button closes it. The window
 * background is set to transparent so only the layout's own background shows.
 */
package io.quabevan.zoov.delivery.ui

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import io.quabevan.zoov.delivery.databinding.DialogRestitutionCompleteBinding

class RestitutionCompleteDialog: DialogFragment() {

    private lateinit var binding: DialogRestitutionCompleteBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogRestitutionCompleteBinding.inflate(LayoutInflater.from(context))
        binding.negative.setOnClickListener { onNegativeClick(it) }
        // requireActivity throws if the fragment is not attached when the dialog is created.
        val builder = requireActivity().let {
            AlertDialog.Builder(requireActivity())
                .setView(binding.root)
        }

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    /**
     * Closes the dialog whatever view was clicked.
     */
    private fun onNegativeClick(view: View) {
        dismiss()
    }
}
