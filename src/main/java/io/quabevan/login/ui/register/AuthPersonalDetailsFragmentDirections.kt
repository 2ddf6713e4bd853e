/*
 * Builds navigation actions that carry registration details to three next destinations. Callers
 * use only the companion factory functions, which hide the private data classes behind the
 * NavDirections type. The navigation component then reads actionId and arguments from each one. No
 * state is shared: each read of arguments builds a new Bundle from the immutable constructor
 * values, so the same action object can be navigated with more than once.
 */
package io.quabevan.login.ui.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.quabevan.login.R
import io.quabevan.login.ui.code.AuthCodeFragment.CodeVerificationSource
import io.quabevan.zoov.network.model.place.Place
import io.quabevan.zoov.network.model.user.Sex
import java.io.Serializable
import java.util.Date

/**
 * The private constructor keeps this class a namespace only; all access goes through the companion
 * object.
 */
class AuthPersonalDetailsFragmentDirections private constructor() {
  /**
   * Because this is a data class, two actions built with identical values compare equal and share
   * a hashCode.
   */
  private data class ActionAuthSecondIdentifierFragment(
    public val phoneNumber: String? = null,
    public val addressPlace: Place? = null,
    public val email: String? = null,
    public val sex: Sex = Sex.UNDEFINED,
    public val firstName: String? = null,
    public val lastName: String? = null,
    public val birthDate: Date? = null,
    public val newsletter: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_authSecondIdentifierFragment

    /**
     * The casts below name types the compiler cannot prove implement Parcelable or Serializable.
     * The runtime isAssignableFrom checks choose the only branch whose cast can succeed, so the
     * warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        // Parcelable is tried before Serializable. If Place implements neither, addressPlace is
        // silently left out of the Bundle. A null addressPlace is still stored under its key,
        // because the cast is to a nullable type.
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
          result.putParcelable("addressPlace", this.addressPlace as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
          result.putSerializable("addressPlace", this.addressPlace as Serializable?)
        }
        result.putString("email", this.email)
        // The sex cast is non-null because the property is non-null and defaults to Sex.UNDEFINED.
        if (Parcelable::class.java.isAssignableFrom(Sex::class.java)) {
          result.putParcelable("sex", this.sex as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Sex::class.java)) {
          result.putSerializable("sex", this.sex as Serializable)
        }
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        // java.util.Date implements Serializable but not Parcelable, so birthDate takes the
        // putSerializable branch; a null date is stored as null.
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
          result.putParcelable("birthDate", this.birthDate as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
          result.putSerializable("birthDate", this.birthDate as Serializable?)
        }
        // Stored as a primitive boolean, so an unset value arrives as the default false rather
        // than missing.
        result.putBoolean("newsletter", this.newsletter)
        return result
      }
  }

  /**
   * source and codeSendMillis have no defaults, so this action cannot be built without them; every
   * other field is optional.
   */
  private data class ActionAuthConfirmationCodeFragment(
    public val source: CodeVerificationSource,
    public val codeSendMillis: Long,
    public val addressPlace: Place? = null,
    public val sex: Sex = Sex.UNDEFINED,
    public val firstName: String? = null,
    public val lastName: String? = null,
    public val email: String? = null,
    public val phoneNumber: String? = null,
    public val birthDate: Date? = null,
    public val newsletter: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_authConfirmationCodeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike the other typed fields, a source type that is neither Parcelable nor Serializable
        // fails loudly. The exception is thrown when arguments is read, not when the action is
        // constructed.
        if (Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          throw UnsupportedOperationException(CodeVerificationSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // No range check is applied, so zero or negative values are passed through as given.
        result.putLong("codeSendMillis", this.codeSendMillis)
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
   * Carries the same fields as ActionAuthSecondIdentifierFragment except addressPlace, so the
   * destination receives no address key at all.
   */
  private data class ActionAuthAddressFragment(
    public val phoneNumber: String? = null,
    public val email: String? = null,
    public val sex: Sex = Sex.UNDEFINED,
    public val firstName: String? = null,
    public val lastName: String? = null,
    public val birthDate: Date? = null,
    public val newsletter: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_authAddressFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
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

  /**
   * Each factory returns NavDirections, so callers depend only on actionId and arguments, never on
   * the concrete classes. Every default value here matches the data class default.
   */
  public companion object {
    public fun actionAuthSecondIdentifierFragment(
      phoneNumber: String? = null,
      addressPlace: Place? = null,
      email: String? = null,
      sex: Sex = Sex.UNDEFINED,
      firstName: String? = null,
      lastName: String? = null,
      birthDate: Date? = null,
      newsletter: Boolean = false,
    ): NavDirections = ActionAuthSecondIdentifierFragment(phoneNumber, addressPlace, email, sex,
        firstName, lastName, birthDate, newsletter)

    /**
     * Parameter order differs from the other two factories: for example, email comes after
     * lastName here but after phoneNumber elsewhere. Named arguments avoid passing a string into
     * the wrong slot.
     */
    public fun actionAuthConfirmationCodeFragment(
      source: CodeVerificationSource,
      codeSendMillis: Long,
      addressPlace: Place? = null,
      sex: Sex = Sex.UNDEFINED,
      firstName: String? = null,
      lastName: String? = null,
      email: String? = null,
      phoneNumber: String? = null,
      birthDate: Date? = null,
      newsletter: Boolean = false,
    ): NavDirections = ActionAuthConfirmationCodeFragment(source, codeSendMillis, addressPlace, sex,
        firstName, lastName, email, phoneNumber, birthDate, newsletter)

    /**
     * A call with no arguments yields an action whose Bundle holds null strings and date,
     * Sex.UNDEFINED and newsletter false.
     */
    public fun actionAuthAddressFragment(
      phoneNumber: String? = null,
      email: String? = null,
      sex: Sex = Sex.UNDEFINED,
      firstName: String? = null,
      lastName: String? = null,
      birthDate: Date? = null,
      newsletter: Boolean = false,
    ): NavDirections = ActionAuthAddressFragment(phoneNumber, email, sex, firstName, lastName,
        birthDate, newsletter)
  }
}
