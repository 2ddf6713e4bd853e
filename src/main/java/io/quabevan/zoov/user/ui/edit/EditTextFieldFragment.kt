package io.quabevan.zoov.user.ui.edit

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.annotation.StringRes
import io.quabevan.zoov.user.R

/**
 * The editor of a profile field typed as text, shown first with the field's current value.
 */
abstract class EditTextFieldFragment(@StringRes title: Int, private val inputType: Int) :
    UserEditorFragment(R.layout.fragment_edit_user_field, title) {

    private val editText: EditText get() = requireView().findViewById(R.id.editTextUserField)

    /** The field's current value, from the navigation arguments. */
    protected abstract fun initialValue(arguments: Bundle): String?

    /** Saves the value typed, which is not empty. */
    protected abstract fun save(value: String)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editText.inputType = inputType
        editText.setHint(title)
        if (savedInstanceState == null) editText.setText(initialValue(requireArguments()))
    }

    override fun onSave() {
        val value = editText.text.toString().trim()
        if (value.isEmpty()) showError(getString(R.string.profile_field_missing)) else save(value)
    }
}
