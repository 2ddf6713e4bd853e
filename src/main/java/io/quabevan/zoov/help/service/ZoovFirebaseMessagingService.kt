/*
 * Receives Firebase pushes. Any notification payload is shown as a plain notification, and then
 * the data is offered to the Zendesk chat push provider. Recognised end or message chat pushes go
 * to a ChatNotificationManager created in onCreate. New tokens are registered with the same
 * provider so that chat pushes can reach this device. Both paths stop with an error log when Chat
 * has no providers yet.
 */
package io.quabevan.zoov.help.service

import android.app.NotificationChannel
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.quabevan.zoov.core.utils.ConstantUtils
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.help.R
import zendesk.chat.Chat
import zendesk.chat.PushData

class ZoovFirebaseMessagingService: FirebaseMessagingService() {

    /**
     * onCreate runs before onMessageReceived, so this lateinit is set by the time it is used.
     */
    lateinit var chatNotificationManager: ChatNotificationManager

    override fun onCreate() {
        super.onCreate()
        chatNotificationManager = ChatNotificationManager(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        ZoovLog.NOTIFICATION.i("Receive new notification from Firebase: ${remoteMessage.from} <${remoteMessage.data}>")

        // A message carrying a notification payload is shown first, whether or not it is a chat
        // push.
        if(remoteMessage.notification != null) {
            // This runs before chat handling, so a message that carries both a notification
            // payload and chat data can produce two notifications.
            showRemoteNotification(remoteMessage)
        }

        // Providers are null until Chat is set up.
        val providers = Chat.INSTANCE.providers()
        val pushNotificationsProvider = providers?.pushNotificationsProvider()
            ?: return ZoovLog.SUPPORT.e("Unable to handle chat notification, provider is null")
        // A null result means the push is not a chat one.
        val pushData: PushData? = pushNotificationsProvider.processPushNotification(remoteMessage.data)
        if (pushData == null) {
            ZoovLog.SUPPORT.e("Unable to handle chat notification: $pushData")
            return
        }
        // Push types other than END and MESSAGE are ignored without logging.
        when (pushData.type) {
            PushData.Type.END -> {
                chatNotificationManager.notifyEnd(this, pushData)
                ZoovLog.NOTIFICATION.i("Support chat notification: END $pushData")
            }

            PushData.Type.MESSAGE -> {
                chatNotificationManager.notifyNewMessage(this, pushData)
                ZoovLog.NOTIFICATION.i("Support chat notification: NEW MESSAGE $pushData")
            }

            else -> {}
        }
    }

    override fun onNewToken(token: String) {
        val providers = Chat.INSTANCE.providers()
        val pushNotificationsProvider = providers?.pushNotificationsProvider()
            ?: return ZoovLog.SUPPORT.e("Unable to initialize chat, provider is null")
        // This is reached only when providers exist; otherwise the new token is logged as an error
        // and not registered.
        pushNotificationsProvider.registerPushToken(token)
        ZoovLog.NOTIFICATION.i("Notification for support token changed and reinitialized")
    }

    private fun showRemoteNotification(message: RemoteMessage) {
        // The channel id comes from a string resource and also serves as the channel name.
        val channelId: String = getString(R.string.notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(android.R.drawable.stat_notify_more)
            .setContentTitle(message.notification?.title)
            .setContentText(message.notification?.body)
            .setStyle(NotificationCompat.BigTextStyle()
                .bigText(message.notification?.body))
            .setAutoCancel(true)
            .setSound(defaultSoundUri)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an existing id does not duplicate it, so this can run on
            // every message.
            val channel = NotificationChannel(
                channelId,
                channelId,
                android.app.NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }

        // The id comes from ConstantUtils, and posting under an id that is already shown replaces
        // that notification.
        notificationManager.notify(ConstantUtils.notificationId, notificationBuilder.build())
    }
}
