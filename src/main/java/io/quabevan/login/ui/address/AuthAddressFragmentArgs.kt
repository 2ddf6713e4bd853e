/*
 * Carries the sign-up details (phone, email, sex, first and last name, birth date, newsletter
 * choice) into the address screen. It converts them to and from a Bundle or a SavedStateHandle.
 * toBundle and toSavedStateHandle write each field under a fixed string key, and fromBundle and
 * fromSavedStateHandle read the same keys back, so renaming a key means renaming it in all four
 * methods. A missing key falls back to the constructor default: null for the strings and the date,
 * Sex.UNDEFINED for sex, and false for newsletter.
 */
package io.quabevan.login.ui.address

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.quabevan.zoov.network.model.user.Sex
import java.io.Serializable
import java.util.Date

/**
 * Every field has a default, so an instance built with no arguments equals what fromBundle returns
 * for an empty Bundle: all strings and the date null, sex UNDEFINED, newsletter false.
 */
data class AuthAddressFragmentArgs(
    val phoneNumber: String? = null,
    val email: String? = null,
    val sex: Sex = Sex.UNDEFINED,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthDate: Date? = null,
    val newsletter: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("email", this.email)
        // Sex is stored as Parcelable if it implements that interface, otherwise as Serializable.
        // If it is neither, no "sex" key is written, and reading the Bundle back gives
        // Sex.UNDEFINED.
        if (Parcelable::class.java.isAssignableFrom(Sex::class.java)) {
            result.putParcelable("sex", this.sex as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Sex::class.java)) {
            result.putSerializable("sex", this.sex as Serializable)
        }
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        // java.util.Date implements Serializable and not Parcelable, so birthDate goes through
        // putSerializable; a null date is stored as a null entry under the key.
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
            result.putParcelable("birthDate", this.birthDate as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
            result.putSerializable("birthDate", this.birthDate as Serializable?)
        }
        result.putBoolean("newsletter", this.newsletter)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("phoneNumber", this.phoneNumber)
        result.set("email", this.email)
        if (Parcelable::class.java.isAssignableFrom(Sex::class.java)) {
            result.set("sex", this.sex as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Sex::class.java)) {
            result.set("sex", this.sex as Serializable)
        }
        result.set("firstName", this.firstName)
        result.set("lastName", this.lastName)
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
            result.set("birthDate", this.birthDate as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
            result.set("birthDate", this.birthDate as Serializable?)
        }
        result.set("newsletter", this.newsletter)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthAddressFragmentArgs {
            // The class loader is set before any value is read, so that unmarshalling Parcelable
            // or Serializable entries such as sex resolves classes through this app's loader.
            bundle.classLoader = AuthAddressFragmentArgs::class.java.classLoader
            val __phoneNumber : String? = if (bundle.containsKey("phoneNumber")) {
                bundle.getString("phoneNumber")
            } else {
                null
            }
            val __email : String? = if (bundle.containsKey("email")) {
                bundle.getString("email")
            } else {
                null
            }
            // A present "sex" key that holds null is rejected, while a missing key falls back to
            // the default. For example, a Bundle with "sex" mapped to null throws
            // IllegalArgumentException, but an empty Bundle yields Sex.UNDEFINED.
            val __sex : Sex?
            if (bundle.containsKey("sex")) {
                if (Parcelable::class.java.isAssignableFrom(Sex::class.java) ||
                        Serializable::class.java.isAssignableFrom(Sex::class.java)) {
                    __sex = bundle.get("sex") as Sex?
                    if (__sex == null) {
                        throw IllegalArgumentException(
                                "Argument \"sex\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // This branch is reached only when the key is present and Sex is neither
                    // Parcelable nor Serializable; an absent key never throws here.
                    throw UnsupportedOperationException(Sex::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __sex = Sex.UNDEFINED
            }
            val __firstName : String? = if (bundle.containsKey("firstName")) {
                bundle.getString("firstName")
            } else {
                null
            }
            val __lastName : String? = if (bundle.containsKey("lastName")) {
                bundle.getString("lastName")
            } else {
                null
            }
            // birthDate is optional even when its key is present, so a stored null comes back as
            // null without an error, unlike sex.
            val __birthDate : Date?
            if (bundle.containsKey("birthDate")) {
                if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
                        Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    __birthDate = bundle.get("birthDate") as Date?
                } else {
                    throw UnsupportedOperationException(Date::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __birthDate = null
            }
            val __newsletter : Boolean
            // getBoolean would also return false for a missing key; the containsKey check makes
            // that default explicit and keeps the same shape as fromSavedStateHandle.
            if (bundle.containsKey("newsletter")) {
                __newsletter = bundle.getBoolean("newsletter")
            } else {
                __newsletter = false
            }
            return AuthAddressFragmentArgs(__phoneNumber, __email, __sex, __firstName, __lastName,
                    __birthDate, __newsletter)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthAddressFragmentArgs {
            val __phoneNumber : String? = if (savedStateHandle.contains("phoneNumber")) {
                savedStateHandle["phoneNumber"]
            } else {
                null
            }
            val __email : String? = if (savedStateHandle.contains("email")) {
                savedStateHandle["email"]
            } else {
                null
            }
            // As in fromBundle, a stored null for sex throws, while a missing key gives
            // Sex.UNDEFINED.
            val __sex : Sex?
            if (savedStateHandle.contains("sex")) {
                if (Parcelable::class.java.isAssignableFrom(Sex::class.java) ||
                        Serializable::class.java.isAssignableFrom(Sex::class.java)) {
                    __sex = savedStateHandle["sex"]
                    if (__sex == null) {
                        throw IllegalArgumentException(
                                "Argument \"sex\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Sex::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __sex = Sex.UNDEFINED
            }
            val __firstName : String? = if (savedStateHandle.contains("firstName")) {
                savedStateHandle["firstName"]
            } else {
                null
            }
            val __lastName : String? = if (savedStateHandle.contains("lastName")) {
                savedStateHandle["lastName"]
            } else {
                null
            }
            val __birthDate : Date?
            if (savedStateHandle.contains("birthDate")) {
                if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
                        Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    __birthDate = savedStateHandle["birthDate"]
                } else {
                    throw UnsupportedOperationException(Date::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __birthDate = null
            }
            // The handle returns a boxed Boolean instead of a primitive, so a stored null is
            // rejected with IllegalArgumentException rather than read as false; a missing key
            // still gives false.
            val __newsletter : Boolean?
            if (savedStateHandle.contains("newsletter")) {
                __newsletter = savedStateHandle["newsletter"]
                if (__newsletter == null) {
                    throw IllegalArgumentException(
                            "Argument \"newsletter\" of type boolean does not support null values")
                }
            } else {
                __newsletter = false
            }
            return AuthAddressFragmentArgs(__phoneNumber, __email, __sex, __firstName, __lastName,
                    __birthDate, __newsletter)
        }
    }
}
