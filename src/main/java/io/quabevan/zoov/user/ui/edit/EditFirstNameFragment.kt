/*
 * Prefills the field with the firstName argument and sends the trimmed, non-empty text through
 * UserService.setFirstName. The empty check and the navigation come from EditTextFieldFragment.
 */
package io.quabevan.zoov.user.ui.edit

import android.os.Bundle
import android.text.InputType
import io.quabevan.zoov.user.R
import io.quabevan.zoov.user.api.UserService

/** Edits the user's first name. */
class EditFirstNameFragment : EditTextFieldFragment(
    R.string.profile_first_name,
    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_CAP_WORDS,
) {

    override fun initialValue(arguments: Bundle): String? = arguments.getString("firstName")

    override fun save(value: String) = save(UserService.setFirstName(value))
}
