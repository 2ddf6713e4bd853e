/*
 * Drives the login flow in Robolectric, from the splash until the login starts the splash again.
 * setUp prepares the StandIn server, sets the remote config the flow reads and grants location and
 * Bluetooth permissions. Tests that change the config do so before startFromSplash, which launches
 * the splash and then LoginActivity from the intent the splash started. Each step types into the
 * screen on top of the login nav host and taps Continue, waiting for the expected next fragment.
 * Codes come from what the server recorded per identifier, and results are checked on the server's
 * user record and on Session.
 */
package io.quabevan.zoov

import android.Manifest
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import io.libraries.actions.Features
import io.quabevan.login.R
import io.quabevan.login.ui.LoginActivity
import io.quabevan.login.ui.address.AuthAddressFragment
import io.quabevan.login.ui.code.AuthCodeFragment
import io.quabevan.login.ui.payment.AuthPaymentFragment
import io.quabevan.login.ui.permissions.AuthPermissionsFragment
import io.quabevan.login.ui.register.AuthPersonalDetailsFragment
import io.quabevan.login.ui.second.AuthSecondIdentifierFragment
import io.quabevan.zoov.core.session.Session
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

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * A getter, so every use reads the current StandIn.server, including the one in place after
     * prepare(), rather than one captured at construction.
     */
    private val server get() = StandIn.server
    /**
     * Assigned only by startFromSplash, which every test calls before touching a screen.
     */
    private lateinit var login: LoginActivity

    @Before
    fun setUp() {
        StandIn.prepare()
        // The class-wide config: four personal fields and OTP by PHONE. Tests edit these entries
        // before startFromSplash so the flow sees their version.
        server.remoteConfig["personal_details_config"] = """{"fields": ["PHONE", "FIRST_NAME", "LAST_NAME", "ADDRESS"]}"""
        server.remoteConfig["login_config"] = """{"otp_mode": "PHONE"}"""
        // Granted before the login opens, so the permissions step finds them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT
        )
    }

    /** Opens the login as the splash does for a user without credentials. */
    private fun startFromSplash() {
        // With no credentials stored, the splash starts the login. LoginActivity is built from
        // that started intent, so it gets whatever the splash put in it.
        val splash = Robolectric.buildActivity(io.quabevan.zoov.splash.ui.SplashActivity::class.java).setup().get()
        login = Robolectric.buildActivity(LoginActivity::class.java, nextStarted(splash)).setup().get()
    }

    /**
     * The screen shown is the nav host's primary navigation fragment, or null before the host is
     * attached.
     */
    private fun shown(): Fragment? = login.supportFragmentManager.findFragmentById(R.id.loginNavHost)
        ?.childFragmentManager?.primaryNavigationFragment

    /**
     * The !! fails the test when the field is not on the screen shown.
     */
    private fun type(id: Int, text: String) = shown()!!.requireView().findViewById<EditText>(id)!!.setText(text)

    /**
     * next stays null for the last tap, when the flow leaves the login and there is no fragment to
     * wait for.
     */
    private fun tapContinue(next: Class<out Fragment>? = null) {
        shown()!!.requireView().findViewById<TextView>(R.id.buttonContinue)!!.performClick()
        if (next != null) waitUntil { next.isInstance(shown()) }
    }

    @Test
    fun aNewUserSignsUpWithACardAndEndsAtTheSplash() {
        startFromSplash()
        // An unknown phone number leads on to personal details rather than straight to the code.
        type(R.id.editTextIdentifier, "+33611111111")
        tapContinue(AuthPersonalDetailsFragment::class.java)
        type(R.id.editTextFirstName, "Bob")
        type(R.id.editTextLastName, "Martin")
        tapContinue(AuthAddressFragment::class.java)
        type(R.id.editTextAddress, "1 rue de Paris, Lyon")
        tapContinue(AuthCodeFragment::class.java)
        type(R.id.editTextCode, server.codes["+33611111111"]!!)
        tapContinue(AuthPermissionsFragment::class.java)
        tapContinue(AuthPaymentFragment::class.java)
        val card = shown()!!.requireView().findViewById<ViewGroup>(R.id.cardInputWidget)!!
        // The card widget's first three children take the number, the expiry and the CVC, in that
        // order.
        listOf("4242424242424242", "12/40", "123").forEachIndexed { i, text -> (card.getChildAt(i) as EditText).setText(text) }
        tapContinue()

        // Finishing the sign-up starts the splash. The new user's record, found by the id in the
        // session token, holds the last name, the address under
        // address.postal_address.address_full and a default payment method.
        assertEquals(Features.SPLASH.intent, nextStarted(login).action)
        val user: JsonObject = server.users[Session.getUserIdFromToken()]!!
        assertEquals("Martin", user.get("lastname").asString)
        assertEquals("1 rue de Paris, Lyon", user.getAsJsonObject("address")
            .getAsJsonObject("postal_address").get("address_full").asString)
        val customer = user.getAsJsonObject("customer")
        assertTrue(customer.get("default_payment_method").asString.startsWith("pm_"))
    }

    @Test
    fun withTheDefaultFieldsAndPaymentSkippedTheSecondIdentifierEndsTheSignUp() {
        // Dropping personal_details_config falls back to the default fields, so the email
        // secondary-identifier screen follows personal details; skip_payment makes permissions the
        // last step.
        server.remoteConfig.remove("personal_details_config")
        server.remoteConfig["configuration"] = """{"skip_payment": true}"""
        startFromSplash()
        type(R.id.editTextIdentifier, "+33644444444")
        tapContinue(AuthPersonalDetailsFragment::class.java)
        type(R.id.editTextFirstName, "Carol")
        type(R.id.editTextLastName, "Petit")
        tapContinue(AuthSecondIdentifierFragment::class.java)
        type(R.id.editTextIdentifier, "carol@example.org")
        tapContinue(AuthCodeFragment::class.java)
        // The code still goes by the phone, the identifier, not by the email just entered.
        type(R.id.editTextCode, server.codes["+33644444444"]!!)
        tapContinue(AuthPermissionsFragment::class.java)
        tapContinue()

        assertEquals(Features.SPLASH.intent, nextStarted(login).action)
        assertEquals("carol@example.org", server.users[Session.getUserIdFromToken()]!!.get("email").asString)
    }

    @Test
    fun anInvalidCardShowsItsErrorAndSkipEndsTheSignUp() {
        // With only phone and first name configured, neither the address screen nor the
        // secondary-identifier screen appears.
        server.remoteConfig["personal_details_config"] = """{"fields": ["PHONE", "FIRST_NAME"]}"""
        startFromSplash()
        type(R.id.editTextIdentifier, "+33655555555")
        tapContinue(AuthPersonalDetailsFragment::class.java)
        type(R.id.editTextFirstName, "Dan")
        tapContinue(AuthCodeFragment::class.java)
        type(R.id.editTextCode, server.codes["+33655555555"]!!)
        tapContinue(AuthPermissionsFragment::class.java)
        tapContinue(AuthPaymentFragment::class.java)
        val card = shown()!!.requireView().findViewById<ViewGroup>(R.id.cardInputWidget)!!
        (card.getChildAt(0) as EditText).setText("4242424242424241")
        // The number just typed differs from the first test's valid number only in its last digit,
        // which breaks its check digit, so the payment screen stays and shows the card error.
        tapContinue()
        val error = shown()!!.requireView().findViewById<TextView>(R.id.textViewError)!!
        assertEquals(login.getString(R.string.payment_add_method_card_not_good), error.text.toString())

        // Skip still ends the sign-up, with credentials saved.
        shown()!!.requireView().findViewById<TextView>(R.id.buttonSkip)!!.performClick()
        assertEquals(Features.SPLASH.intent, nextStarted(login).action)
        assertTrue(Session.userHasCredentials())
    }

    @Test
    fun aKnownUserLogsInWithTheCodeTheServerSent() {
        // A user already on the server with this phone goes from identification straight to the
        // code.
        val userId = server.addUser(JsonObject().apply { addProperty("phone", "+33622222222") })
        startFromSplash()
        type(R.id.editTextIdentifier, "+33622222222")
        tapContinue(AuthCodeFragment::class.java)
        type(R.id.editTextCode, server.codes["+33622222222"]!!)
        tapContinue()

        val splash = nextStarted(login)
        assertEquals(Features.SPLASH.intent, splash.action)
        assertTrue(Session.userHasCredentials())
        // The token's user id must be the known user's, not that of a new account.
        assertEquals(userId, Session.userIdFromToken)
    }

    @Test
    fun aWrongCodeShowsItsErrorAndStaysOnTheCodeScreen() {
        server.addUser(JsonObject().apply { addProperty("phone", "+33633333333") })
        startFromSplash()
        type(R.id.editTextIdentifier, "+33633333333")
        tapContinue(AuthCodeFragment::class.java)
        // Picks a code sure to differ from the issued one: 111111 when the server sent 000000,
        // otherwise 000000.
        val wrong = if (server.codes["+33633333333"] == "000000") "111111" else "000000"
        type(R.id.editTextCode, wrong)
        tapContinue()

        val error = shown()!!.requireView().findViewById<TextView>(R.id.textViewError)!!
        // The error text is waited for before it is compared.
        waitUntil { error.text.isNotEmpty() }
        assertEquals(login.getString(io.quabevan.zoov.core.R.string.error_wrong_otp_code), error.text.toString())
        assertTrue(shown() is AuthCodeFragment)
        // No credentials are stored and no activity is started, so the flow has not moved on.
        assertFalse(Session.userHasCredentials())
        assertEquals(null, shadowOf(login).nextStartedActivity)
    }
}
