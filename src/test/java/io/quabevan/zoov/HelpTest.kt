/*
 * Covers the help screen's contact area, article links, damage report and forced trip end, and the
 * messaging service's notifications, under Robolectric with the server held by StandIn. setUp
 * saves bike 42 in Session for a freshly signed-in user; remoteConfig writes the opening hours,
 * support phone and article ids to the server's remote config and then fetches and activates them,
 * so tests that read those values call it before launch. launch builds HelpActivity from its
 * public intent, with or without a trip, and shown, view and click reach into the screen the
 * navigation host displays. Reports land in the server's zendesk tickets, which the tests read for
 * tags, description, requester and attachments.
 */
package io.quabevan.zoov

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.fragment.app.Fragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.libraries.actions.Actions
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.core.utils.ConstantUtils
import io.quabevan.zoov.help.HelpActivity
import io.quabevan.zoov.help.R
import io.quabevan.zoov.help.service.ZoovFirebaseMessagingService
import io.quabevan.zoov.help.ui.DamageMessageFragment
import io.quabevan.zoov.help.ui.DamageSelectFragment
import io.quabevan.zoov.help.ui.HelpFragment
import io.quabevan.zoov.network.model.recovery.Trip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zendesk.messaging.MessagingActivity
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity

@RunWith(RobolectricTestRunner::class)
class HelpTest {

    private val server get() = StandIn.server
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Its bike serial matches the bike saved in Session, and its id is what the forced end's
     * description carries.
     */
    private val trip = Trip(id = "trip-1", bikeSerialNumber = 42)

    @Before
    fun setUp() {
        StandIn.prepare()
        // The bike saved here is what the damage report's description later shows as "Bike: 42".
        Session.saveBike("42", "key", StandIn.signIn())
    }

    /**
     * Support open every day, all day, unless a force-closing period holds now; and the rest of
     * the help config, fetched as the splash does.
     */
    private fun remoteConfig(forceClosed: Boolean) {
        // Seven entries, one per day, each from 0 to 1440, which the KDoc calls all day; the
        // closing brace comes from the last piece, either the force_closing array plus brace or
        // the brace alone.
        server.remoteConfig["support_opening_hours"] = """{"opening_hours": [""" +
            listOf("SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY")
                .joinToString { """{"day_of_week": "$it", "start_of_day": 0, "end_of_day": 1440}""" } +
            """], "literals": {"en": "Every day", "fr": "Tous les jours"}""" +
            (if (forceClosed) ""","force_closing": [{"start": "2000-01-01T00:00:00Z", "end": "2999-01-01T00:00:00Z"}]}""" else "}")
        // Dialled later as a tel: URI.
        server.remoteConfig["support_phone_number"] = "+33100000000"
        // Only two articles are configured, so article1 opens 101 and article3 stays hidden.
        server.remoteConfig["help_configuration"] = """{"article1": 101, "article2": 102}"""
        val fetch = FirebaseRemoteConfig.getInstance().fetchAndActivate()
        // fetchAndActivate completes asynchronously; the help screen must be built after it to see
        // these values.
        waitUntil { fetch.isComplete }
    }

    private fun launch(trip: Trip? = null): HelpActivity = Robolectric.buildActivity(
        HelpActivity::class.java, Actions.openHelpIntent(context, "Alice", "alice@example.org", trip)
    ).setup().get()

    /**
     * The nav host is found by its container id, then its child manager's primary navigation
     * fragment is the screen on display.
     */
    private fun HelpActivity.shown(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.helpNavHost)
            ?.childFragmentManager?.primaryNavigationFragment

    private fun HelpActivity.view(id: Int): View = shown()!!.requireView().findViewById(id)!!

    /**
     * Returns performClick's Boolean and passes through waitUntil with a condition already true,
     * so whatever waitUntil runs before checking happens after each click.
     */
    private fun HelpActivity.click(id: Int) = view(id).performClick().also { waitUntil { true } }

    @Test
    fun whileSupportIsOpenTheContactIsShownAndPhoneChatAndArticlesOpen() {
        remoteConfig(forceClosed = false)
        val help = launch(trip)

        assertEquals(View.VISIBLE, help.view(R.id.contact).visibility)
        assertEquals(View.GONE, help.view(R.id.forceEndOfTripView).visibility)
        // The "en" literal is shown in the test locale.
        assertEquals("Every day", (help.view(R.id.supportingHours) as TextView).text.toString())

        help.click(R.id.phone)
        val dial = shadowOf(help).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // ACTION_DIAL fills the configured number into the dialler rather than placing the call.
        assertEquals("tel:+33100000000", dial.dataString)

        help.click(R.id.message)
        assertEquals(MessagingActivity::class.java.name, shadowOf(help).nextStartedActivity.component!!.className)

        val faq = help.view(R.id.faqInclude)
        faq.findViewById<View>(R.id.article1)!!.findViewById<View>(R.id.article)!!.performClick()
        val article = shadowOf(help).nextStartedActivity
        assertEquals(ViewArticleActivity::class.java.name, article.component!!.className)
        // The article id from config arrives as a long extra.
        assertEquals(101L, article.getLongExtra(ViewArticleActivity.EXTRA_ARTICLE_ID, 0))
        assertEquals(View.GONE, faq.findViewById<View>(R.id.article3)!!.visibility)

        faq.findViewById<View>(R.id.viewAll)!!.performClick()
        assertEquals(HelpCenterActivity::class.java.name, shadowOf(help).nextStartedActivity.component!!.className)
    }

    /** Chooses the parts whose labels are given, on the select screen's grid. */
    private fun HelpActivity.choose(vararg labels: Int) {
        val grid = view(R.id.damagePartGridView) as GridView
        // The grid has no children until its adapter is laid out, so the test waits for them.
        waitUntil { grid.childCount > 0 }
        // Label ids become strings to match the shown names; each matching cell is clicked once
        // and a label absent from the grid is skipped without error.
        val names = labels.map { getString(it) }
        (0 until grid.childCount).map { grid.getChildAt(it) }
            .filter { it.findViewById<TextView>(R.id.name)!!.text.toString() in names }
            .forEach { it.performClick() }
    }

    @Test
    fun aDamageReportSendsItsPartsCommentAndPhotosAndAMissingFieldShowsItsError() {
        // Camera permission is granted up front so the image tile goes straight to capture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val help = launch()

        help.click(R.id.damage)
        waitUntil { help.shown() is DamageSelectFragment }
        // Next stays disabled until a part is chosen.
        assertFalse(help.view(R.id.next).isEnabled)
        help.choose(R.string.report_issue_brake, R.string.report_issue_light)
        help.click(R.id.next)
        waitUntil { help.shown() is DamageMessageFragment }

        help.click(R.id.button)
        val error = help.view(R.id.textViewError) as TextView
        assertEquals(help.getString(R.string.report_field_missing_description), error.text.toString())

        val image1 = help.shown()!!.requireView().findViewById<View>(R.id.image1)!!
        image1.findViewById<View>(R.id.imagesListImageView)!!.performClick()
        val camera = shadowOf(help).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // A RESULT_OK with null data counts as one photo taken, which the counter then shows.
        shadowOf(help).receiveResult(camera.intent, Activity.RESULT_OK, null)
        waitUntil { (help.view(R.id.numberImage) as TextView).text == "1" }

        (help.view(R.id.editText) as TextView).text = "  The brake cable is cut  "
        help.click(R.id.button)
        waitUntil { help.shown() is HelpFragment }
        val ticket = server.zendesk.tickets.single()
        // "damage" first, then the chosen parts in the order they were picked.
        assertEquals(listOf("damage", "brake", "light"), ticket.tags())
        assertTrue(ticket.request.get("description").asString.startsWith("The brake cable is cut\n"))
        assertTrue(ticket.request.get("description").asString.contains("Bike: 42"))
        // The requester's email is the one given to the launch intent.
        assertEquals("alice@example.org", ticket.request.getAsJsonObject("requester").get("email").asString)
        assertEquals("image/jpeg", ticket.attachments.single().contentType)
        assertTrue(ticket.attachments.single().content.isNotEmpty())

        // A second report starts from an empty form: neither the parts nor the photo come back.
        help.click(R.id.damage)
        waitUntil { help.shown() is DamageSelectFragment }
        // Next disabled again shows the earlier parts were not kept.
        assertFalse(help.view(R.id.next).isEnabled)
        help.choose(R.string.report_issue_wheel)
        help.click(R.id.next)
        waitUntil { help.shown() is DamageMessageFragment }
        (help.view(R.id.editText) as TextView).text = "Flat tyre"
        help.click(R.id.button)
        waitUntil { server.zendesk.tickets.size == 2 }
        assertEquals(listOf("damage", "wheel"), server.zendesk.tickets[1].tags())
        assertTrue(server.zendesk.tickets[1].attachments.isEmpty())
    }

    @Test
    fun withSupportClosedAndATripTheForcedEndSendsItsReportAndReturns6792() {
        remoteConfig(forceClosed = true)
        val help = launch(trip)

        // While force-closed the contact area is hidden.
        assertEquals(View.GONE, help.view(R.id.contact).visibility)
        help.click(R.id.forceEndOfTripView)

        waitUntil { help.isFinishing }
        // The caller receives RESULT_FORCE_END once the report is sent and the screen finishes.
        assertEquals(Actions.RESULT_FORCE_END, shadowOf(help).resultCode)
        val ticket = server.zendesk.tickets.single()
        assertEquals(listOf("emergency_end_trip"), ticket.tags())
        // The description names the trip passed to launch.
        assertTrue(ticket.request.get("description").asString.contains("Trip: trip-1"))
    }

    @Test
    fun aChatMessagePushShowsTheSupportChatNotificationAndOtherPushesTheirOwn() {
        // Each push builds a new service with a MESSAGING_EVENT intent whose extras are the
        // message's data, then runs create and one start command with flags 0 and start id 1.
        fun push(vararg extras: Pair<String, String>) = Robolectric.buildService(
            ZoovFirebaseMessagingService::class.java,
            Intent("com.google.firebase.MESSAGING_EVENT").apply { extras.forEach { putExtra(it.first, it.second) } }
        ).create().startCommand(0, 1)
        // The shadow NotificationManager keeps posted notifications by id for the lookups below.
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

        // A message carried in chat_ keys goes to the support chat channel.
        push("chat_type" to "MESSAGE", "chat_author" to "Bob", "chat_message" to "How can I help?")
        val chat = notifications.getNotification(5)
        assertEquals("notification_channel_support_chat", chat.channelId)
        assertTrue(chat.smallIcon != null)
        // The messaging style holds exactly one message, with the pushed text and its author as
        // the person.
        val message = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(chat)!!.messages.single()
        assertEquals("How can I help?", message.text)
        assertEquals("Bob", message.person!!.name)

        // The gcm.notification keys carry a title and body, plus a kind, as a plain notification
        // message does.
        push("gcm.notification.title" to "Your bike", "gcm.notification.body" to "Battery low", "kind" to "battery")
        // This one is looked up under ConstantUtils.notificationId.
        val remote = notifications.getNotification(ConstantUtils.notificationId)
        assertEquals("Your bike", remote.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertTrue(remote.smallIcon != null)
    }
}
