/*
 * Runs PairingActivity under Robolectric with native graphics against StandIn.server, which setUp
 * seeds with contract lease-1 and bike 123456, along with camera and Bluetooth permissions and an
 * enabled adapter. open() builds each screen and keeps its controller, so closeOnce destroys the
 * most recent one; shown() reads the NavHostFragment's primary fragment, and view() looks ids up
 * inside it. The camera image comes from the camera.image system property, which cameraFilms
 * points at a generated QR code PNG and tearDown clears. pairedWith is the shared check that a tap
 * reaches the completion screen and that Session and the server contract both hold the bike.
 */
package io.quabevan.zoov

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.chip.ChipGroup
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import io.libraries.actions.Actions
import io.libraries.actions.Features
import io.quabevan.ui.LogoutDialogFragment
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.pairing.PairingActivity
import io.quabevan.zoov.pairing.R
import io.quabevan.zoov.pairing.ui.CompletePairingFragment
import io.quabevan.zoov.pairing.ui.NamePairingFragment
import io.quabevan.zoov.pairing.ui.QrCodePairingFragment
import org.junit.After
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The pairing, started as the splash and the checkout start it, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PairingTest {

    private val server get() = StandIn.server
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var userId: String

    @Before
    fun setUp() {
        StandIn.prepare()
        userId = StandIn.signIn()
        server.contracts[userId] = JsonParser.parseString("""[{"id": "lease-1"}]""").asJsonArray
        // Only bike 123456 is registered; the other codes the tests use, 12345 and 654321, are
        // not.
        server.pairing.addBike(123456, 2.35, 48.85)
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN
        )
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    @After
    fun tearDown() {
        // A property left set would feed this test's QR code to the next test's camera.
        System.clearProperty("camera.image")
    }

    /**
     * getValue throws if setUp seeded no contracts for the user.
     */
    private fun contract() = server.contracts.getValue(userId)[0].asJsonObject

    /** The last screen opened, to close it. */
    private lateinit var controller: ActivityController<PairingActivity>

    /**
     * Stores the controller in the field so closeOnce can later pause, stop and destroy this same
     * screen.
     */
    private fun open(intent: Intent) =
        Robolectric.buildActivity(PairingActivity::class.java, intent).setup().also { controller = it }.get()

    /**
     * The fragment navigation currently shows, or null while none is primary.
     */
    private fun PairingActivity.shown(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * Lookups go through the shown fragment's view, so an id from a screen already navigated away
     * from fails.
     */
    private fun <T : View> PairingActivity.view(id: Int): T = shown()!!.requireView().findViewById<T>(id)!!

    /** The camera films a QR code of [text]. */
    private fun cameraFilms(text: String) {
        // A 300 by 300 matrix, drawn pixel by pixel: black where the matrix bit is set, white
        // elsewhere.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        for (x in 0 until 300) for (y in 0 until 300) bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
        // A temporary PNG deleted when the JVM exits; camera.image holds its path.
        val file = File.createTempFile("qrcode", ".png").apply { deleteOnExit() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        System.setProperty("camera.image", file.path)
    }

    /**
     * Opens pairing with no chosen bike and taps pairMyBike to reach the QR code screen.
     */
    private fun scanScreen(): PairingActivity {
        val pairing = open(Actions.openPairingIntent(app, "lease-1"))
        pairing.view<View>(R.id.pairMyBike).performClick()
        waitFor { pairing.shown() is QrCodePairingFragment }
        return pairing
    }

    /**
     * button defaults to pair, the scan screen's button; the welcome screen passes pairMyBike. The
     * expected bike key is the ble_key the server holds for that serial number.
     */
    private fun PairingActivity.pairedWith(serialNumber: Int, button: Int = R.id.pair) {
        view<View>(button).performClick()
        waitFor { shown() is CompletePairingFragment }
        assertEquals(serialNumber.toString(), Session.bikeId)
        assertEquals(server.bikes.getValue(serialNumber)["ble_key"].asString, Session.bikeKey)
        assertEquals(serialNumber.toString(), contract()["bike_serial_number"].asString)
    }

    @Test
    fun theWelcomeShowsTheChosenBikeAndPairsIt() {
        // Registers a component with an intent filter for DELIVERY_CHOICE, so that intent resolves
        // in this test.
        val delivery = ComponentName(app, "DeliveryChoice")
        shadowOf(app.packageManager).addActivityIfNotPresent(delivery)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            delivery, IntentFilter(Features.DELIVERY_CHOICE.intent).apply { addCategory(Intent.CATEGORY_DEFAULT) }
        )
        // With bikeAlreadyChosen, the welcome opens on bike 123456 instead of leading to the scan.
        val pairing = open(Actions.openPairingIntent(app, "lease-1", 123456, bikeAlreadyChosen = true))

        // The static map image is awaited before the title is read.
        waitFor { pairing.view<ImageView>(R.id.staticMap).drawable != null }
        assertEquals(pairing.getString(R.string.waiting_bike_is_ready_title), pairing.view<TextView>(R.id.mapTitle).text)
        assertTrue(pairing.view<View>(R.id.mapCard).isShown)

        pairing.pairedWith(123456, R.id.pairMyBike)
        // The first pairing also sets user_first_pairing_done in the contract metadata, stored as
        // a string.
        assertEquals("true", contract()["metadata"].asJsonObject["user_first_pairing_done"].asString)
    }

    @Test
    fun aScreenClosedWhileItsRequestRunsTakesNoAnswer() {
        // What reaches no handler (here, an answer's handler that throws) would end the app.
        val crashes = mutableListOf<Throwable>()
        // The previous handler is saved here and restored at the end, so later tests get it back.
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        /** Closes the last screen opened once [answered] holds, before its answer is handled. */
        fun closeOnce(answered: () -> Boolean) {
            // Sleeps in 20 ms steps for at most a minute until answered holds, then destroys the
            // screen either way.
            val deadline = System.currentTimeMillis() + 60_000
            while (!answered() && System.currentTimeMillis() < deadline) Thread.sleep(20)
            controller.pause().stop().destroy()
            // A further second then passes inside waitUntil, so any late answer arrives after the
            // screen is destroyed.
            val end = System.currentTimeMillis() + 1000
            waitUntil { System.currentTimeMillis() > end }
        }
        // bike_serial_number appears on the contract once the server has handled the pairing.
        val paired = { contract()["bike_serial_number"] != null }

        open(Actions.openPairingIntent(app, "lease-1", 123456, bikeAlreadyChosen = true))
            .view<View>(R.id.pairMyBike).performClick()
        closeOnce(paired)

        // Cleared so that paired is false again and the next round waits for its own request.
        contract().remove("bike_serial_number")
        scanScreen().apply {
            typeBikeCode("123456")
            view<View>(R.id.pair).performClick()
        }
        closeOnce(paired)

        // A name that the server refuses (the contract's bike is another one).
        nameScreen().apply {
            // Set after the name screen is open, so when the name is sent the contract's bike is
            // 654321, not the paired 123456.
            contract().addProperty("bike_serial_number", "654321")
            view<TextView>(R.id.bikeName).text = "Flash"
            view<View>(R.id.buttonContinue).performClick()
        }
        // No server change marks the refusal, so this round just waits one second after sending.
        val sent = System.currentTimeMillis()
        closeOnce { System.currentTimeMillis() > sent + 1000 }

        Thread.currentThread().uncaughtExceptionHandler = handler
        // Any exception caught during the three closings fails the test and is shown in the list.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun logoutFromTheWelcomeDisconnectsAndOpensTheSplash() {
        val pairing = open(Actions.openPairingIntent(app, "lease-1"))
        pairing.view<View>(R.id.logout).performClick()
        // The logout dialog is added to the activity's fragment manager and is found there by
        // type.
        waitFor { pairing.supportFragmentManager.fragments.any { it is LogoutDialogFragment } }
        val dialog = pairing.supportFragmentManager.fragments.filterIsInstance<LogoutDialogFragment>().single()
        (dialog.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        assertEquals(Features.SPLASH.intent, nextStarted(pairing).action)
        assertFalse(Session.userHasCredentials())
    }

    @Test
    fun aScannedQrCodeInCapitalsPairsItsBike() {
        // The query key is in capitals, and the scan must still read 123456 from it.
        cameraFilms("https://example.org/pair?BIKE_ID=123456")
        val pairing = scanScreen()

        waitFor { pairing.view<TextView>(R.id.bikeTitle).text.toString() == pairing.getString(R.string.onboarding_pairing_scan_bike_number, "123456") }
        pairing.pairedWith(123456)
    }

    @Test
    fun aTypedCodePairsItsBike() {
        val pairing = scanScreen()
        // Only types the code; pairedWith makes the tap.
        pairing.typeBikeCode("123456")

        pairing.pairedWith(123456)
    }

    @Test
    fun codesOfTheWrongFormShowTheirErrors() {
        // A URL with no bike id, so the scan shows the wrong-QR toast.
        cameraFilms("https://example.org/not-a-bike")
        val pairing = scanScreen()
        waitFor { ShadowToast.getTextOfLatestToast() == pairing.getString(R.string.error_pairing_wrong_qr) }

        // Five digits: pairing fails and no bike key is stored.
        pairing.typeBikeCode("12345")
        pairing.view<View>(R.id.pair).performClick()
        // The camera still films the wrong code, whose toast comes back each second.
        waitFor { ShadowToast.showedToast(pairing.getString(R.string.error_pairing_fail)) }
        assertNull(Session.bikeKey)

        // Six digits, but the server holds no such bike, so the error is the core module's
        // unavailable-bike string.
        pairing.typeBikeCode("654321")
        pairing.view<View>(R.id.pair).performClick()
        waitFor { ShadowToast.showedToast(pairing.getString(io.quabevan.zoov.core.R.string.error_unavailable_bike)) }
        assertNull(Session.bikeKey)
    }

    private fun nameScreen(): PairingActivity {
        // Pairs 123456 from the welcome, then waits for navigation to move on to the naming
        // screen.
        val pairing = open(Actions.openPairingIntent(app, "lease-1", 123456, bikeAlreadyChosen = true))
        pairing.pairedWith(123456, R.id.pairMyBike)
        waitFor { pairing.shown() is NamePairingFragment }
        return pairing
    }

    @Test
    fun aChosenNameIsKeptAndTheSplashOpens() {
        val pairing = nameScreen()
        // The second chip is the second suggestion string, which is the name the contract must
        // then hold.
        pairing.view<ChipGroup>(R.id.suggestions).getChildAt(1).performClick()
        pairing.view<View>(R.id.buttonContinue).performClick()

        assertEquals(Features.SPLASH.intent, nextStarted(pairing).action)
        assertEquals(pairing.getString(R.string.onboarding_namebike_suggestions_2), contract()["bike_name"].asString)
        assertTrue(pairing.isFinishing)
    }

    @Test
    fun skippingTheNameOpensTheSplash() {
        val pairing = nameScreen()
        pairing.view<View>(R.id.buttonSkip).performClick()

        assertEquals(Features.SPLASH.intent, nextStarted(pairing).action)
        // Skipping leaves bike_name absent from the contract.
        assertTrue(contract()["bike_name"] == null)
    }
}
