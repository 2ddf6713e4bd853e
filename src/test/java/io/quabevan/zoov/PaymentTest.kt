/*
 * Exercises PaymentActivity under Robolectric against the customer JSON that StandIn.server keeps
 * for the signed-in user; tests seed it before open() and read it back through customer(). The
 * activity hosts a list fragment and an add-card fragment in a NavHostFragment; shown() returns
 * whichever is primary, and rows, addCard and sheet wait on it before touching views. rows forces
 * a measure and layout of the RecyclerView so its children exist, then collects each row's card
 * view. Default cards are recognised by their stroke colour, and sheet and sheetAction open a
 * row's options dialog.
 */
package io.quabevan.zoov

import android.app.Activity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.libraries.actions.Actions
import io.quabevan.zoov.payment.PaymentActivity
import io.quabevan.zoov.payment.R
import io.quabevan.zoov.payment.model.Customer
import io.quabevan.zoov.payment.ui.add.AddPaymentMethodFragment
import io.quabevan.zoov.payment.ui.list.ListPaymentMethodFragment
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
class PaymentTest {

    private val server get() = StandIn.server
    private lateinit var userId: String
    private lateinit var activity: PaymentActivity
    private lateinit var controller: ActivityController<PaymentActivity>

    @Before
    fun setUp() {
        StandIn.prepare()
        userId = StandIn.signIn()
    }

    /** Opens the payment screens as the menu (list) or a payment screen (add) does. */
    private fun open(addPayment: Boolean = false) {
        val intent = Actions.openPaymentIntent(RuntimeEnvironment.getApplication(), addPayment)
        controller = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup()
        activity = controller.get()
    }

    /**
     * Null while the nav host or its primary fragment is missing, which lets waitUntil keep
     * polling.
     */
    private fun shown(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        ?.childFragmentManager?.primaryNavigationFragment

    /** The list's rows (cards, then "add") once [count] of them are laid out. */
    private fun rows(count: Int): List<MaterialCardView> {
        // Overwritten on every poll, so the value returned comes from the poll that matched count.
        var rows = emptyList<MaterialCardView>()
        waitUntil {
            val list = (shown() as? ListPaymentMethodFragment)?.view
                ?.findViewById<RecyclerView>(R.id.payment_method_list_recyclerView) ?: return@waitUntil false
            // Unspecified measure specs, then a fixed 1080 by 2000 layout, so the adapter's rows
            // are created before they are counted.
            list.measure(0, 0); list.layout(0, 0, 1080, 2000)
            rows = (0 until list.childCount).map { list.getChildAt(it).findViewById(R.id.materialCardView) }
            // There is one row per card plus the add row, so two cards give 3.
            rows.size == count && list.isShown
        }
        return rows
    }

    private fun MaterialCardView.text() = findViewById<TextView>(R.id.list_payment_method_textViewCardNumber).text.toString()

    /**
     * A row is the default when its stroke colour list equals the primary colour resource.
     */
    private fun MaterialCardView.isDefault() =
        strokeColorStateList == ContextCompat.getColorStateList(context, R.color.primary)

    private fun customer(): JsonObject = server.users[userId]!!.getAsJsonObject("customer")

    /** Types a card into the add screen and taps its button. */
    private fun addCard(vararg fields: String) {
        waitUntil { shown() is AddPaymentMethodFragment }
        val card = shown()!!.requireView().findViewById<ViewGroup>(R.id.cardInputWidget)
        // The card widget's children get, in order, the number, the expiry and the CVC.
        fields.forEachIndexed { i, text -> (card.getChildAt(i) as EditText).setText(text) }
        shown()!!.requireView().findViewById<TextView>(R.id.buttonAdd).performClick()
    }

    /** Taps a card's row: its sheet opens. */
    private fun sheet(row: MaterialCardView): DialogFragment {
        (row.parent as ViewGroup).performClick()
        // The sheet is taken as the last fragment of the shown fragment's parent manager, once
        // that is a DialogFragment with a view.
        var sheet: DialogFragment? = null
        waitUntil { (shown()!!.parentFragmentManager.fragments.lastOrNull() as? DialogFragment)?.also { sheet = it }?.view != null }
        return sheet!!
    }

    /** Taps a card's row and one button of the sheet that opens. */
    private fun sheetAction(row: MaterialCardView, button: Int) =
        sheet(row).requireView().findViewById<android.view.View>(button).performClick()

    @Test
    fun theListMarksTheDefaultCardAndSetsAnotherAsDefaultAndDeletesOne() {
        // Two cards with pm_1 as the default, so the list shows three rows including add.
        server.users[userId]!!.add("customer", JsonParser.parseString(
            """{"id": "cus_1", "default_payment_method": "pm_1", "payment_methods": [
              {"id": "pm_1", "brand": "visa", "last4": "4242", "expiration_month": 12, "expiration_year": 2040},
              {"id": "pm_2", "brand": "mastercard", "last4": "4444", "expiration_month": 1, "expiration_year": 2041}]}"""))
        open()
        var rows = rows(3)
        assertEquals(listOf("Visa **** 4242", "Mastercard **** 4444"), rows.take(2).map { it.text() })
        assertEquals(listOf(true, false), rows.take(2).map { it.isDefault() })

        sheetAction(rows[1], R.id.modal_card_options_buttonSetDefault)
        // rows(3) is read again on each poll, since the adapter rebinds after the change.
        waitUntil { rows(3)[1].isDefault() }
        assertEquals("pm_2", customer().get("default_payment_method").asString)

        // Deleting pm_1, the default, leaves pm_2, which the list then marks as the default.
        sheetAction(rows(3)[0], R.id.modal_card_options_imageButtonDelete)
        rows = rows(2)
        assertEquals("Mastercard **** 4444", rows[0].text())
        assertTrue(rows[0].isDefault())
        assertEquals(1, customer().getAsJsonArray("payment_methods").size())

        // Recreated with a sheet open (a rotation), the list comes back and the sheet closes.
        sheet(rows[0])
        // recreate() yields a new activity, so the field is replaced before any further lookup.
        activity = controller.recreate().get()
        assertEquals("Mastercard **** 4444", rows(2)[0].text())
        // Waits until no dialog fragment is left in the manager after the rebuild.
        waitUntil { shown()!!.parentFragmentManager.fragments.none { it is DialogFragment } }
    }

    @Test
    fun aCardAddedFromTheListShowsInItAndARejectedCardShowsItsError() {
        open()
        // With no cards the only row is add, which opens the add screen.
        rows(1)[0].performClick()
        // This number is rejected: the add screen stays open and shows the card-not-good error.
        addCard("4242424242424241", "12/40", "123")
        val error = shown()!!.requireView().findViewById<TextView>(R.id.textViewError)
        assertEquals(activity.getString(R.string.payment_add_method_card_not_good), error.text.toString())

        // A second card typed on the same screen is accepted, and the list shows it as the only
        // card and the default.
        addCard("5555555555554444", "12/40", "123")
        val rows = rows(2)
        assertEquals("Mastercard **** 4444", rows[0].text())
        assertTrue(rows[0].isDefault())
    }

    @Test
    fun openedToAddACardTheScreenReturnsTheCustomerToItsCaller() {
        open(addPayment = true)
        // Opened to add a card, the screen finishes with RESULT_OK and a Customer parcelable under
        // the customer extra.
        addCard("4000056655665556", "03/39", "737")
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val customer = shadowOf(activity).resultIntent.getParcelableExtra<Customer>("customer")!!
        assertEquals("5556", customer.paymentMethods!!.single().last4)
        // The single new card is the default payment method.
        assertEquals(customer.paymentMethods!![0].id, customer.defaultPaymentMethod)
    }

    @Test
    fun aListThatCannotLoadShowsWhyAndCloses() {
        // A customer that is a string rather than an object leaves the list unable to load.
        server.users[userId]!!.addProperty("customer", "none")
        open()
        waitUntil { activity.isFinishing }
        assertTrue(ShadowToast.getTextOfLatestToast().isNotBlank())
    }
}
