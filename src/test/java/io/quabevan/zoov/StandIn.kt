package io.quabevan.zoov

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import com.google.gson.JsonObject
import io.quabevan.standin.BackendServer
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.core.utils.AppSettings
import io.quabevan.zoovble.ZoovBLE
import org.robolectric.Shadows.shadowOf
import splitties.init.appCtx
import java.time.Duration

/**
 * The stand-in backend that the tests share (the API clients keep the first address they read),
 * emptied before each test, with the endpoint setting pointing at it.
 */
object StandIn {
    val server: BackendServer by lazy { BackendServer(0) }

    fun prepare() {
        server.reset()
        AppSettings.BaseUrl.setEndpoint(appCtx, server.url())
        Session.disconnect()
    }

    /** Stores a user on the server and its credentials in the app, as after a log-in. */
    fun signIn(phone: String = "+33600000001", firstName: String = "Alice"): String {
        val user = JsonObject().apply {
            addProperty("phone", phone)
            addProperty("firstname", firstName)
            addProperty("email", "${firstName.lowercase()}@example.org")
        }
        val id = server.addUser(user)
        Session.saveCredentials(phone, server.refreshTokenFor(id))
        return id
    }

    /**
     * A fresh backend and a signed-in rider of bike 42 (stored at 2.3522, 48.8566, charged 80 %),
     * with the location and Bluetooth permissions. The BLE link and sockets of an earlier test's
     * user close first, as when the app goes to the background.
     */
    fun signInRider(): String {
        prepare()
        ZoovBLE.disconnect()
        io.quabevan.zoov.home.api.socket.WebSocket.close()
        io.quabevan.zoov.network.api.socket.WebSocket.close()
        waitUntil {
            !io.quabevan.zoov.home.api.socket.WebSocket.isConnected && !io.quabevan.zoov.network.api.socket.WebSocket.isConnected
        }
        val id = signIn()
        Session.saveBike("42", "key", id)
        server.home.addBike(42, 2.3522, 48.8566, 80)
        shadowOf(appCtx as Application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN
        )
        return id
    }
}

/**
 * Runs the main looper until [condition] holds, while background work goes on. The bound leaves room
 * for a new sandbox's first work (instrumenting the classes it loads) on a slow or loaded machine.
 */
fun waitUntil(timeoutMillis: Long = 60_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "Timed out" }
        Thread.sleep(20)
    }
}

/** The next activity that [activity] started, waiting for it. */
fun nextStarted(activity: android.app.Activity): Intent {
    var intent: Intent? = null
    waitUntil { shadowOf(activity).nextStartedActivity.also { intent = it } != null }
    return intent!!
}

/** As [waitUntil], with the main looper's clock running too (layout, animations). */
fun waitFor(condition: () -> Boolean) =
    waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); condition() }

/** Types [code] on the manual page of pairing's scan screen. */
fun Activity.typeBikeCode(code: String) {
    findViewById<View>(io.quabevan.zoov.pairing.R.id.rightLabel).performClick()
    waitFor { findViewById<EditText>(io.quabevan.zoov.pairing.R.id.bikeIdEditText)?.isShown == true }
    findViewById<EditText>(io.quabevan.zoov.pairing.R.id.bikeIdEditText)!!.setText(code)
    shadowOf(Looper.getMainLooper()).idle()
}

/** On the checkout's address form: types [typed], picks the first prediction, types the last name and validates. */
fun Activity.fillTheCheckoutForm(typed: String = "rivoli", lastName: String = "Martin") {
    val address = findViewById<AutoCompleteTextView>(io.quabevan.zoov.checkout.R.id.addressEdit)
    address.requestFocus()
    address.setText(typed)
    waitUntil { address.adapter.count > 0 }
    address.showDropDown()
    val list = shadowOf(application).latestPopupWindow.contentView as ListView
    list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
    findViewById<EditText>(io.quabevan.zoov.checkout.R.id.lastNameEdit).setText(lastName)
    findViewById<View>(io.quabevan.zoov.checkout.R.id.validate).performClick()
}
