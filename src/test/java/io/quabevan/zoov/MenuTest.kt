/*
 * Robolectric tests of the menu screen: its weekly distance figures and chart, its entries, logout
 * and trip history. setUp prepares the StandIn server and signs a user in. addTrip stores finished
 * trips on the server, and openMenu launches MenuActivity with the intent home builds, returning
 * once the distance value is drawn. entries and tap read and click the menu rows through the
 * RecyclerView's laid-out view holders, and answer registers an activity for a feature so the menu
 * can resolve it. The last test drives MenuViewModel directly in a fixed zone to check how trips
 * are bucketed by day across a clock change.
 */
package io.quabevan.zoov

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.google.gson.JsonObject
import io.libraries.actions.Actions
import io.libraries.actions.Features
import io.quabevan.ui.LogoutDialogFragment
import io.quabevan.zoov.core.model.ErrorCode
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.menu.MenuActivity
import io.quabevan.zoov.menu.R
import io.quabevan.zoov.menu.api.model.TripListResponse
import io.quabevan.zoov.menu.model.Trip
import io.quabevan.zoov.menu.ui.HistoryActivity
import io.quabevan.zoov.menu.viewmodel.MenuViewModel
import io.quabevan.zoov.network.model.user.User
import io.quabevan.zoov.splash.ui.SplashActivity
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
import org.robolectric.annotation.Config
import java.time.DayOfWeek
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Date
import java.util.TimeZone

/**
 * findViewHolderForAdapterPosition returns only rows that are laid out, so the screen is fixed
 * tall enough for entries and tap to reach every menu row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MenuTest {

    private val server get() = StandIn.server
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by setUp; addTrip files trips under it.
     */
    private lateinit var userId: String

    @Before
    fun setUp() {
        StandIn.prepare()
        userId = StandIn.signIn(firstName = "Alice")
    }

    /** A finished trip of the user, as the server keeps it. */
    private fun addTrip(id: String, at: Instant, metres: Double, cents: Int? = null) =
        server.tripList.add(userId, JsonObject().apply {
            addProperty("id", id)
            addProperty("type", 2)
            addProperty("status", 4)
            addProperty("distance", metres)
            // started_at is the ISO-8601 text of the Instant.
            addProperty("started_at", at.toString())
            // Without cents no pricing object is added; 150 cents later shows as 1.50 in the
            // priced history.
            if (cents != null) add("pricing", JsonObject().apply {
                addProperty("amount", cents)
                addProperty("currency", "EUR")
            })
        })

    /** Opens the menu as home does, and waits for the trips to be drawn. */
    private fun openMenu(leasingId: String? = "lease-1"): MenuActivity {
        // The intent home would build; leasingId may be null, to open a menu without a contract.
        val intent = Actions.openMenuIntent(app, leasingId, User(firstName = "Alice"))
        val menu = Robolectric.buildActivity(MenuActivity::class.java, intent).setup().get()
        // The distance value is filled once the trips are processed, so callers can assert on the
        // drawn screen right away.
        waitUntil { menu.findViewById<TextView>(R.id.distanceValue)!!.text.isNotEmpty() }
        return menu
    }

    private fun entries(menu: Activity): List<String> {
        val list = menu.findViewById<RecyclerView>(R.id.entriesList)!!
        // Every adapter position is read through its view holder, and the !! fails when a row is
        // not laid out.
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.menuTitle)!!.text.toString()
        }
    }

    private fun tap(menu: Activity, title: Int) {
        val list = menu.findViewById<RecyclerView>(R.id.entriesList)!!
        // indexOf gives -1 for a title that is not shown, and no view holder exists there, so the
        // !! fails the test.
        val position = entries(menu).indexOf(menu.getString(title))
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Idling the main looper runs what the click queued, such as starting an activity or
        // showing a dialog.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets an activity of this app answer the feature, as its package would once in the build. */
    private fun answer(feature: Features) {
        // The component is named after the feature, and its filter carries the feature's action
        // with CATEGORY_DEFAULT, which an implicit startActivity requires.
        val component = ComponentName(app, "io.quabevan.zoov.${feature.name}")
        shadowOf(app.packageManager).addActivityIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            component, IntentFilter(feature.intent).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    @Test
    fun theMenuShowsThisWeeksDistanceAgainstLastWeeksFromTheServersTrips() {
        val zone = ZoneId.systemDefault()
        val monday = LocalDate.now(zone).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            .atStartOfDay(zone).toInstant()
        // Halfway between this Monday and now: in this week, and already ridden.
        val today = monday.plus(Duration.between(monday, Instant.now()).dividedBy(2))
        // This week holds t1 and t2, 12400.9 m in all, and last week holds t3, 5200 m. t4, three
        // weeks back, falls in neither week.
        addTrip("t1", today, 8300.0)
        addTrip("t2", today, 4100.9)
        addTrip("t3", today.minus(Duration.ofDays(7)), 5200.0)
        addTrip("t4", today.minus(Duration.ofDays(21)), 9000.0)

        val menu = openMenu()

        assertEquals("Alice", menu.findViewById<TextView>(R.id.userName)!!.text.toString())
        // Shown in whole kilometres: 12400.9 m reads 12, and the gap to last week's 5200 m reads
        // +7.
        assertEquals("12", menu.findViewById<TextView>(R.id.distanceValue)!!.text.toString())
        assertEquals(menu.getString(R.string.menu_compared_last_week, "+7"),
            menu.findViewById<TextView>(R.id.comparedLastWeek)!!.text.toString())
        val chart = menu.findViewById<LineChart>(R.id.lineChart)!!
        // The chart's two data sets sum to 12400 and 5200: the 0.9 m of t2 does not reach them,
        // and t4 is in neither set.
        assertEquals(listOf(12400.0, 5200.0), chart.data.dataSets.map { set -> set.entries.sumOf { it.y.toDouble() } })
    }

    @Test
    fun entriesWhoseFeatureIsMissingAreLeftOutAndEachEntryOpensItsFeature() {
        // Only PAYMENT and MY_SUBSCRIPTION get an answering activity here, and the expected list
        // gives the entries the menu keeps.
        answer(Features.PAYMENT)
        answer(Features.MY_SUBSCRIPTION)
        val menu = openMenu()
        val shown = listOf(R.string.menu_entry_trip_history, R.string.menu_entry_payment,
            R.string.menu_entry_my_subscription, R.string.menu_entry_user, R.string.menu_entry_logout)
        assertEquals(shown.map { menu.getString(it) }, entries(menu))

        val opened = mapOf(R.string.menu_entry_trip_history to Features.HISTORY,
            R.string.menu_entry_payment to Features.PAYMENT,
            R.string.menu_entry_my_subscription to Features.MY_SUBSCRIPTION,
            R.string.menu_entry_user to Features.USER)
        // Each tap must start its feature's action, and the MY_SUBSCRIPTION intent also carries
        // the menu's leasing id.
        for ((title, feature) in opened) {
            tap(menu, title)
            val started = nextStarted(menu)
            assertEquals(feature.intent, started.action)
            if (feature == Features.MY_SUBSCRIPTION) {
                assertEquals("lease-1", started.getStringExtra(Actions.EXTRA_LEASING_ID))
            }
        }

        // Without a leasing contract there is no subscription to show.
        assertFalse(entries(openMenu(leasingId = null)).contains(menu.getString(R.string.menu_entry_my_subscription)))
    }

    @Test
    fun logoutDisconnectsAndTheSplashThenAsksForALogin() {
        val menu = openMenu()
        tap(menu, R.string.menu_entry_logout)
        // The logout entry shows a LogoutDialogFragment. Its positive button is clicked, and the
        // looper is idled so the logout completes.
        val dialog = menu.supportFragmentManager.fragments.filterIsInstance<LogoutDialogFragment>().single()
        (dialog.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // After logout the session holds no credentials, and the menu starts the splash and
        // finishes. A splash built from that intent then goes on to the login.
        assertFalse(Session.userHasCredentials())
        val splashIntent = nextStarted(menu)
        assertEquals(Features.SPLASH.intent, splashIntent.action)
        assertTrue(menu.isFinishing)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, splashIntent).setup().get()
        assertEquals(Features.LOGIN.intent, nextStarted(splash).action)
    }

    @Test
    fun theTripHistoryListsTheUsersTripsNewestFirstWithPricesWhenAsked() {
        // The older trip is 40 days old and priced at 150 cents; the newer one is two hours old
        // and has no price.
        val now = Instant.now()
        addTrip("old", now.minus(Duration.ofDays(40)), 2500.0, cents = 150)
        addTrip("new", now.minus(Duration.ofHours(2)), 7300.0)
        val menu = openMenu()
        tap(menu, R.string.menu_entry_trip_history)

        // Builds HistoryActivity from an intent and returns its rows as text once the list has an
        // adapter.
        fun shownTrips(intent: Intent): List<String> {
            val history = Robolectric.buildActivity(HistoryActivity::class.java, intent).setup().get()
            val list = history.findViewById<ListView>(R.id.historyList)!!
            waitUntil { list.adapter != null }
            return (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        }

        // Newest first: 7300 m ends the first row as 7.3 km, and 2500 m ends the second as 2.5 km.
        val trips = shownTrips(nextStarted(menu))
        assertEquals(2, trips.size)
        assertTrue(trips[0], trips[0].endsWith("7.3 km"))
        assertTrue(trips[1], trips[1].endsWith("2.5 km"))
        // An intent asking for prices is built directly, and in it the old trip's 150 cents shows
        // as 1.50.
        val priced = shownTrips(Actions.openHistoryIntent(app, displayPrices = true))
        assertTrue(priced[1], priced[1].contains("1.50"))
    }

    @Test
    fun theWeekAfterTheAutumnClockChangeKeepsEachTripOnItsDay() {
        // The default zone is process-wide, so it is saved here and restored in finally rather
        // than carried over to later tests.
        val saved = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"))
        try {
            // The view model is driven directly with a fresh SavedStateHandle, without the server.
            val viewModel = MenuViewModel(SavedStateHandle())
            // In Paris, Sunday 26 October 2025 lasts 25 hours.
            val trips = listOf(Trip("sunday", 1000.0, Date.from(Instant.parse("2025-10-26T10:00:00Z"))),
                Trip("monday", 2000.0, Date.from(Instant.parse("2025-10-27T10:00:00Z"))))
            // The week start passed to parseTrips is in the same zone as the new default.
            viewModel.parseTrips(TripListResponse(ErrorCode.TripErrorCode.SUCCESS, trips),
                org.threeten.bp.ZonedDateTime.of(2025, 10, 20, 0, 0, 0, 0, org.threeten.bp.ZoneId.of("Europe/Paris")))
            // Runs what parseTrips queued on the main looper before the LiveData values are read.
            shadowOf(Looper.getMainLooper()).idle()

            // Index 6 of the previous week is its Sunday and index 0 of the current week is its
            // Monday, so each trip lands on its own local day despite the extra hour.
            assertEquals(listOf(0, 0, 0, 0, 0, 0, 1000), viewModel.previousWeekContent.value)
            assertEquals(listOf(2000, 0, 0, 0, 0, 0, 0), viewModel.currentWeekContent.value)
        } finally {
            TimeZone.setDefault(saved)
        }
    }
}
