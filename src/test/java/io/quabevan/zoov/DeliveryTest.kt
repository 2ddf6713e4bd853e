/*
 * Exercises the delivery choice and the pickup map under Robolectric, each test seeding the server
 * held by StandIn with stations, delivery stock, bikes and remote config before any activity is
 * built. setUp fetches and activates that config and grants location, after which moveRider feeds
 * a GPS fix to the shadow LocationManager; the screens show counts or a station card only after
 * such a fix, which is why countsShown and openPickupMap move the rider before they wait. Screens
 * hand off through intents: a test reads the next started intent with nextStarted and builds the
 * next activity from it, so the last test walks choice, map, verify scan, checkout and pairing in
 * that order.
 */
package io.quabevan.zoov

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.mapbox.geojson.Point
import io.libraries.actions.Actions
import io.libraries.actions.Features
import io.quabevan.zoov.checkout.CheckoutActivity
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.delivery.DeliveryActivity
import io.quabevan.zoov.delivery.R
import io.quabevan.zoov.network.model.recovery.Pickup
import io.quabevan.zoov.network.model.user.User
import io.quabevan.zoov.pairing.PairingActivity
import io.quabevan.zoov.pickup.PickupActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import io.quabevan.zoov.checkout.R as CheckoutR
import io.quabevan.zoov.pairing.R as PairingR

/** The delivery choice and the pickup map, as the splash and home's return open them. */
@RunWith(RobolectricTestRunner::class)
class DeliveryTest {

    private val server get() = StandIn.server
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var userId: String
    private lateinit var user: User

    @Before
    fun setUp() {
        StandIn.prepare()
        userId = StandIn.signIn()
        // The user given to the choice's intent is the server's own record for the signed-in user,
        // parsed with Gson.
        user = Gson().fromJson(server.users[userId], User::class.java)
        // Granted before any screen asks for the rider's position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Two stations around Châtelet, the farther one stored first, and bikes to deliver in Paris.
        server.pickup.addStation("st-2", "Rivoli", 2.3505, 48.8572, 1, 8)
        // The last two numbers read as bikes and capacity in the later asserts: Châtelet's 3 and
        // 10 give "Bikes: 3" and, during a return, "Places left: 7".
        server.pickup.addStation("st-1", "Châtelet", 2.3470, 48.8590, 3, 10)
        // With the rider in Lyon neither this stock nor the stations are near, so both cards show
        // Out of stock.
        server.pickup.addDeliveryStock(2.3522, 48.8566, 5)
        // Both delivery modes on, plus the waiting-list form and its URL, which the far test
        // expects to be opened.
        server.remoteConfig["delivery_choice_configuration"] =
            """{"delivery": true, "pickup": true, "url_form": true, "url": "https://example.org/waiting"}"""
        val fetch = FirebaseRemoteConfig.getInstance().fetchAndActivate()
        // fetchAndActivate completes asynchronously; a screen built before it completes would not
        // see these values.
        waitUntil { fetch.isComplete }
    }

    /** The rider's next position, near the stations unless [far] (in Lyon). */
    private fun moveRider(far: Boolean = false) =
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply {
                // The near fix is about 150 m from Châtelet and about 180 m from Rivoli, so
                // Châtelet is the nearest though stored second.
                if (far) { latitude = 45.7640; longitude = 4.8357 } else { latitude = 48.8584; longitude = 2.3488 }
            }
        )

    /**
     * restitutionComplete set to true makes the choice show its restitution notice.
     */
    private fun openDeliveryChoice(restitutionComplete: Boolean = false): DeliveryActivity =
        Robolectric.buildActivity(
            DeliveryActivity::class.java, Actions.openDeliveryIntent(app, user, restitutionComplete)
        ).setup().get()

    private fun Activity.view(id: Int): View = findViewById(id)!!

    private fun Activity.text(id: Int) = (view(id) as TextView).text.toString()

    /**
     * apply returns the activity itself so the call chains after openDeliveryChoice; the loader
     * turning GONE is taken as the counts being shown.
     */
    private fun DeliveryActivity.countsShown(far: Boolean = false) = apply {
        moveRider(far)
        waitUntil { view(R.id.loader).visibility == View.GONE }
    }

    @Test
    fun nearBikesBothCardsAreOfferedAndOpenTheCheckoutOrThePickupMap() {
        val choice = openDeliveryChoice().countsShown()

        assertEquals("Hello Alice, how would you like to get your bike?", choice.text(R.id.title))
        assertTrue(choice.view(R.id.deliveryCard).isEnabled)
        assertTrue(choice.view(R.id.pickupCard).isEnabled)
        // With stock nearby the waiting-list link stays hidden.
        assertEquals(View.GONE, choice.view(R.id.waitingList).visibility)

        choice.view(R.id.deliveryCard).performClick()
        // nextStarted takes the intent the choice just launched; the first name travels with it as
        // an extra.
        val checkout = nextStarted(choice)
        assertEquals(Features.CHECKOUT.intent, checkout.action)
        assertEquals("Alice", checkout.getStringExtra(Actions.EXTRA_FIRSTNAME))
        choice.view(R.id.pickupCard).performClick()
        val pickup = nextStarted(choice)
        assertEquals(Features.PICKUP.intent, pickup.action)
        // The pickup mode travels as the enum's ordinal in an int extra; the -1 default matches no
        // ordinal, so a missing extra fails.
        assertEquals(Pickup.Availability.LEASING.ordinal, pickup.getIntExtra(Actions.EXTRA_PICKUP, -1))
    }

    @Test
    fun farFromAnyBikeTheCardsAreGreyedAndTheWaitingListShows() {
        val choice = openDeliveryChoice().countsShown(far = true)

        for (card in listOf(R.id.deliveryCard, R.id.pickupCard)) assertFalse(choice.view(card).isEnabled)
        assertEquals("Out of stock", choice.text(R.id.deliveryCardStatus))
        assertEquals("Out of stock", choice.text(R.id.pickupCardStatus))
        choice.view(R.id.waitingList).performClick()
        val page = nextStarted(choice)
        // The waiting list is opened as an ACTION_VIEW intent on the configured URL.
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://example.org/waiting", page.dataString)
    }

    @Test
    fun afterAReturnTheChoiceShowsTheRestitutionNotice() {
        openDeliveryChoice(restitutionComplete = true)

        // The notice is the latest dialog shown while the activity was set up; its negative button
        // dismisses it, which the wait confirms.
        val notice = ShadowDialog.getLatestDialog()
        assertTrue(notice.isShowing)
        notice.findViewById<View>(R.id.negative).performClick()
        waitUntil { !notice.isShowing }
    }

    private fun openPickupMap(intent: Intent): PickupActivity =
        Robolectric.buildActivity(PickupActivity::class.java, intent).setup().get().apply {
            moveRider()
            waitUntil { view(io.quabevan.zoov.pickup.R.id.pickupCard).isShown }
        }

    @Test
    fun thePickupMapEstimatesTheNearestPickupAndATapTurnsToAnother() {
        val map = openPickupMap(Actions.openPickupIntent(app, Pickup.Availability.LEASING.ordinal))
        // The nearest station, with the 3 bikes it was given in setUp.
        assertEquals("Châtelet", map.text(io.quabevan.zoov.pickup.R.id.pickupLabel))
        assertEquals("Bikes: 3", map.text(io.quabevan.zoov.pickup.R.id.pickupInfo))
        assertEquals("2 min on foot", map.text(io.quabevan.zoov.pickup.R.id.pickupEstimate))

        // A tap on the other station, where the map draws it.
        val pixel = map.binding.mainMapView.getMapboxMap().pixelForCoordinate(Point.fromLngLat(2.3505, 48.8572))
        val now = SystemClock.uptimeMillis()
        // A single ACTION_UP at that pixel is the tap the map answers to here.
        map.binding.mainMapView.dispatchTouchEvent(
            MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, pixel.x.toFloat(), pixel.y.toFloat(), 0)
        )
        waitUntil { map.text(io.quabevan.zoov.pickup.R.id.pickupLabel) == "Rivoli" }
        assertEquals("Bikes: 1", map.text(io.quabevan.zoov.pickup.R.id.pickupInfo))
        // Rivoli has the 1 bike it was given and, being farther, a longer walk.
        assertEquals("3 min on foot", map.text(io.quabevan.zoov.pickup.R.id.pickupEstimate))
    }

    @Test
    fun duringAReturnTheChosenStationWithRoomGoesBackToHome() {
        // The nearest station is full: it takes no bike back.
        server.pickup.addStation("st-0", "Les Halles", 2.3489, 48.8585, 6, 6)
        val map = openPickupMap(
            Actions.openPickupIntent(app, Pickup.Availability.LEASING.ordinal, "trip-1", restitution = true, alreadyInTrip = true)
        )
        assertEquals("Places left: 7", map.text(io.quabevan.zoov.pickup.R.id.pickupInfo))

        // Gives the map a calling activity, as home starting it for a result would; the chosen
        // station then comes back in the result intent.
        shadowOf(map).setCallingActivity(ComponentName(app, "HomeActivity"))
        map.view(io.quabevan.zoov.pickup.R.id.pickupChoose).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)
        // The station travels as a serializable Pickup under EXTRA_PICKUP.
        val chosen = shadowOf(map).resultIntent.getSerializableExtra(Actions.EXTRA_PICKUP) as Pickup
        assertEquals("st-1", chosen.id)
        assertTrue(map.isFinishing)
    }

    @Test
    fun aStationChosenFromTheChoiceLeadsToTheVerifyScanThenTheCheckoutAndPairingOfItsBike() {
        // Both bikes stand at Châtelet; 111111 differs only by its availabilities list, and the
        // scan below refuses it.
        server.pairing.addBike(123456, 2.3470, 48.8590)
        server.pairing.addBike(111111, 2.3470, 48.8590).add("availabilities", JsonParser.parseString("[\"0\"]"))
        server.users[userId]!!.add("customer", JsonParser.parseString(
            """{"id": "cus_1", "default_payment_method": "pm_1", "payment_methods": [{"id": "pm_1", "brand": "visa", "last4": "4242"}]}"""))
        // The pairing screen gets camera and Bluetooth permissions and an enabled adapter before
        // it is built.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val choice = openDeliveryChoice().countsShown()
        choice.view(R.id.pickupCard).performClick()
        // The map is built from the intent the pickup card started, so it opens in the choice's
        // leasing mode.
        val map = openPickupMap(nextStarted(choice))
        map.view(io.quabevan.zoov.pickup.R.id.pickupChoose).performClick()

        // Picking from the choice's map starts a verify scan and finishes the map, whereas in the
        // return test it hands back a result.
        val scan = nextStarted(map)
        assertTrue(map.isFinishing)
        assertTrue(scan.getBooleanExtra(Actions.EXTRA_VERIFY_SCAN, false))
        val pairing = Robolectric.buildActivity(PairingActivity::class.java, scan).setup().get()
        // A bike that is not for leasing is refused, and the scan stays.
        pairing.typeBikeCode("111111")
        pairing.view(PairingR.id.pair).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == pairing.getString(PairingR.string.error_pairing_fail) }
        // After the refusal a valid code is typed on the same screen.
        pairing.typeBikeCode("123456")
        pairing.view(PairingR.id.pair).performClick()

        // Pairing starts the checkout with this bike; the form exists once the validate view is
        // found.
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, nextStarted(pairing)).setup().get()
        waitUntil { checkout.findViewById<View>(CheckoutR.id.validate) != null }
        checkout.fillTheCheckoutForm()
        // The pay button turns enabled once the summary has loaded.
        waitUntil { checkout.findViewById<View>(CheckoutR.id.checkout)?.isEnabled == true }
        checkout.view(CheckoutR.id.checkout).performClick()

        // The bike is paired from the welcome, with no second scan.
        val paired = Robolectric.buildActivity(PairingActivity::class.java, nextStarted(checkout)).setup().get()
        paired.view(PairingR.id.pairMyBike).performClick()
        waitFor { Session.bikeId == "123456" }
        // The contract created by this checkout is the one the server records on the bike.
        assertEquals(server.contracts[userId]!![0].asJsonObject["id"], server.bikes[123456]!!["leasing_contract_id"])
    }
}
