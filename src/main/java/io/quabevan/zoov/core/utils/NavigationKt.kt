@file:JvmName("NavigationKt")

package io.quabevan.zoov.core.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates only when the current destination has the action, so that a second tap during a
 * navigation does nothing.
 */
fun NavController.navigateSafe(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}

/** Shows the dialog under its class name. */
fun DialogFragment.show(fragmentManager: FragmentManager) =
    show(fragmentManager, this::class.java.simpleName)

/** Shows the dialog even after the activity saved its state (the show may then be lost). */
fun DialogFragment.showAllowingStateLoss(fragmentManager: FragmentManager, tag: String? = null) {
    fragmentManager.beginTransaction().add(this, tag ?: this::class.java.simpleName).commitAllowingStateLoss()
}
