/*
 * Drives the splash activity under Robolectric against StandIn's shared server, which setUp
 * empties before each test. Each test seeds the server or the session, launches the splash and
 * checks where it routes. Some tests check the next started intent: login, pairing or home, with
 * their extras. Others check the fragment shown in the nav host: the init error with its retry, or
 * the force update. Robolectric only records the activities the splash starts, so nextStarted
 * reads them back instead of running them.
 */
package io.quabevan.zoov

import androidx.fragment.app.Fragment
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import io.libraries.actions.Actions
import io.libraries.actions.Features
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.network.model.recovery.LeasingContract
import io.quabevan.zoov.splash.R
import io.quabevan.zoov.splash.ui.ErrorInitAppFragment
import io.quabevan.zoov.splash.ui.ForceUpdateFragment
import io.quabevan.zoov.splash.ui.SplashActivity
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    private val server get() = StandIn.server

    @Before
    fun setUp() = StandIn.prepare()

    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * The nav host's primary navigation fragment is the destination currently shown; it is null
     * until the nav host and its destination exist, which is why callers poll it with waitUntil.
     */
    private fun SplashActivity.shownFragment(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.splashNavHost)
            ?.childFragmentManager?.primaryNavigationFragment

    private fun contracts(json: String) = JsonParser.parseString(json) as JsonArray

    @Test
    fun withoutCredentialsTheSplashStartsLogin() {
        val splash = launch()

        assertEquals(Features.LOGIN.intent, nextStarted(splash).action)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun withCredentialsTheSplashRoutesOnTheServersRecovery() {
        val userId = StandIn.signIn()
        // A contract with neither bike_serial_number nor metadata sends the user to pairing,
        // carrying the contract's id.
        server.contracts[userId] = contracts("""[{"id": "lease-1"}]""")

        val pairing = nextStarted(launch())
        assertEquals(Features.PAIRING.intent, pairing.action)
        assertEquals("lease-1", pairing.getStringExtra(Actions.EXTRA_LEASING_ID))
        // The push registration runs beside the recovery.
        waitUntil { server.firebase[userId]?.has("firebase_registration_token") == true }

        // On the second launch the session's bike 42 matches the contract's bike and the start
        // state of play is marked, so the splash goes to home with the whole contract as a
        // serializable extra.
        Session.saveBike("42", "key", userId)
        server.contracts[userId] = contracts(
            """[{"id": "lease-1", "bike_serial_number": "42", "metadata": {"state_of_play_start": true}}]"""
        )
        val home = nextStarted(launch())
        assertEquals(Features.HOME.intent, home.action)
        val contract = home.getSerializableExtra(Actions.EXTRA_LEASING_CONTRACT) as LeasingContract
        assertEquals("lease-1", contract.id)
    }

    @Test
    fun aFailedRecoveryShowsItsErrorAndRetryRunsItAgain() {
        val userId = StandIn.signIn()
        // The server answers recovery with this status, error code and message, and the splash
        // must show the text for USER_FORBIDDEN.
        server.recoveryError = arrayOf(403, "USER_FORBIDDEN", "Forbidden")
        val splash = launch()

        waitUntil { splash.shownFragment() is ErrorInitAppFragment }
        val view = splash.shownFragment()!!.requireView()
        assertEquals(
            splash.getString(io.quabevan.zoov.core.R.string.error_user_forbidden),
            view.findViewById<TextView>(R.id.errorInitTextView)!!.text.toString()
        )

        // The server is put right before the click, so the retried recovery succeeds and routes to
        // pairing.
        server.recoveryError = null
        server.contracts[userId] = contracts("""[{"id": "lease-2"}]""")
        view.findViewById<Button>(R.id.errorInitButton)!!.performClick()
        assertEquals(Features.PAIRING.intent, nextStarted(splash).action)
    }

    @Test
    fun aRemoteMinimumAboveTheAppsVersionShowsTheForceUpdateScreen() {
        server.remoteConfig["older_usable_version"] = "999"
        val splash = launch()

        waitUntil { splash.shownFragment() is ForceUpdateFragment }
    }
}
