package io.quabevan.zoov.home.ui

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import io.quabevan.zoov.home.databinding.DialogReturnReminderBinding

/**
 * Holds a confirm callback that runs only when the positive button is tapped; tapping the negative
 * button just closes the dialog.
 */
class ReturnReminderDialog : DialogFragment() {
  private var binding: DialogReturnReminderBinding? = null
  private val requireBinding get() = checkNotNull(binding)
  var onConfirmListener : (() -> Unit)? = null
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    binding = DialogReturnReminderBinding.inflate(LayoutInflater.from(context))
    requireBinding.logoutNegative.setOnClickListener(::onNegativeClick)
    requireBinding.logoutPositive.setOnClickListener(::onPositiveClick)
    return AlertDialog.Builder(requireActivity())
      .setView(requireBinding.root).create().apply {
        // The transparent window background keeps the default dialog frame from drawing behind the
        // inflated layout.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      }
  }

  private fun onNegativeClick(v : View) {
    dismiss()
  }

  private fun onPositiveClick(v : View) {
    // The listener runs before dismiss, and a null listener makes this button a plain close.
    onConfirmListener?.invoke()
    dismiss()
  }
}
