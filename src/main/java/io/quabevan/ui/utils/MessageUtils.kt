/*
 * Shows a Toast on the given activity: long for errors, short for successes.
 */
package io.quabevan.ui.utils

import android.app.Activity
import android.widget.Toast

/**
 * Short messages shown over the current screen.
 */
object MessageUtils {

    fun showErrorMessage(activity: Activity, message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    fun showSuccessMessage(activity: Activity, message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
