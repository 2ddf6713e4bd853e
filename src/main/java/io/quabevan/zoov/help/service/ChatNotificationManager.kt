/*
 * Keeps a single running support-chat notification. Incoming chat messages accumulate in a shared
 * MessagingStyle, and each post replaces the notification under the same id, with a tap that opens
 * the chat screen. After an end-of-chat message, isFinished marks the conversation as closed, so
 * the next message starts a fresh style instead of appending to the old thread. On Android O and
 * later, init creates the channel before anything is posted.
 */
package io.quabevan.zoov.help.service

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import io.quabevan.zoov.help.R
import io.quabevan.zoov.help.ui.HelpFragment
import zendesk.chat.ChatEngine
import zendesk.chat.PushData
import zendesk.messaging.MessagingActivity

class ChatNotificationManager(val context: Context) : NotificationManager(context) {
    /**
     * notifyEnd sets this flag, and resetStyleIfFinished clears it before the next message is
     * added.
     */
    var isFinished: Boolean = false
    /**
     * It is built in init, so it is ready before any notify call.
     */
    private lateinit var messages: NotificationCompat.MessagingStyle

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.notification_support_chat_channel_name)
            val channel = NotificationChannel(NOTIFICATION_CHANNEL_SUPPORT_CHAT, name, android.app.NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }
        initMessagingStyle()
    }

    private fun initMessagingStyle() {
        val senderName = Person.Builder().setName("Velora").build()
        messages = NotificationCompat.MessagingStyle(senderName).setConversationTitle(context.getString(R.string.notification_support_chat_title))
    }

    /**
     * This must run before a message is added, so that an ended conversation's history is dropped
     * first.
     */
    private fun resetStyleIfFinished() {
        if (isFinished) {
            isFinished = false
            initMessagingStyle()
        }
    }

    fun showNotification(context: Context) {
        MessagingActivity.builder().withEngines(ChatEngine.engine())
        val messagingIntent = MessagingActivity.builder().withEngines(ChatEngine.engine()).intent(context, HelpFragment.generateBaseChat())
        // NEW_TASK is needed when starting from a non-activity context such as the messaging
        // service, and CLEAR_TASK drops any existing task before the chat opens.
        messagingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Request code 0 with UPDATE_CURRENT reuses one PendingIntent and refreshes its intent on
        // every post. Android 12 and later require a mutability flag.
        val pendingIntent = PendingIntent.getActivity(context, 0, messagingIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val builder = createNotificationBuilder(context)
        builder.setStyle(messages)
        builder.setContentIntent(pendingIntent)

        // Reusing the same id updates the one notification rather than stacking new ones.
        notificationManager.notify(NOTIFICATION_ID_SUPPORT_CHAT, builder.build())
    }

    fun notifyEnd(context: Context, pushData: PushData) {
        resetStyleIfFinished()

        // The flag is set before posting, so the end message is still shown, but the following
        // message resets the style.
        isFinished = true
        val sender = Person.Builder().setName(context.getString(R.string.notification_support_chat_ended_chat_title)).build()
        val messageContent = context.getString(R.string.notification_support_chat_ended_chat_content)
        messages.addMessage(messageContent, pushData.timestamp, sender)

        showNotification(context)
    }

    fun notifyNewMessage(context: Context, pushData: PushData) {
        resetStyleIfFinished()

        val sender = Person.Builder().setName(pushData.author).build()
        messages.addMessage(pushData.message, pushData.timestamp, sender)

        showNotification(context)
    }

    private fun createNotificationBuilder(context: Context): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_SUPPORT_CHAT).apply {
            setSmallIcon(android.R.drawable.stat_notify_chat)
            color = ContextCompat.getColor(context, R.color.primary)
            setAutoCancel(true)
            setDefaults(NotificationCompat.DEFAULT_ALL)
            priority = NotificationCompat.PRIORITY_MAX
        }
    }
}
