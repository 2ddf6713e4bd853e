/*
 * Prefills the field from the birthDate argument and turns the typed text back into a Date before
 * saving. Text that isn't a real date shows an error, and nothing is sent.
 */
package io.quabevan.zoov.user.ui.edit

import android.os.Bundle
import android.text.InputType
import io.quabevan.zoov.core.utils.StringUtils
import io.quabevan.zoov.user.R
import io.quabevan.zoov.user.api.UserService
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Edits the user's birth date, typed as the account shows it (dd/mm/yyyy). */
class EditBirthDateFragment : EditTextFieldFragment(
    R.string.profile_birth_date,
    InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE,
) {

    override fun initialValue(arguments: Bundle): String? =
        (arguments.getSerializable("birthDate") as Date?)?.let { StringUtils.getFrenchFormatDatePretty(it) }

    override fun save(value: String) {
        // Non-lenient parsing rejects dates that don't exist, such as 31/02/1990, which lenient
        // parsing would roll over into March. runCatching turns the parse failure into null.
        val date = runCatching { SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE).apply { isLenient = false }.parse(value) }
            .getOrNull()
        if (date == null) showError(getString(R.string.profile_birth_date_invalid)) else save(UserService.setBirthDate(date))
    }
}
