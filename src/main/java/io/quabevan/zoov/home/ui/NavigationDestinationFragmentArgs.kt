/*
 * Carries the one required Destination argument, stored under the key "arrival", for the
 * destination screen. It converts that argument to and from a Bundle or a SavedStateHandle.
 * toBundle and fromBundle undo each other, as do toSavedStateHandle and fromSavedStateHandle. Each
 * direction checks at run time whether Destination is Parcelable or Serializable and throws
 * UnsupportedOperationException if it is neither. Reading fails with IllegalArgumentException when
 * the key is absent or holds null.
 */
package io.quabevan.zoov.home.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.quabevan.zoov.home.model.Destination
import java.io.Serializable

data class NavigationDestinationFragmentArgs(
    val arrival: Destination
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Destination that implements both interfaces is always
        // written with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Destination::class.java)) {
            result.putParcelable("arrival", this.arrival as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Destination::class.java)) {
            result.putSerializable("arrival", this.arrival as Serializable)
        } else {
            throw UnsupportedOperationException(Destination::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Destination::class.java)) {
            result.set("arrival", this.arrival as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Destination::class.java)) {
            result.set("arrival", this.arrival as Serializable)
        } else {
            throw UnsupportedOperationException(Destination::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NavigationDestinationFragmentArgs {
            // The bundle's class loader is set to this class's loader so that unparcelling
            // "arrival" can resolve the Destination class.
            bundle.setClassLoader(NavigationDestinationFragmentArgs::class.java.classLoader)
            val __arrival : Destination?
            if (bundle.containsKey("arrival")) {
                if (Parcelable::class.java.isAssignableFrom(Destination::class.java) ||
                        Serializable::class.java.isAssignableFrom(Destination::class.java)) {
                    // The untyped get is cast to Destination?, so a value of some other type
                    // stored under "arrival" throws ClassCastException instead of reaching the
                    // constructor.
                    __arrival = bundle.get("arrival") as Destination?
                } else {
                    throw UnsupportedOperationException(Destination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected because arrival is
                // non-null.
                if (__arrival == null) {
                    throw IllegalArgumentException("Argument \"arrival\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no fallback value, so a bundle without "arrival" cannot produce
                // arguments.
                throw IllegalArgumentException("Required argument \"arrival\" is missing and does not have an android:defaultValue")
            }
            return NavigationDestinationFragmentArgs(__arrival)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavigationDestinationFragmentArgs {
            val __arrival : Destination?
            if (savedStateHandle.contains("arrival")) {
                if (Parcelable::class.java.isAssignableFrom(Destination::class.java) ||
                        Serializable::class.java.isAssignableFrom(Destination::class.java)) {
                    // The typed get takes Destination? from the declared variable, and the null
                    // check below turns a stored null into an error.
                    __arrival = savedStateHandle["arrival"]
                } else {
                    throw UnsupportedOperationException(Destination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__arrival == null) {
                    throw IllegalArgumentException("Argument \"arrival\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"arrival\" is missing and does not have an android:defaultValue")
            }
            return NavigationDestinationFragmentArgs(__arrival)
        }
    }
}
