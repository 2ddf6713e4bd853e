/*
 * Drives the checkout screen under Robolectric against the server held by StandIn, which setUp
 * signs a user into and gives a customer with one default card. Each test opens the activity
 * through its public intent, fills the form with fillTheCheckoutForm, waits for the summary to
 * enable its pay button, then reads either the screen's texts or the contracts the server recorded
 * for the user. shown() digs through two fragment managers to the screen the navigation host
 * displays, and view, text, summary and pay all build on it, so they only work after open has set
 * activity and that screen has a view. The Stripe.confirmsAuthentication flag is shared across
 * tests, so tearDown puts it back to false.
 */
package io.quabevan.zoov

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.stripe.android.Stripe
import io.libraries.actions.Actions
import io.libraries.actions.Features
import io.quabevan.zoov.checkout.CheckoutActivity
import io.quabevan.zoov.checkout.R
import io.quabevan.zoov.checkout.ui.CheckoutFragment
import org.junit.After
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CheckoutTest {

    /**
     * A getter, so each use reads StandIn.server as it stands after setUp's prepare rather than a
     * value captured when the test object was built.
     */
    private val server get() = StandIn.server
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var userId: String
    private lateinit var activity: CheckoutActivity

    @Before
    fun setUp() {
        StandIn.prepare()
        userId = StandIn.signIn()
        // The customer's one card, pm_1, is also its default_payment_method; the payment test
        // expects the contract to carry exactly that id.
        server.users[userId]!!.add("customer", JsonParser.parseString(
            """{"id": "cus_1", "default_payment_method": "pm_1", "payment_methods": [
              {"id": "pm_1", "brand": "visa", "last4": "4242", "expiration_month": 12, "expiration_year": 2040}]}"""))
    }

    @After
    fun tearDown() {
        // The flag outlives a single test; resetting it means the next test's payments that need
        // confirmation are refused again until that test opts in.
        Stripe.confirmsAuthentication = false
    }

    /**
     * Opens the checkout as the delivery choice (no bike) or pairing's verify scan (its bike) does:
     * its intent's action, resolved by the manifest.
     */
    private fun open(bikeId: String? = null) {
        val intent = Actions.openCheckoutIntent(app, "Alice", null, bikeId)
        // Checks that the intent's action resolves through the manifest to CheckoutActivity, so a
        // broken intent filter fails here even though the activity is then built directly from the
        // intent.
        assertEquals(CheckoutActivity::class.java.name, intent.resolveActivity(app.packageManager).className)
        activity = Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup().get()
        // The helpers below call requireView on the nested screen, so open returns only once that
        // screen has a view.
        waitUntil { shown()?.view != null }
    }

    /**
     * The activity's primary navigation fragment is the nav host; its child manager's primary
     * navigation fragment is the screen on display, or null while none is set.
     */
    private fun shown(): Fragment? = activity.supportFragmentManager.primaryNavigationFragment
        ?.childFragmentManager?.primaryNavigationFragment

    /**
     * Both !! make the test fail at once when no screen is shown or the id is not in its view,
     * rather than at a later null dereference.
     */
    private fun <T : View> view(id: Int): T = shown()!!.requireView().findViewById(id)!!
    private fun text(id: Int) = view<TextView>(id).text.toString()
    /**
     * An empty JsonArray when the server holds no contracts for the user, so single() fails on the
     * count instead of on a null.
     */
    private fun contracts() = server.contracts[userId] ?: JsonArray()

    /** The checkout summary, once its plan and the user's cards are shown. */
    private fun summary() = waitUntil { shown() is CheckoutFragment && view<View>(R.id.checkout).isEnabled }

    private fun pay(): Intent {
        // The click has to reach the screen before nextStarted reads what the activity launched;
        // pay hands back that intent.
        view<View>(R.id.checkout).performClick()
        return nextStarted(activity)
    }

    @Test
    fun aPredictedAddressAndALastNameLeadToThePlanItsPriceAndTheAddress() {
        open()
        // Before the form is filled, the title is the delivery greeting built from the first name
        // passed to open.
        assertEquals(activity.getString(R.string.delivery_content_bike, "Alice"), text(R.id.myZoovTitle))
        activity.fillTheCheckoutForm()
        summary()
        assertEquals("Monthly plan", text(R.id.myZoovTitle))
        assertEquals("A bike of your own, serviced and insured", text(R.id.myZoovSubtitle))
        // The regex takes 19.99 or 19,99 with any non-digit text around it, so the currency sign
        // and decimal separator of the test locale do not matter; the first argument shows the
        // actual price on failure.
        assertTrue(text(R.id.myZoovPrice), text(R.id.myZoovPrice).matches(Regex("\\D*19[.,]99\\D*")))
        assertEquals("/month", text(R.id.myZoovSubPrice))
        // The pay button's label embeds the displayed price, so the two must come from the same
        // plan.
        assertEquals(activity.getString(R.string.checkout_pay_btn, text(R.id.myZoovPrice)), text(R.id.checkout))
        assertEquals("1 Rue de Rivoli, 75004 Paris", text(R.id.addressText))
        // With no bike id the delivery subtitle is the home delivery string.
        assertEquals(activity.getString(R.string.checkout_delivery_home_delivery), text(R.id.deliverySubtitle))
    }

    @Test
    fun payingWithTheDefaultCardCreatesTheLeasingAndOpensItsPairing() {
        open()
        activity.fillTheCheckoutForm()
        summary()
        val pairing = pay()
        assertEquals(Features.PAIRING.intent, pairing.action)
        // single() also proves that one payment created exactly one contract.
        val contract = contracts().single().asJsonObject
        assertEquals(contract["id"].asString, pairing.getStringExtra(Actions.EXTRA_LEASING_ID))
        // The default of true makes the assertion fail when the extra is missing, not only when it
        // is true.
        assertFalse(pairing.getBooleanExtra(Actions.EXTRA_BIKE_ALREADY_CHOSEN, true))
        assertEquals("pm_1", contract["payment_method_id"].asString)
        assertEquals("monthly", contract["pricing_id"].asString)
        val places = contract.getAsJsonArray("places").map { it.asJsonObject }
        // Without a bike two places are requested, battery first, then product, both at the chosen
        // address.
        assertEquals(listOf("delivery_battery", "delivery_product"), places.map { it["kind"].asString })
        assertTrue(places.all { it["address_full"].asString == "1 Rue de Rivoli, 75004 Paris" })
        // GeoJSON coordinates are longitude first, then latitude.
        assertEquals(listOf(2.3605, 48.8556), places[0].getAsJsonObject("point").getAsJsonArray("coordinates").map { it.asDouble })
        // The last name reaches the user record asynchronously, so the test waits for it rather
        // than reading it straight after payment.
        waitUntil { server.users[userId]!!.get("lastname")?.asString == "Martin" }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPaymentToConfirmIsRefusedByTheStandInThenPaidAndTheLeasingIsCreatedOnce() {
        // Marks the first plan as needing payment confirmation; with confirmsAuthentication still
        // false the first attempt is refused.
        server.subscription.plans[0].asJsonObject.addProperty("payment_confirmation", true)
        open(bikeId = "123456")
        // With a bike id the greeting title is hidden.
        assertFalse(view<View>(R.id.myZoovTitle).isShown)
        activity.fillTheCheckoutForm()
        summary()
        // A chosen bike turns the subtitle into the home pickup string.
        assertEquals(activity.getString(R.string.checkout_delivery_home_pickup), text(R.id.deliverySubtitle))

        // Unpaid: the checkout says so and stays.
        view<View>(R.id.checkout).performClick()
        waitUntil { view<View>(R.id.paymentError).isShown }
        assertEquals(activity.getString(R.string.error_payment_could_not_be_processed), text(R.id.paymentError))
        // Nothing was started and the checkout stays open, so the user can retry on the same
        // screen.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        // From here confirmations succeed, so the second pay goes through.
        Stripe.confirmsAuthentication = true
        val pairing = pay()
        // single() shows that after one refused and one paid attempt the server holds exactly one
        // contract.
        val contract = contracts().single().asJsonObject
        assertEquals(contract["id"].asString, pairing.getStringExtra(Actions.EXTRA_LEASING_ID))
        // The bike id passed to open as the string "123456" comes back as the serializable Int
        // 123456.
        assertEquals(123456, pairing.getSerializableExtra(Actions.EXTRA_BIKE_ID))
        // The default of false makes the assertion fail if the extra is absent.
        assertTrue(pairing.getBooleanExtra(Actions.EXTRA_BIKE_ALREADY_CHOSEN, false))
        // With a pickup, only the battery comes to the address.
        assertEquals(listOf("delivery_battery"),
            contract.getAsJsonArray("places").map { (it as JsonObject)["kind"].asString })
    }

    @Test
    fun validatingWithoutAnAddressOrALastNameShowsTheFormsError() {
        open()
        view<View>(R.id.validate).performClick()
        // Draining the main looper lets the toast posted by the click exist before it is read.
        waitUntil { shadowOf(Looper.getMainLooper()).isIdle }
        assertEquals(activity.getString(R.string.delivery_address_form_empty_address_error),
            ShadowToast.getTextOfLatestToast())

        // A valid address with an empty last name gets the last-name error instead.
        activity.fillTheCheckoutForm(lastName = "")
        waitUntil { ShadowToast.getTextOfLatestToast() ==
            activity.getString(R.string.delivery_address_lastname_missing) }

        // An address typed but not picked among the predictions is refused.
        view<AutoCompleteTextView>(R.id.addressEdit).setText("nowhere")
        view<EditText>(R.id.lastNameEdit).setText("Martin")
        view<View>(R.id.validate).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() ==
            activity.getString(R.string.delivery_address_form_invalid_address_error) }
        // After all three refusals the screen never advanced to the summary.
        assertFalse(shown() is CheckoutFragment)
    }
}
