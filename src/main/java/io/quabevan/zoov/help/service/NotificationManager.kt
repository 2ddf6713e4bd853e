/*
 * Base class holding the app's notification channel and id constants, plus a compat notification
 * manager taken from the given context. Subclasses use that manager to create channels and post
 * notifications.
 */
package io.quabevan.zoov.help.service

import android.content.Context
import androidx.core.app.NotificationManagerCompat

open class NotificationManager(context: Context) {
    companion object {
        const val NOTIFICATION_CHANNEL_SUPPORT_CHAT = "notification_channel_support_chat"
        const val NOTIFICATION_CHANNEL_BIKE = "notification_channel_bike"
        const val NOTIFICATION_CHANNEL_BLE = "ble_notif_channel"
        /**
         * Posting again under an id that is already shown replaces that notification, while
         * different ids appear as separate notifications.
         */
        const val NOTIFICATION_ID_SUPPORT_CHAT = 5
        const val NOTIFICATION_ID_BIKE_SOC_20 = 3
        const val NOTIFICATION_ID_BIKE_SOC_25 = 4
        const val NOTIFICATION_ID_BLE = 1
        const val NOTIFICATION_ID_BLE_REQUEST_END_TRIP = 2
    }

    val notificationManager: NotificationManagerCompat

    init {
        this.notificationManager = NotificationManagerCompat.from(context)
    }
}
