/*
 * Builds the two navigation actions that leave the address screen: one goes to code confirmation
 * and one goes to the second identifier screen. Callers use the companion factory functions, which
 * return each action as a plain NavDirections. Each action pairs a resource id with an arguments
 * Bundle that is rebuilt on every read, under fixed keys that the destination screen reads back.
 */
package io.quabevan.login.ui.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.quabevan.login.R
import io.quabevan.login.ui.code.AuthCodeFragment
import io.quabevan.login.ui.code.AuthCodeFragment.CodeVerificationSource
import io.quabevan.zoov.network.model.place.Place
import io.quabevan.zoov.network.model.user.Sex
import java.io.Serializable
import java.util.Date

/**
 * The private constructor means this class is never instantiated; its only entry points are the
 * companion functions.
 */
class AuthAddressFragmentDirections private constructor() {
  /**
   * Only source and codeSendMillis are required. The profile fields have the same defaults as the
   * address screen's own arguments, with addressPlace added and defaulting to null.
   */
  private data class ActionAuthConfirmationCodeFragment(
    val source: AuthCodeFragment.CodeVerificationSource,
    val codeSendMillis: Long,
    val addressPlace: Place? = null,
    val sex: Sex = Sex.UNDEFINED,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val birthDate: Date? = null,
    val newsletter: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_authConfirmationCodeFragment

    /**
     * A source type that is neither Parcelable nor Serializable throws here, and it throws when
     * arguments is read rather than when the action is built. The optional types below are simply
     * left out of the Bundle in that case.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
        result.putParcelable("source", this.source as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
        result.putSerializable("source", this.source as Serializable)
      } else {
        throw UnsupportedOperationException(CodeVerificationSource::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Stored as a primitive long, so a missing or null value cannot reach the Bundle for this
      // key.
      result.putLong("codeSendMillis", this.codeSendMillis)
      // If Place is neither Parcelable nor Serializable, the addressPlace key is left out of the
      // Bundle; a null place is stored as a null entry.
      if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
        result.putParcelable("addressPlace", this.addressPlace as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
        result.putSerializable("addressPlace", this.addressPlace as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(Sex::class.java)) {
        result.putParcelable("sex", this.sex as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Sex::class.java)) {
        result.putSerializable("sex", this.sex as Serializable)
      }
      result.putString("firstName", this.firstName)
      result.putString("lastName", this.lastName)
      result.putString("email", this.email)
      result.putString("phoneNumber", this.phoneNumber)
      if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
        result.putParcelable("birthDate", this.birthDate as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
        result.putSerializable("birthDate", this.birthDate as Serializable?)
      }
      result.putBoolean("newsletter", this.newsletter)
      return result
    }
  }

  /**
   * Carries the same profile fields and address place as the confirmation action, but no
   * verification source or send time; every argument is optional.
   */
  private data class ActionAuthSecondIdentifierFragment(
    val phoneNumber: String? = null,
    val addressPlace: Place? = null,
    val email: String? = null,
    val sex: Sex = Sex.UNDEFINED,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthDate: Date? = null,
    val newsletter: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_authSecondIdentifierFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("phoneNumber", this.phoneNumber)
      if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
        result.putParcelable("addressPlace", this.addressPlace as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
        result.putSerializable("addressPlace", this.addressPlace as Serializable?)
      }
      result.putString("email", this.email)
      if (Parcelable::class.java.isAssignableFrom(Sex::class.java)) {
        result.putParcelable("sex", this.sex as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Sex::class.java)) {
        result.putSerializable("sex", this.sex as Serializable)
      }
      result.putString("firstName", this.firstName)
      result.putString("lastName", this.lastName)
      if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
        result.putParcelable("birthDate", this.birthDate as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
        result.putSerializable("birthDate", this.birthDate as Serializable?)
      }
      result.putBoolean("newsletter", this.newsletter)
      return result
    }
  }

  companion object {
    /**
     * Only the first two arguments must be given. For example, passing just a source and a time in
     * milliseconds gives an action whose Bundle holds those two values, newsletter false, and null
     * strings and date.
     */
    fun actionAuthConfirmationCodeFragment(
      source: CodeVerificationSource,
      codeSendMillis: Long,
      addressPlace: Place? = null,
      sex: Sex = Sex.UNDEFINED,
      firstName: String? = null,
      lastName: String? = null,
      email: String? = null,
      phoneNumber: String? = null,
      birthDate: Date? = null,
      newsletter: Boolean = false
    ): NavDirections = ActionAuthConfirmationCodeFragment(source, codeSendMillis, addressPlace,
        sex, firstName, lastName, email, phoneNumber, birthDate, newsletter)

    /**
     * Every parameter has a default, so a call with no arguments is valid and produces a Bundle
     * filled with those defaults.
     */
    fun actionAuthSecondIdentifierFragment(
      phoneNumber: String? = null,
      addressPlace: Place? = null,
      email: String? = null,
      sex: Sex = Sex.UNDEFINED,
      firstName: String? = null,
      lastName: String? = null,
      birthDate: Date? = null,
      newsletter: Boolean = false
    ): NavDirections = ActionAuthSecondIdentifierFragment(phoneNumber, addressPlace, email, sex,
        firstName, lastName, birthDate, newsletter)
  }
}
