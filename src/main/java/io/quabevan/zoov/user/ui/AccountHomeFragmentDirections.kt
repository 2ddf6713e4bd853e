/*
 * Builds the NavDirections that leave the account home. Each editor action packs one value into a
 * Bundle under a fixed key, the billing action packs none, and the delete action reuses the
 * graph's global action.
 */
package io.quabevan.zoov.user.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.quabevan.zoov.network.model.place.PostalAddress
import io.quabevan.zoov.network.model.user.Sex
import io.quabevan.zoov.user.NavigationAccountDirections
import io.quabevan.zoov.user.R
import java.util.Date

/**
 * The account home's actions; each editor gets the field's current value under its argument's
 * name in navigation_account.
 */
class AccountHomeFragmentDirections private constructor() {
  /**
   * An action with one argument. As a data class, it is equal to another when the id, key and
   * value are equal.
   */
  private data class ActionWithArgument(
    override val actionId: Int,
    val name: String,
    val value: Any?
  ) : NavDirections {
    /**
     * bundleOf picks the put method from the value's runtime type and throws
     * IllegalArgumentException for a type it does not support. A null value is stored as null
     * under the key.
     */
    override val arguments: Bundle
      get() = bundleOf(name to value)
  }

  companion object {
    fun actionEditFirstNameFragment(firstName: String?): NavDirections =
        ActionWithArgument(R.id.action_editFirstNameFragment, "firstName", firstName)

    fun actionEditLastNameFragment(lastName: String?): NavDirections =
        ActionWithArgument(R.id.action_editLastNameFragment, "lastName", lastName)

    fun actionEditEmailFragment(email: String?): NavDirections =
        ActionWithArgument(R.id.action_editEmailFragment, "email", email)

    fun actionEditPhoneFragment(phone: String?): NavDirections =
        ActionWithArgument(R.id.action_editPhoneFragment, "phone", phone)

    fun actionEditBirthDateFragment(birthDate: Date?): NavDirections =
        ActionWithArgument(R.id.action_editBirthDateFragment, "birthDate", birthDate)

    /**
     * Unlike the other editors, this one takes a non-null sex.
     */
    fun actionEditSexFragment(sex: Sex): NavDirections =
        ActionWithArgument(R.id.action_editSexFragment, "sex", sex)

    fun actionEditAddressFragment(postalAddress: PostalAddress?): NavDirections =
        ActionWithArgument(R.id.action_editAddressFragment, "postalAddress", postalAddress)

    /**
     * FavoritePlaces is Serializable, which lets bundleOf store it and lets
     * DisplayFavoritePlacesFragment read it back with getSerializable.
     */
    fun actionDisplayFavoritePlacesFragment(
      favoritePlaces: DisplayFavoritePlacesFragment.FavoritePlaces
    ): NavDirections =
        ActionWithArgument(R.id.action_displayFavoritePlacesFragment, "favoritePlaces", favoritePlaces)

    fun actionManageBillingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_manageBillingFragment)

    /**
     * Delegates, so the home screen uses the same action id and argument keys as the global
     * confirm dialog.
     */
    fun actionGlobalDeleteUserConfirmDialog(deleteCode: String?, userName: String?): NavDirections =
        NavigationAccountDirections.actionGlobalDeleteUserConfirmDialog(deleteCode, userName)
  }
}
