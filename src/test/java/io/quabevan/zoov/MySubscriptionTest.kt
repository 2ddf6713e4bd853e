/*
 * Drives MySubscriptionActivity under Robolectric against StandIn.server, whose contracts map
 * setUp seeds with one lease for the signed-in user and which contract() reads back to check what
 * the screen sent. Each test calls open() to build and set up the activity from
 * Actions.openMySubscriptionIntent, then reads views by id through view, text and tap. Every
 * open() replaces controller, so after the cancel test reopens the screen, activity and all later
 * lookups refer to the newest screen. tearDown resets Stripe.confirmsAuthentication, which the
 * payment test switches on, so that setting does not carry into other tests.
 */
package io.quabevan.zoov

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.stripe.android.Stripe
import io.libraries.actions.Actions
import io.libraries.actions.Features
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.core.utils.StringUtils
import io.quabevan.zoov.my_subscription.MySubscriptionActivity
import io.quabevan.zoov.my_subscription.R
import io.quabevan.zoov.payment.PaymentActivity
import io.quabevan.zoov.payment.ui.PaymentMethodSpinner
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Instant
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MySubscriptionTest {

    /**
     * A getter, so each use reads StandIn.server as it is at that moment rather than once at
     * construction.
     */
    private val server get() = StandIn.server
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var userId: String
    private lateinit var controller: ActivityController<MySubscriptionActivity>
    /**
     * Follows controller, so after a second open() it returns the newer activity.
     */
    private val activity get() = controller.get()
    /**
     * The lease end in ISO-8601 form; the renewal date and Session.restitutionStarted after a
     * cancel are both checked against this string parsed with Instant.parse.
     */
    private val endingAt = "2026-12-31T10:00:00Z"

    @Before
    fun setUp() {
        StandIn.prepare()
        userId = StandIn.signIn()
        // One lease, lease-1, which open() names in its intent, with one delivery place; tests
        // change this JSON in place through contract().
        server.contracts[userId] = JsonParser.parseString(
            """[{"id": "lease-1", "created_at": "2025-01-31T09:00:00Z", "ending_at": "$endingAt",
               "places": [{"kind": "delivery_product", "address_full": "1 rue de Rivoli, Paris"}]}]"""
        ).asJsonArray
    }

    @After
    fun tearDown() {
        Stripe.confirmsAuthentication = false
    }

    /**
     * The user's first contract; the !! fails the test at once if setUp seeded none.
     */
    private fun contract(): JsonObject = server.contracts[userId]!![0].asJsonObject

    /** Opens the screen as the menu (no secret) or home's needs-payment dialog does. */
    private fun open(secret: String? = null) {
        // setup() takes the activity through create, start and resume before the wait below.
        controller = Robolectric.buildActivity(MySubscriptionActivity::class.java,
            Actions.openMySubscriptionIntent(app, "lease-1", secret)).setup()
        // The screen fills in its data after loading, so nothing is asserted until the loader is
        // hidden and the plan name is set.
        waitUntil { !view<View>(R.id.loader).isShown && text(R.id.subscriptionValue).isNotEmpty() }
    }

    /**
     * findViewById returns null for an absent id, and the !! makes the lookup fail here.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById(id)!!
    private fun text(id: Int) = view<TextView>(id).text.toString()
    private fun tap(id: Int) = view<View>(id).performClick()

    @Test
    fun theScreenShowsThePlanItsPriceAndIntervalAndTheRenewalDate() {
        open()
        assertEquals("Monthly plan", text(R.id.subscriptionValue))
        // 19.99 euros on the server: 1999 cents, not 1998.
        assertTrue(text(R.id.paymentValue), text(R.id.paymentValue).matches(Regex("\\D*19[.,]99\\D* / month")))
        // The expected text comes from the same date helper with the activity as context, so the
        // test fixes no locale format.
        assertEquals(StringUtils.getDatePlusTimePretty(activity, Date.from(Instant.parse(endingAt))),
            text(R.id.renewalValue))
        assertEquals(activity.getString(R.string.my_subscription_cancel_subscription_btn), text(R.id.subCTA))
        assertFalse(view<View>(R.id.errors).isShown)
        assertFalse(view<View>(R.id.subscriptionWarning).isShown)
    }

    @Test
    fun cancellingEndsTheScreenForHomeAndTheUndoKeepsTheSubscription() {
        open()
        tap(R.id.subCTA)
        // Cancelling finishes the screen, and the result code tells the caller that the user
        // unsubscribed.
        waitUntil { activity.isFinishing }
        assertEquals(Actions.RESULT_UNSUBSCRIBED, shadowOf(activity).resultCode)
        // The server stores the cancel flag as the string "true" in the contract's metadata.
        assertEquals("true", contract().getAsJsonObject("metadata")["user_asked_cancel_leasing_contract"].asString)
        // The restitution start saved in Session is the lease end in epoch milliseconds.
        assertEquals(Instant.parse(endingAt).toEpochMilli(), Session.restitutionStarted)

        // Reopening reads the cancelled contract: the warning shows and the button now offers to
        // undo the cancellation.
        open()
        assertTrue(view<View>(R.id.subscriptionWarning).isShown)
        assertEquals(activity.getString(R.string.my_subscription_cancel_unsubscription_btn), text(R.id.subCTA))
        tap(R.id.subCTA)
        // Undoing keeps the screen open, so the test waits for the button text to switch back
        // instead of waiting for the screen to finish.
        waitUntil { text(R.id.subCTA) == activity.getString(R.string.my_subscription_cancel_subscription_btn) }
        assertEquals("false", contract().getAsJsonObject("metadata")["user_asked_cancel_leasing_contract"].asString)
        assertFalse(Session.isRestitutionStarted)
        assertFalse(view<View>(R.id.subscriptionWarning).isShown)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aPendingInvoiceIsPaidWithACardAddedFromTheScreen() {
        // The invoice secret is set both on the contract and in the intent; the screen then shows
        // the errors section and the bill instead of the cancel button.
        contract().add("payment_info", JsonParser.parseString("""{"secret": "pi_1_secret_2"}"""))
        open(secret = "pi_1_secret_2")
        assertTrue(view<View>(R.id.errors).isShown)
        assertFalse(view<View>(R.id.subCTA).isShown)
        assertTrue(text(R.id.billPrice).contains("19"))
        // Pay stays disabled while no payment method is selected.
        assertFalse(view<View>(R.id.pay).isEnabled)

        // "Add a card", the spinner's last item, opens the add-card screen for a result.
        val spinner = view<PaymentMethodSpinner>(R.id.paymentMethodSpinner)
        spinner.setSelection(spinner.count - 1)
        // The intent the screen asked to start; the test builds PaymentActivity from it itself and
        // later returns the result for this same request.
        val request = nextStarted(activity)
        assertEquals(Features.PAYMENT.intent, request.action)
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, Intent(request)).setup().get()
        // The add-card form appears only after the payment screen has navigated to it, so the
        // lookup waits for it.
        waitUntil { payment.findViewById<View>(io.quabevan.zoov.payment.R.id.cardInputWidget) != null }
        val card = payment.findViewById<ViewGroup>(io.quabevan.zoov.payment.R.id.cardInputWidget)
        // The card widget's first three children get the number, expiry and CVC, in that order.
        listOf("4242424242424242", "12/40", "123").forEachIndexed { i, s -> (card.getChildAt(i) as EditText).setText(s) }
        payment.findViewById<View>(io.quabevan.zoov.payment.R.id.buttonAdd).performClick()
        waitUntil { payment.isFinishing }
        // Delivers PaymentActivity's result code and intent to the subscription screen as the
        // answer to request.
        shadowOf(activity).receiveResult(request, shadowOf(payment).resultCode, shadowOf(payment).resultIntent)
        waitUntil { spinner.selectedPaymentMethodId != null && view<View>(R.id.pay).isEnabled }
        assertEquals("Visa **** 4242", spinner.selectedItem)

        // The stand-in leaves the invoice unpaid: the screen says so and stays.
        tap(R.id.pay)
        // Both the toast and the hidden loader are awaited, so the assertion reads the final
        // message.
        waitUntil { ShadowToast.getTextOfLatestToast() != null && !view<View>(R.id.loader).isShown }
        assertEquals(activity.getString(R.string.error_payment_canceled), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        // Recreated (e.g. turned), the screen asks for the payment again.
        controller.recreate()
        waitUntil { view<View>(R.id.pay).isShown && !view<View>(R.id.loader).isShown }

        // Once Stripe.confirmsAuthentication is set, the next tap succeeds and the screen finishes
        // with the payment-success result.
        Stripe.confirmsAuthentication = true
        tap(R.id.pay)
        waitUntil { activity.isFinishing }
        assertEquals(Actions.RESULT_CODE_PAYMENT_SUCCESS, shadowOf(activity).resultCode)
    }
}
