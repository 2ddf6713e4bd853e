/*
 * Prefills the field with the phone argument and sends the trimmed, non-empty text wrapped in a
 * SetPhoneRequest. TYPE_CLASS_PHONE gives the field a phone keypad.
 */
package io.quabevan.zoov.user.ui.edit

import android.os.Bundle
import android.text.InputType
import io.quabevan.zoov.user.R
import io.quabevan.zoov.user.api.UserService
import io.quabevan.zoov.user.api.model.SetPhoneRequest

/** Edits the user's phone number. */
class EditPhoneFragment : EditTextFieldFragment(
    R.string.profile_phone,
    InputType.TYPE_CLASS_PHONE,
) {

    override fun initialValue(arguments: Bundle): String? = arguments.getString("phone")

    override fun save(value: String) = save(UserService.setPhone(SetPhoneRequest(value)))
}
