/*
 * Prefills the field with the lastName argument and sends the trimmed, non-empty text through
 * UserService.setLastName. The empty check and the navigation come from EditTextFieldFragment.
 */
package io.quabevan.zoov.user.ui.edit

import android.os.Bundle
import android.text.InputType
import io.quabevan.zoov.user.R
import io.quabevan.zoov.user.api.UserService

/** Edits the user's last name. */
class EditLastNameFragment : EditTextFieldFragment(
    R.string.profile_last_name,
    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_CAP_WORDS,
) {

    override fun initialValue(arguments: Bundle): String? = arguments.getString("lastName")

    override fun save(value: String) = save(UserService.setLastName(value))
}
