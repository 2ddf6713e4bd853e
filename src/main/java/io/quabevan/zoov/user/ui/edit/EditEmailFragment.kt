package io.quabevan.zoov.user.ui.edit

import android.os.Bundle
import android.text.InputType
import io.quabevan.zoov.user.R
import io.quabevan.zoov.user.api.UserService
import io.quabevan.zoov.user.api.model.SetEmailRequest

/** Edits the user's email address; one that another account uses is refused. */
class EditEmailFragment : EditTextFieldFragment(
    R.string.profile_email,
    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
) {

    override fun initialValue(arguments: Bundle): String? = arguments.getString("email")

    override fun save(value: String) = save(UserService.setEmail(SetEmailRequest(value)))
}
