/*
 * Tests how a rider returns a leased bike from HomeActivity once the lease has been cancelled,
 * with HomeTest.StreetGeocoder as a shadow. setUp signs a rider in, saves the restitution start in
 * Session, puts bike 42 in area paris beside station-1 and pairs a BikeDevice that reports itself
 * stacked. openHome builds home from a LeasingContract and the server's user, and moveRider places
 * the rider's simulated location some metres north of the station. startRide, openReturnDialog and
 * started then drive the ride, the return dialog and the activities home asks to start, and the
 * tests check the dialog's checks, the intents' extras and what the server recorded.
 */
package io.quabevan.zoov

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.libraries.actions.Actions
import io.libraries.actions.Features
import io.quabevan.standin.BikeDevice
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.home.HomeActivity
import io.quabevan.zoov.home.R
import io.quabevan.zoov.home.viewmodel.HomeViewModel
import io.quabevan.zoov.network.model.recovery.LeasingContract
import io.quabevan.zoov.network.model.user.User
import io.quabevan.zoov.pickup.PickupActivity
import io.quabevan.zoovble.ZoovBLE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HomeTest.StreetGeocoder::class])
class RestitutionTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A week from now: 7 × 86,400,000 ms added to the current time.
     */
    private val endingAt = Date(System.currentTimeMillis() + 7 * 86_400_000L)
    private lateinit var userId: String
    private lateinit var bike: BikeDevice
    /**
     * Counts simulated locations so that each one's elapsed time is two seconds after the last.
     */
    private var moves = 0L

    /** A rider who asked to end the leasing of bike 42, which stands in a stack station. */
    @Before
    fun setUp() {
        userId = StandIn.signInRider()
        Session.saveRestitutionStarted(endingAt.time)
        // The area lets the return dialog check the bike against station-1; the reminder test
        // removes it.
        StandIn.server.bikes[42]!!.addProperty("area_id", "paris")
        // The station sits at the same coordinates moveRider(0) gives the rider.
        StandIn.server.stations.addStation("station-1", "paris", 2.3522, 48.8566, 50, 20, 10, true)
        StandIn.server.contracts[userId] = JsonParser.parseString(
            """[{"id": "lease-1", "bike_serial_number": "42", "metadata": {"user_asked_cancel_leasing_contract": "true"}}]"""
        ).asJsonArray
        // With stacked set, the bike reports that it is in the station's stack.
        bike = BikeDevice.pair(42).apply { stacked = true }
    }

    /** Opens home as the splash does, with the rider this far north of the bike. */
    private fun openHome(metresNorth: Int, places: Boolean = false): ActivityController<HomeActivity> {
        // places is null unless requested; only the reminder test passes an empty list, and it
        // expects the reminder dialog.
        val contract = LeasingContract(
            id = "lease-1", bikeSerialNumber = "42", endingAt = endingAt,
            places = if (places) emptyList() else null
        )
        // The user is converted from the server's JSON with Gson.
        val user = Gson().fromJson(StandIn.server.users[userId], User::class.java)
        val controller = Robolectric.buildActivity(
            HomeActivity::class.java, Actions.openHomeIntent(app, contract, user, null)
        ).setup()
        moveRider(metresNorth)
        return controller
    }

    private fun moveRider(metresNorth: Int) =
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply {
                // One degree of latitude counts as 111,000 m, so 111 metres north adds 0.001:
                // 48.8566 becomes 48.8576.
                latitude = 48.8566 + metresNorth / 111_000.0; longitude = 2.3522; accuracy = 5f
                // Updates come at most once a second.
                elapsedRealtimeNanos = ++moves * 2_000_000_000L
            }
        )

    /** Starts a ride with the bike's BLE link up, as the app coming to the foreground does. */
    private fun HomeActivity.startRide() {
        // The reconnection loop is started here, and the CTA is tapped only once BLE is connected
        // and the button is enabled.
        ViewModelProvider(this)[HomeViewModel::class.java].initReconnectionLoop()
        waitUntil { ZoovBLE.isConnected() && findViewById<View>(io.quabevan.zoov.map.R.id.bikeCardCTA).isEnabled }
        findViewById<View>(io.quabevan.zoov.map.R.id.bikeCardCTA).performClick()
        // The ride counts as started when navigation reaches the dashboard.
        waitUntil { findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.navigationDashboardFragment }
    }

    /**
     * Null when no fragment carries the tag.
     */
    private fun HomeActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    /** Opens the return dialog from its button and waits for the station check. */
    private fun HomeActivity.openReturnDialog(): View {
        findViewById<View>(R.id.restitution).performClick()
        // The loader is gone once the station check has finished.
        waitUntil { dialog("ReturnDialog")?.dialog?.findViewById<View>(R.id.includeLoader)?.visibility == View.GONE }
        return dialog("ReturnDialog")!!.dialog!!.window!!.decorView
    }

    /**
     * A check passes when its icon is visible and its row text is not in the danger colour.
     */
    private fun View.checked(row: Int, check: Int) =
        findViewById<View>(check).visibility == View.VISIBLE &&
            findViewById<TextView>(row).currentTextColor != context.getColor(R.color.danger)

    private fun HomeActivity.started(action: String): Intent {
        var intent: Intent? = null
        // Takes started intents one by one until one has the action; those before it are consumed
        // and dropped.
        waitUntil { generateSequence { shadowOf(this).nextStartedActivity }.firstOrNull { it.action == action }?.also { intent = it } != null }
        return intent!!
    }

    @Test
    fun returnsTheBikeInAStationAndTheLeasingEnds() {
        val home = openHome(metresNorth = 0).get()
        home.startRide()
        val dialog = home.openReturnDialog()
        assertTrue(dialog.checked(R.id.mapSubtitle, R.id.mapCheck) && dialog.checked(R.id.batterySubtitle, R.id.batteryCheck))
        assertTrue(dialog.findViewById<View>(R.id.positive).isEnabled)
        dialog.findViewById<View>(R.id.positive).performClick()

        // The trip server wants the return done with the state of play of the end of the leasing.
        val stateOfPlay = home.started(Features.STATE_OF_PLAY.intent)
        assertEquals("lease-1", stateOfPlay.getStringExtra(Actions.EXTRA_LEASING_ID))
        assertTrue(stateOfPlay.getBooleanExtra(Actions.EXTRA_STATE_OF_PLAY_END, false))
        // Reports a successful end-of-lease state of play back to home.
        shadowOf(home).receiveResult(stateOfPlay, Actions.RESULT_STATE_OF_PLAY_END_SUCCESS, null)

        val delivery = home.started(Features.DELIVERY_CHOICE.intent)
        assertTrue(delivery.getBooleanExtra(Actions.EXTRA_RESTITUTION_COMPLETE, false))
        assertTrue(home.isFinishing)
        assertFalse(Session.isRestitutionStarted)
        // The server removes the contract once the return completes.
        assertEquals(0, StandIn.server.contracts[userId]!!.size())
        // Bike 42 is now listed first in the first pickup station.
        assertEquals(42, StandIn.server.pickup.stations[0].getAsJsonArray("bikes")[0].asInt)
        val ends = StandIn.server.home.tripSocket.received.filter { it["type"].asString == "end_verify" }
        // Two end_verify messages reached the trip socket: the first without revoking the lease,
        // the second with revoke_leasing and, below, the stacked status.
        assertEquals(listOf(false, true), ends.map { it["data"].asJsonObject["revoke_leasing"].asBoolean })
        assertTrue(ends.last()["data"].asJsonObject["feed_stacked_status"].asBoolean)
    }

    @Test
    fun aLockInAStationIsTheReturnAndAReturnRefusedByTheTripServerReopensTheDialog() {
        val home = openHome(metresNorth = 0).get()
        home.startRide()
        // Locking at the station starts the end-of-lease state of play directly.
        home.findViewById<View>(R.id.lock).performClick()
        val stateOfPlay = home.started(Features.STATE_OF_PLAY.intent)

        // The rider rides off before the state of play is done: the trip server refuses the return.
        moveRider(111)
        val viewModel = ViewModelProvider(home)[HomeViewModel::class.java]
        // A move 111 m north gives 48.8576, so this waits until home has seen the rider past
        // 48.857.
        waitUntil { viewModel.liveDataLocation.value!!.location.latitude > 48.857 }
        shadowOf(home).receiveResult(stateOfPlay, Actions.RESULT_STATE_OF_PLAY_END_SUCCESS, null)
        waitUntil { home.dialog("ReturnDialog")?.dialog?.findViewById<View>(R.id.includeLoader)?.visibility == View.GONE }
        // The trip server's refusal reopens the return dialog with the position check failed.
        assertFalse(home.dialog("ReturnDialog")!!.dialog!!.window!!.decorView.checked(R.id.mapSubtitle, R.id.mapCheck))
        // The contract remains and the ride stays on the dashboard.
        assertEquals(1, StandIn.server.contracts[userId]!!.size())
        assertEquals(R.id.navigationDashboardFragment, home.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }

    @Test
    fun showsWhichCheckFailsAndKeepsTheReturnOff() {
        // 111 m from the station: the position check fails while the battery check passes.
        val home = openHome(metresNorth = 111).get()
        home.startRide()
        val outside = home.openReturnDialog()
        assertFalse(outside.checked(R.id.mapSubtitle, R.id.mapCheck))
        assertTrue(outside.checked(R.id.batterySubtitle, R.id.batteryCheck))
        assertEquals(app.getString(R.string.return_modal_bike_battery_subtitle, 20), outside.findViewById<TextView>(R.id.batterySubtitle).text)
        assertFalse(outside.findViewById<View>(R.id.positive).isEnabled)
        outside.findViewById<View>(R.id.negative).performClick()

        // At the station, but the bike tells it is not in the stack.
        moveRider(0)
        // Unstacked with charge 10: the position check fails though the rider is back at the
        // station.
        bike.stacked = false
        bike.stateOfCharge = 10
        val unstacked = home.openReturnDialog()
        assertFalse(unstacked.checked(R.id.mapSubtitle, R.id.mapCheck))
        unstacked.findViewById<View>(R.id.negative).performClick()

        bike.stacked = true
        // Stacked again, only the battery check fails, so the positive button stays disabled.
        val lowBattery = home.openReturnDialog()
        assertTrue(lowBattery.checked(R.id.mapSubtitle, R.id.mapCheck))
        assertFalse(lowBattery.checked(R.id.batterySubtitle, R.id.batteryCheck))
        assertFalse(lowBattery.findViewById<View>(R.id.positive).isEnabled)

        // The dialog leads to the stations where the bike can be returned.
        lowBattery.findViewById<View>(R.id.seeLocations).performClick()
        val pickup = home.started(Features.PICKUP.intent)
        assertTrue(pickup.getBooleanExtra(Actions.EXTRA_RESTITUTION, false))
        assertTrue(pickup.getBooleanExtra(Actions.EXTRA_ALREADY_IN_TRIP, false))
        assertEquals(StandIn.server.trips[userId]!!["id"].asString, pickup.getStringExtra(Actions.EXTRA_TRIP_ID))

        // The station chosen there becomes the ride's destination, with its route.
        val map = Robolectric.buildActivity(PickupActivity::class.java, Intent(pickup)).setup().get()
        moveRider(111)
        shadowOf(map).setCallingActivity(home.componentName)
        waitUntil { map.findViewById<View>(io.quabevan.zoov.pickup.R.id.pickupCard).isShown }
        map.findViewById<View>(io.quabevan.zoov.pickup.R.id.pickupChoose).performClick()
        // Hands the pickup choice back to home as the answer to its request.
        shadowOf(home).receiveResult(pickup, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        val viewModel = ViewModelProvider(home)[HomeViewModel::class.java]
        waitUntil { viewModel.liveDataDirection.value != null }
        // A new location at 110 m drives the navigation text.
        moveRider(110)
        waitUntil { home.findViewById<TextView>(R.id.nav_textViewRemaining).text.isNotEmpty() }
        assertEquals("station-1", viewModel.destination.value?.pickup?.id)
        assertEquals("1 Rue de Rivoli, 75001 Paris", viewModel.destination.value?.place?.postalAddress?.addressFull)
        // About 100 metres shown as 0.1 km, with zero minutes left.
        assertEquals("0.1 km · 0 min", home.findViewById<TextView>(R.id.nav_textViewRemaining).text.toString())
    }

    @Test
    fun theReminderShowsOnceAndLeadsToTheReturnDialog() {
        // A bike of no known area can't be checked: the dialog stops loading and keeps the return off.
        StandIn.server.bikes[42]!!.remove("area_id")
        // places = true passes an empty places list, and with it home shows the reminder.
        val controller = openHome(metresNorth = 0, places = true)
        val home = controller.get()
        waitUntil { home.dialog("ReturnReminderDialog")?.dialog?.isShowing == true }
        // The reminder's positive button, id logout_positive, closes it and opens the return
        // dialog.
        home.dialog("ReturnReminderDialog")!!.dialog!!.findViewById<View>(R.id.logout_positive).performClick()
        waitUntil { home.dialog("ReturnDialog")?.dialog?.findViewById<View>(R.id.includeLoader)?.visibility == View.GONE }
        assertNull(home.dialog("ReturnReminderDialog"))
        val dialog = home.dialog("ReturnDialog")!!.dialog!!
        assertFalse(dialog.findViewById<View>(R.id.positive).isEnabled)
        dialog.findViewById<View>(R.id.negative).performClick()

        // After the activity is recreated the return button shows again but the reminder does not
        // come back.
        val again = controller.recreate().get()
        moveRider(1)
        waitUntil { again.findViewById<View>(R.id.restitution).visibility == View.VISIBLE }
        assertNull(again.dialog("ReturnReminderDialog"))
    }
}
