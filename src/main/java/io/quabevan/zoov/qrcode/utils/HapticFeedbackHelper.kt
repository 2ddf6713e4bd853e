package io.quabevan.zoov.qrcode.utils

import android.os.Build
import android.view.HapticFeedbackConstants

/**
 * Haptic feedback constants that exist on every supported API level.
 */
object HapticFeedbackHelper {

    /** A confirmation where the platform has one (API 30), else a key press. */
    val CONFIRM: Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) HapticFeedbackConstants.CONFIRM
        else HapticFeedbackConstants.VIRTUAL_KEY
}
