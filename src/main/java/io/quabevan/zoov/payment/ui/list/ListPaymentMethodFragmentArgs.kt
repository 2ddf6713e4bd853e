/*
 * Holds the list screen's single boolean argument and converts it to and from a Bundle or a
 * SavedStateHandle. Both forms use the same key string, and both default to false when the key is
 * missing.
 */
package io.quabevan.zoov.payment.ui.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ListPaymentMethodFragmentArgs(
  val autoDismissOnDefaultPaymentMethod: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("autoDismissOnDefaultPaymentMethod", this.autoDismissOnDefaultPaymentMethod)
    return result
  }

  /**
   * Mirrors toBundle under the same key, so fromSavedStateHandle can read the value back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("autoDismissOnDefaultPaymentMethod",
            this.autoDismissOnDefaultPaymentMethod)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ListPaymentMethodFragmentArgs {
      bundle.setClassLoader(ListPaymentMethodFragmentArgs::class.java.classLoader)
      val __autoDismissOnDefaultPaymentMethod : Boolean
      // An absent key falls back to false, matching the constructor default; for example, an empty
      // Bundle yields autoDismissOnDefaultPaymentMethod = false.
      if (bundle.containsKey("autoDismissOnDefaultPaymentMethod")) {
        __autoDismissOnDefaultPaymentMethod = bundle.getBoolean("autoDismissOnDefaultPaymentMethod")
      } else {
        __autoDismissOnDefaultPaymentMethod = false
      }
      return ListPaymentMethodFragmentArgs(__autoDismissOnDefaultPaymentMethod)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ListPaymentMethodFragmentArgs {
      val __autoDismissOnDefaultPaymentMethod : Boolean?
      if (savedStateHandle.contains("autoDismissOnDefaultPaymentMethod")) {
        // Unlike fromBundle, a key that is present but holds null is rejected with
        // IllegalArgumentException instead of being defaulted; only a missing key gives false.
        __autoDismissOnDefaultPaymentMethod = savedStateHandle["autoDismissOnDefaultPaymentMethod"]
        if (__autoDismissOnDefaultPaymentMethod == null) {
          throw IllegalArgumentException("Argument \"autoDismissOnDefaultPaymentMethod\" of type boolean does not support null values")
        }
      } else {
        __autoDismissOnDefaultPaymentMethod = false
      }
      return ListPaymentMethodFragmentArgs(__autoDismissOnDefaultPaymentMethod)
    }
  }
}
