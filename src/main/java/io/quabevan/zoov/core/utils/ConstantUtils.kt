package io.quabevan.zoov.core.utils

object ConstantUtils {
    /** The id of the notifications that pushes show; apart from the app's other notification ids. */
    const val notificationId = 6
}
