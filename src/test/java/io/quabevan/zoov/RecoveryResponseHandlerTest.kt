/*
 * Checks which SplashViewModel.State RecoveryResponseHandler chooses for a recovery built from
 * JSON with a fixed user and a given leasing_contracts value. route() parses that JSON with Gson,
 * invokes a fresh handler on it and waits for the view model's state, passing addons as both the
 * first and third argument. Bike data saved in Session before route() decides between Pairing,
 * StateOfPlay and Home, and the cancel flag in metadata sets or clears the restitution.
 */
package io.quabevan.zoov

import com.google.gson.Gson
import io.quabevan.zoov.core.api._base.BaseApiResponse
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.network.model.recovery.Recovery
import io.quabevan.zoov.splash.viewmodel.RecoveryResponseHandler
import io.quabevan.zoov.splash.viewmodel.SplashViewModel
import io.quabevan.zoov.splash.viewmodel.SplashViewModel.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The routing rules of the state recovery, with the add-ons present or not. */
@RunWith(RobolectricTestRunner::class)
class RecoveryResponseHandlerTest {

    private lateinit var userId: String

    @Before
    fun setUp() {
        StandIn.prepare()
        userId = StandIn.signIn()
    }

    private fun route(contracts: String?, addons: Boolean = true): State {
        val recovery = Gson().fromJson(
            """{"user": {"firstname": "Alice", "email": "alice@example.org"},
               "leasing_contracts": $contracts}""",
            Recovery::class.java
        )
        val viewModel = SplashViewModel()
        // The same flag goes in both boolean positions, so false turns off both add-ons together.
        RecoveryResponseHandler(addons, viewModel, addons)(BaseApiResponse(recovery))
        // The state arrives later, so route waits for a value before reading it.
        waitUntil { viewModel.liveDataState.value != null }
        return viewModel.liveDataState.value!!
    }

    @Test
    fun withoutAContractTheUserChoosesADeliveryWhenThatAddonIsThere() {
        assertTrue(route("[]") is State.DeliveryChoice)
        // A null leasing_contracts routes the same way as an empty list.
        assertTrue(route(null) is State.DeliveryChoice)
        val pairing = route("[]", addons = false) as State.Pairing
        // Without the add-ons the route is Pairing, with no contract id.
        assertEquals(null, pairing.leasingContractId)
    }

    @Test
    fun aContractWhoseBikeTheSessionDoesNotHoldGoesToPairing() {
        // The session holds bike 7 while the contract names 42, so pairing receives 42.
        Session.saveBike("7", "key", userId)
        val pairing = route("""[{"id": "c", "bike_serial_number": "42"}]""") as State.Pairing
        assertEquals("42", pairing.bikeId)
    }

    @Test
    fun theStateOfPlayComesBeforeHomeUntilItHasStarted() {
        Session.saveBike("42", "key", userId)
        val stateOfPlay = route("""[{"id": "c", "bike_serial_number": "42"}]""") as State.StateOfPlay
        assertEquals("Alice", stateOfPlay.firstname)
        assertTrue(route("""[{"id": "c", "bike_serial_number": "42"}]""", addons = false) is State.Home)
        // Only state_of_play_start set to true in the metadata skips the state of play.
        assertTrue(
            route("""[{"id": "c", "bike_serial_number": "42", "metadata": {"state_of_play_start": true}}]""")
                    is State.Home
        )
    }

    @Test
    fun aCanceledLeasingStartsTheRestitution() {
        route("""[{"id": "c", "ending_at": "2026-12-31T10:00:00Z", "metadata": {"user_asked_cancel_leasing_contract": true}}]""")
        assertTrue(Session.isRestitutionStarted)
        // A contract without the cancel flag clears the restitution again.
        route("""[{"id": "c"}]""")
        assertFalse(Session.isRestitutionStarted)
    }
}
