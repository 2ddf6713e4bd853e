/*
 * Tells whether the system navigation bar uses gestures, reading the platform's integer config
 * resource.
 */
@file:JvmName("ContextWrapperKt")

package io.quabevan.zoov.qrcode.utils

import android.content.ContextWrapper

val ContextWrapper.isGesturalNavigationMode: Boolean
    get() {
        val resourceId =
            resources.getIdentifier("config_navBarInteractionMode", "integer", "android")
        // An id of 0 means the platform lacks the resource, which is treated as not gestural.
        return if (resourceId > 0) {
            // Mode 2 is gesture navigation, while other values are button layouts.
            resources.getInteger(resourceId) == 2
        } else {
            false
        }
    }

/** The call form of [isGesturalNavigationMode]. */
@JvmName("isInGesturalNavigationMode")
fun ContextWrapper.isGesturalNavigationMode(): Boolean = isGesturalNavigationMode
