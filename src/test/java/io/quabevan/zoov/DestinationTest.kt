/*
 * Tests destination search, pin choice and rerouting during a trip on the home screen, under
 * Robolectric with the server held by StandIn and BikeDevice paired as bike 42. ride seeds one
 * leasing contract for that bike, opens home for it, places the rider, optionally caches a
 * destination in HomeViewModel and taps the bike card's button to start the trip; the tests then
 * follow the navigation graph by waiting on its current destination. Positions come only through
 * moveTo, which first advances the main looper a second so each fix arrives as a fresh reading.
 * Every home controller is kept in screens and torn down after its test.
 */
package io.quabevan.zoov

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.mapbox.geojson.Point
import io.libraries.actions.Actions
import io.quabevan.standin.BikeDevice
import io.quabevan.zoov.home.HomeActivity
import io.quabevan.zoov.home.R
import io.quabevan.zoov.home.model.Destination
import io.quabevan.zoov.home.viewmodel.HomeViewModel
import io.quabevan.zoov.network.model.place.Place
import io.quabevan.zoov.network.model.place.PostalAddress
import io.quabevan.zoov.network.model.recovery.LeasingContract
import io.quabevan.zoov.network.model.user.User
import io.quabevan.zoov.places.utils.SearchHistoryHelper
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Choosing a destination during a trip and riding to it (the addresses: DestinationRoutes). */
@RunWith(RobolectricTestRunner::class)
class DestinationTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var userId: String
    /**
     * Controllers rather than activities are kept so tearDown can drive each one through pause,
     * stop and destroy.
     */
    private val screens = mutableListOf<ActivityController<HomeActivity>>()

    @Before
    fun setUp() {
        userId = StandIn.signInRider()
        // Serial 42 matches the bike_serial_number of the contract ride seeds.
        BikeDevice.pair(42)
    }

    /** The screens of a test end with it: their trips' messages reach no later test's. */
    @After
    fun tearDown() = screens.forEach { it.pause().stop().destroy() }

    /** Opens home for the leased bike, the rider 111 m north of it, and starts a trip. */
    private fun ride(destination: Destination? = null): HomeActivity {
        val contract = """{"id": "lease-1", "bike_serial_number": "42", "bike_name": "Flash"}"""
        // Replaces the user's contracts with this one alone, so home opens on this bike.
        StandIn.server.contracts[userId] = JsonParser.parseString("[$contract]").asJsonArray
        val home = Robolectric.buildActivity(
            HomeActivity::class.java,
            Actions.openHomeIntent(
                app, Gson().fromJson(contract, LeasingContract::class.java),
                Gson().fromJson(StandIn.server.users[userId], User::class.java), null
            )
        ).setup().also { screens.add(it) }.get()
        moveTo(48.8576, 2.3522)
        // Null leaves the trip without a destination; a cached Destination makes home go to
        // navigation once the trip starts, as the rerouting test waits for.
        ViewModelProvider(home)[HomeViewModel::class.java].cacheDestination(destination)
        waitUntil { home.findViewById<TextView>(io.quabevan.zoov.map.R.id.bikeCardCTA).isEnabled }
        home.findViewById<TextView>(io.quabevan.zoov.map.R.id.bikeCardCTA).performClick()
        // Leaving homeFragment is the sign that the trip has started.
        waitUntil { home.destination() != R.id.homeFragment }
        return home
    }

    /** The rider is here, a second after the last position (the app asks one a second). */
    private fun moveTo(latitude: Double, longitude: Double) {
        // idleFor advances the main looper's clock by one second and runs what falls due, so
        // consecutive fixes are a second apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude
                this.longitude = longitude
                // A 5 m accuracy and the current elapsed-realtime stamp describe a fresh, precise
                // fix.
                accuracy = 5f
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            }
        )
    }

    /**
     * Null when the nav controller has no current destination.
     */
    private fun HomeActivity.destination() = findNavController(R.id.nav_host_fragment).currentDestination?.id

    private fun HomeActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The search list's entries, as their first lines. */
    private fun HomeActivity.entries(): List<TextView> {
        val list = findViewById<RecyclerView>(R.id.search_recyclerView)
        // Only positions with a bound view holder yield a view; mapNotNull drops the others, so
        // the result can be shorter than itemCount.
        return (0 until list.adapter!!.itemCount).mapNotNull {
            list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById(io.quabevan.zoov.places.R.id.search_textViewPrimary)
        }
    }

    /**
     * Setting the field's text is what makes the list show matching predictions.
     */
    private fun HomeActivity.search(text: String) = findViewById<TextView>(R.id.editTextDestination).setText(text)

    private fun HomeActivity.openSearch() {
        findViewById<android.view.View>(R.id.home_layoutDestination).performClick()
        waitUntil { destination() == R.id.destinationFragment }
    }

    @Test
    fun searchesAnAddressDuringATripAndNavigatesToIt() {
        // One history entry, stored before home opens.
        SearchHistoryHelper.add(app, Place("place-rivoli", PostalAddress("1 Rue de Rivoli, 75004 Paris", "1 Rue de Rivoli", "75004 Paris"), Point.fromLngLat(2.3605, 48.8556)))
        val home = ride()
        home.openSearch()
        // "Choose on the map" heads the list, followed by the history entry's first line.
        waitUntil { home.entries().map { it.text.toString() } == listOf("Choose on the map", "1 Rue de Rivoli") }

        // "bas" brings one prediction from the server, which takes the history entry's place.
        home.search("bas")
        waitUntil { home.entries().map { it.text.toString() } == listOf("Choose on the map", "Place de la Bastille") }
        // The row is the text view's parent; clicking it picks that prediction.
        home.entries()[1].parent.let { it as android.view.View }.performClick()
        waitUntil { home.destination() == R.id.navigationDestinationFragment }
        assertEquals("Place de la Bastille", home.text(R.id.textViewAddressPrimary))
        assertEquals("75011 Paris", home.text(R.id.textViewAddressSecondary))

        // The route (1 245 m east, then 489 m south) at 15 km/h: 416 s.
        waitUntil { ViewModelProvider(home)[HomeViewModel::class.java].liveDataDirection.value != null }
        // 0.0001° east is about 7 m along the route, enough to refresh the remaining label without
        // a new route.
        moveTo(48.8576, 2.3523)
        // 1 245 + 489 = 1 734 m, shown as 1.7 km.
        waitUntil { home.text(R.id.nav_textViewRemaining) == "1.7 km · 6 min" }
    }

    @Test
    fun choosesADestinationWithThePinAndKeepsItInTheHistory() {
        val home = ride()
        home.openSearch()
        waitUntil { home.entries().isNotEmpty() }
        // Entry 0 is the "Choose on the map" row.
        home.entries()[0].parent.let { it as android.view.View }.performClick()
        waitUntil { home.destination() == R.id.pinOnMapSearchAddressFragment }

        // A tap on the map brings Place des Vosges under the pin.
        val map = home.manager!!.mapboxMap!!
        // The pixel where Place des Vosges sits under the current camera.
        val vosges = map.pixelForCoordinate(Point.fromLngLat(2.3655, 48.8556))
        home.findViewById<android.view.View>(R.id.mainMapView).dispatchTouchEvent(
            MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, vosges.x.toFloat(), vosges.y.toFloat(), 0)
        )
        waitUntil { home.text(R.id.textViewAddressPrimary) == "Place des Vosges" }
        home.findViewById<TextView>(R.id.pin_on_map_buttonOk).performClick()
        waitUntil { home.destination() == R.id.navigationDestinationFragment }
        assertEquals("Place des Vosges", home.text(R.id.textViewAddressPrimary))
        // first() of the history is the place just confirmed, stored with its full address.
        assertEquals("Place des Vosges, 75004 Paris", SearchHistoryHelper.get(app).first().postalAddress?.addressFull)
    }

    @Test
    fun asksANewRouteOnlyWhenMoreThan30MetresOffIt() {
        val bastille = Place("place-bastille", PostalAddress("Place de la Bastille, 75011 Paris", "Place de la Bastille", "75011 Paris"), Point.fromLngLat(2.3692, 48.8532))
        val home = ride(Destination(bastille))
        waitUntil { home.destination() == R.id.navigationDestinationFragment }
        // routeOrigins is a live list, so later reads see each new route request.
        val routes = StandIn.server.destination.routeOrigins
        waitUntil { ViewModelProvider(home)[HomeViewModel::class.java].liveDataDirection.value != null }
        // The first request starts at the rider's fix from ride, written as "lat,lng".
        assertEquals(listOf("48.8576,2.3522"), routes)

        // 37 m east along the route: no new one.
        moveTo(48.8576, 2.3527)
        waitUntil { home.text(R.id.nav_textViewRemaining).isNotEmpty() }
        // Waiting for the remaining label shows the fix was handled before the count is checked.
        assertEquals(1, routes.size)
        // 56 m north of it: a new route from there.
        moveTo(48.8581, 2.3560)
        waitUntil { routes.size == 2 }
        // Double's toString drops the trailing zero, so 2.3560 is recorded as 2.356.
        assertEquals("48.8581,2.356", routes[1])

        // No route found from 56 m further north: the next move off the route still asks one.
        val answered = { ViewModelProvider(home)[HomeViewModel::class.java].liveDataDirection.value!!.canRecomputeRoute }
        // Waits for the previous answer before changing routeFound, so the switch applies to the
        // next request only.
        waitUntil(condition = answered)
        StandIn.server.destination.routeFound = false
        // A further 56 m north is off the last route, so request 3 is made and gets no route.
        moveTo(48.8586, 2.3560)
        waitUntil { routes.size == 3 }
        waitUntil(condition = answered)
        StandIn.server.destination.routeFound = true
        moveTo(48.8591, 2.3560)
        // Though no route was found, the next off-route fix still makes request 4.
        waitUntil { routes.size == 4 }
    }

    @Test
    fun aSearchWithNoMatchShowsNoPrediction() {
        SearchHistoryHelper.add(app, Place("place-rivoli", PostalAddress("1 Rue de Rivoli, 75004 Paris", "1 Rue de Rivoli", "75004 Paris"), Point.fromLngLat(2.3605, 48.8556)))
        val home = ride()
        home.openSearch()
        // Two rows: the map choice plus the one history entry.
        waitUntil { home.entries().size == 2 }
        home.search("zzz")
        // With no match only the map-choice row is left.
        waitUntil { home.entries().size == 1 }
        assertEquals("Choose on the map", home.entries()[0].text.toString())
    }
}
