/*
 * Lets code check whether this app itself has a screen for a feature, and move between screens.
 * isFeatureAvailable builds an intent with the feature's action, limits it to the app's own
 * package, and asks the package manager to resolve it. The JvmName wrappers let Java call both
 * helpers as plain static functions.
 */
package io.libraries.actions

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * The app's features; [intent] is the action that the feature's activity declares in its
 * intent filter.
 */
enum class Features(val intent: String) {
    CHECKOUT("io.libraries.actions.CHECKOUT"),
    DELIVERY_CHOICE("io.libraries.actions.DELIVERY_CHOICE"),
    HELP("io.libraries.actions.HELP"),
    HISTORY("io.libraries.actions.HISTORY"),
    HOME("io.libraries.actions.HOME"),
    LOGIN("io.libraries.actions.LOGIN"),
    MENU("io.libraries.actions.MENU"),
    MY_SUBSCRIPTION("io.libraries.actions.MY_SUBSCRIPTION"),
    PAIRING("io.libraries.actions.PAIRING"),
    PAYMENT("io.libraries.actions.PAYMENT"),
    PICKUP("io.libraries.actions.PICKUP"),
    REFERRAL("io.libraries.actions.REFERRAL"),
    SPLASH("io.libraries.actions.SPLASH"),
    STATE_OF_PLAY("io.libraries.actions.STATE_OF_PLAY"),
    SWAPPING("io.libraries.actions.SWAPPING"),
    USER("io.libraries.actions.USER")
}

/**
 * True when an activity of this app answers the feature's action.
 */
fun Context.isFeatureAvailable(feature: Features): Boolean =
    Intent(feature.intent).setPackage(packageName).resolveActivity(packageManager) != null

/**
 * Without its own JVM name, this overload would compile to the same static signature (Context,
 * Features) as the extension above, and the file would fail to compile.
 */
@JvmName("isFeatureAvailableIn")
fun isFeatureAvailable(context: Context, feature: Features): Boolean =
    context.isFeatureAvailable(feature)

/**
 * The current activity finishes only after the next one has been started, so Back does not return
 * to it.
 */
fun Activity.startActivityAndFinishCurrent(intent: Intent) {
    startActivity(intent)
    finish()
}

/**
 * This has its own JVM name for the same signature clash as isFeatureAvailableIn.
 */
@JvmName("startActivityAndFinish")
fun startActivityAndFinishCurrent(activity: Activity, intent: Intent) =
    activity.startActivityAndFinishCurrent(intent)
