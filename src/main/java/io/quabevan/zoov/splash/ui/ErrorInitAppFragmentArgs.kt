/*
 * Holds the one required error string for ErrorInitAppFragment and converts it to and from a
 * Bundle or SavedStateHandle under the key "error". Both readers reject a missing key or a null
 * value with IllegalArgumentException, so an instance built by them always holds a non-null
 * string.
 */
package io.quabevan.zoov.splash.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ErrorInitAppFragmentArgs(
  val `error`: String
) : NavArgs {
  /**
   * Both writers use the same key that the readers check, so a round trip gives back an equal
   * instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("error", this.`error`)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("error", this.`error`)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ErrorInitAppFragmentArgs {
      // Setting the class loader lets the bundle unparcel its values with this module's classes.
      bundle.setClassLoader(ErrorInitAppFragmentArgs::class.java.classLoader)
      val __error : String?
      if (bundle.containsKey("error")) {
        __error = bundle.getString("error")
        // containsKey is true even when null was stored, so the null check is separate from the
        // missing-key check.
        if (__error == null) {
          throw IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"error\" is missing and does not have an android:defaultValue")
      }
      return ErrorInitAppFragmentArgs(__error)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ErrorInitAppFragmentArgs {
      val __error : String?
      if (savedStateHandle.contains("error")) {
        __error = savedStateHandle["error"]
        if (__error == null) {
          throw IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"error\" is missing and does not have an android:defaultValue")
      }
      return ErrorInitAppFragmentArgs(__error)
    }
  }
}
