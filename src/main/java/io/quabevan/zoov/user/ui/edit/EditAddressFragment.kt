/*
 * Prefills the field with the full address line of the postalAddress argument, or leaves it empty
 * when the argument is absent. Saving sends the typed line as a Place whose PostalAddress holds
 * only addressFull.
 */
package io.quabevan.zoov.user.ui.edit

import android.os.Bundle
import android.text.InputType
import io.quabevan.zoov.network.model.place.Place
import io.quabevan.zoov.network.model.place.PostalAddress
import io.quabevan.zoov.user.R
import io.quabevan.zoov.user.api.UserService

/** Edits the user's address, typed as one line as at sign-up. */
class EditAddressFragment : EditTextFieldFragment(
    R.string.profile_address,
    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS,
) {

    override fun initialValue(arguments: Bundle): String? =
        (arguments.getSerializable("postalAddress") as PostalAddress?)?.addressFull

    /**
     * The Place built here carries no address part other than that one line.
     */
    override fun save(value: String) = save(UserService.setAddress(Place(postalAddress = PostalAddress(addressFull = value))))
}
