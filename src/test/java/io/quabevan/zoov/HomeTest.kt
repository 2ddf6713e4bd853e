package io.quabevan.zoov

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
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
import io.quabevan.zoov.home.ui.NeedsPaymentDialog
import io.quabevan.zoov.home.viewmodel.HomeViewModel
import io.quabevan.zoov.network.model.recovery.LeasingContract
import io.quabevan.zoov.network.model.user.User
import io.quabevan.zoovble.ZoovBLE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HomeTest.StreetGeocoder::class])
class HomeTest {

    /** The platform geocoder of these tests: every point is on the same street. */
    @Implements(android.location.Geocoder::class)
    class StreetGeocoder {
        /**
         * Replaces Geocoder.getFromLocation and ignores the coordinates and maxResults, returning
         * the same single address each time; showsTheBikeCardOfTheContract waits for that line.
         */
        @Implementation
        @Suppress("UNUSED_PARAMETER")
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.FRANCE).apply { setAddressLine(0, "1 Rue de Rivoli, 75001 Paris") })
    }

    /**
     * The Robolectric application, used both to build intents and to reach the shadowed system
     * services.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set afresh by setUp before each test; it is the key of the rider's entries in the server's
     * users, contracts and trips maps.
     */
    private lateinit var userId: String
    /**
     * Holds the controller of every HomeActivity that openHome launches, so a test can later drive
     * one through pause, stop and destroy.
     */
    private val screens = mutableListOf<ActivityController<HomeActivity>>()

    @Before
    fun setUp() {
        userId = StandIn.signInRider()
    }

    /** Opens home as the splash does for the user's leasing contract, then moves the rider. */
    private fun openHome(contract: String = """{"id": "lease-1", "bike_serial_number": "42", "bike_name": "Flash"}"""): HomeActivity {
        // Replaces the server's contract list for this rider with a one-element array holding
        // exactly this contract, so what home fetches matches what the intent carries.
        StandIn.server.contracts[userId] = JsonParser.parseString("[$contract]").asJsonArray
        // The same JSON is parsed into the LeasingContract extra, and the user extra comes from
        // the record the server already holds, so the intent and the server agree.
        val leasing = Gson().fromJson(contract, LeasingContract::class.java)
        val user = Gson().fromJson(StandIn.server.users[userId], User::class.java)
        // setup() takes the activity through create, start and resume before the location is
        // simulated.
        val activity = Robolectric.buildActivity(
            HomeActivity::class.java, Actions.openHomeIntent(app, leasing, user, null)
        ).setup().also { screens.add(it) }.get()
        // 0.001° north of the bike: 111 m.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.8576; longitude = 2.3522; accuracy = 5f }
        )
        return activity
    }

    /**
     * The !! fails the test when the id is missing from the current layout, instead of returning
     * null.
     */
    private fun HomeActivity.view(id: Int) = findViewById<TextView>(id)!!

    private fun HomeActivity.text(id: Int) = view(id).text.toString()

    /**
     * Null while the nav controller has no current destination.
     */
    private fun HomeActivity.destination() = findNavController(R.id.nav_host_fragment).currentDestination?.id

    @Test
    fun showsTheBikeCardOfTheContract() {
        // The process lifecycle is cast to LifecycleRegistry to read observerCount; the count
        // taken before home opens is the baseline checked at the end.
        val appLifecycle = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        val observers = appLifecycle.observerCount
        val home = openHome()
        // The address is the field waited for; the other card fields are asserted once it is
        // filled.
        waitUntil { home.text(io.quabevan.zoov.map.R.id.address).isNotEmpty() }
        assertEquals("Flash", home.text(io.quabevan.zoov.map.R.id.bikeName))
        assertEquals("80%", home.text(io.quabevan.zoov.map.R.id.battery))
        assertEquals("111 m", home.text(io.quabevan.zoov.map.R.id.distance))
        assertEquals("1 Rue de Rivoli, 75001 Paris", home.text(io.quabevan.zoov.map.R.id.address))
        // The bike's map feature carries the bike.
        val bike = home.manager!!.mapboxMap!!.style!!.getSource("pickups")!!.features.single { it.id() == "42" }
        // The feature's extra property is itself a JSON string, so it is parsed again before
        // serial_number is read as the number 42.
        assertEquals(42, JsonParser.parseString(bike.getStringProperty("extra")).asJsonObject["serial_number"].asInt)

        // Once closed, home no longer watches the app going to the background.
        screens.single().pause().stop().destroy()
        assertEquals(observers, appLifecycle.observerCount)
    }

    @Test
    fun startsARideAndEndsIt() {
        BikeDevice.pair(42)
        val home = openHome()
        // The click waits until the call-to-action is enabled, that is, until home is ready for a
        // start.
        waitUntil { home.view(io.quabevan.zoov.map.R.id.bikeCardCTA).isEnabled }
        home.view(io.quabevan.zoov.map.R.id.bikeCardCTA).performClick()
        // Reaching the dashboard destination marks a successful start; the server then holds a
        // trip under the rider's id for bike 42.
        waitUntil { home.destination() == R.id.navigationDashboardFragment }
        val trip = StandIn.server.trips[userId]!!
        assertEquals(42, trip.get("bike_serial_number").asInt)

        // The lock button ends the ride: home returns to homeFragment, the server drops the
        // rider's trip, and the last end_verify message on the trip socket names that trip's id.
        home.view(R.id.lock).performClick()
        waitUntil { home.destination() == R.id.homeFragment }
        assertFalse(StandIn.server.trips.containsKey(userId))
        val end = StandIn.server.home.tripSocket.received.last { it["type"].asString == "end_verify" }
        assertEquals(trip["id"], end["data"].asJsonObject["trip_id"])
    }

    @Test
    fun showsTheErrorOfARefusedOrUnansweredStart() {
        // The session's saved bike is 43 while the contract names 42; the first start waited for
        // below ends in the unavailable-bike toast.
        Session.saveBike("43", "key", userId)
        val home = openHome()
        waitUntil { home.text(io.quabevan.zoov.map.R.id.bikeName).isNotEmpty() }
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        home.view(io.quabevan.zoov.map.R.id.bikeCardCTA).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_unavailable_bike) }

        StandIn.server.home.tripSocket.silent = true
        Session.saveBike("42", "key", userId)
        waitUntil { home.view(io.quabevan.zoov.map.R.id.bikeCardCTA).isEnabled }
        home.view(io.quabevan.zoov.map.R.id.bikeCardCTA).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_message_error_occurred) }
        assertEquals(R.id.homeFragment, home.destination())
    }

    @Test
    fun aPendingPaymentLeadsToMySubscription() {
        // A contract that carries payment_info makes home show NeedsPaymentDialog, which the test
        // finds by its tag once it is shown.
        val home = openHome("""{"id": "lease-1", "bike_serial_number": "42", "payment_info": {"secret": "seti_1"}}""")
        waitUntil { home.supportFragmentManager.findFragmentByTag("NeedsPaymentDialog") != null }
        val dialog = home.supportFragmentManager.findFragmentByTag("NeedsPaymentDialog") as NeedsPaymentDialog
        // Clicking R.id.logout_positive in the dialog starts MY_SUBSCRIPTION, carrying the
        // contract's id and its payment secret as extras.
        dialog.dialog!!.findViewById<TextView>(R.id.logout_positive)!!.performClick()
        val intent = nextStarted(home)
        assertEquals(Features.MY_SUBSCRIPTION.intent, intent.action)
        assertEquals("lease-1", intent.getStringExtra(Actions.EXTRA_LEASING_ID))
        assertEquals("seti_1", intent.getStringExtra(Actions.EXTRA_SECRET))
    }

    @Test
    fun unlocksTheBatteryOverBleOrOpensTheSwap() {
        // An implicit intent resolves only to an activity whose filter has CATEGORY_DEFAULT, so
        // SwappingActivity is registered with the SWAPPING action and that category for home's
        // swap to find it.
        val swapping = ComponentName(app, "SwappingActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(swapping)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            swapping, IntentFilter(Features.SWAPPING.intent).apply { addCategory(Intent.CATEGORY_DEFAULT) }
        )
        // The paired bike is kept so its battery lock and product can be read afterwards.
        val bike = BikeDevice.pair(42)
        val home = openHome()
        // What the app's coming to the foreground starts (the process lifecycle isn't run here).
        ViewModelProvider(home)[HomeViewModel::class.java].initReconnectionLoop()
        // The swap button is tapped only once ZoovBLE reports a connection, so the unlock goes
        // over BLE.
        waitUntil { ZoovBLE.isConnected() }
        home.view(io.quabevan.zoov.map.R.id.swapping).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.battery_unlock_success) }
        assertFalse(bike.batteryLocked)
        // The bike's data reaches the backend and its state the trip server.
        waitUntil { StandIn.server.bikes[42]!!.has("info") && StandIn.server.home.tripSocket.bikeStates.containsKey(42) }
        val info = StandIn.server.bikes[42]!!.getAsJsonObject("info")
        assertEquals(bike.product.number, info["product"].asInt)
        assertEquals(listOf(1, 4, 2), listOf("major", "minor", "bugfix").map { info["firmware_$it"].asInt })
        assertEquals(80, info.getAsJsonObject("battery_user")["state_of_charge"].asInt)

        // After the server record's product is changed, a second home screen's swapping button
        // starts the SWAPPING activity instead of an unlock. Waiting for 80% makes sure the bike
        // data is loaded before the tap.
        StandIn.server.bikes[42]!!.addProperty("product", 2)
        val swap = openHome()
        waitUntil { swap.text(io.quabevan.zoov.map.R.id.battery) == "80%" }
        swap.view(io.quabevan.zoov.map.R.id.swapping).performClick()
        val intent = shadowOf(swap).nextStartedActivity
        assertEquals(Features.SWAPPING.intent, intent.action)
        // Only the presence of extras is checked, not their content.
        assertNotNull(intent.extras)
    }
}
