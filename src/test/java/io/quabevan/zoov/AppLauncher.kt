/*
 * launch resets StandIn, seeds data for the user chosen by launch.user, then opens the launcher
 * activity. It then walks the app one activity at a time. For up to five seconds it polls the
 * current activity: a screenshot and a line are written each time describe's text changes, and the
 * poll stops once the activity starts another. The started intent becomes the next activity. The
 * walk ends when nothing was started or no activity of the build resolves the intent. rider is set
 * only by the delivery cases and is applied by open to each activity; count numbers the saved
 * screens across the whole run.
 */
package io.quabevan.zoov

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import io.quabevan.zoov.core.session.Session
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app from its launcher activity, with the stand-in backend, and prints each screen
 * that opens (activity, fragment, texts) with a PNG of it in target/screens. Not a test: the
 * README's start command runs it. -Dlaunch.user=new (default), pairing, home, delivery or
 * delivery-far chooses the user.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    /**
     * Runs when the instance is made: screens left by an earlier run are deleted and the directory
     * is recreated empty.
     */
    private val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
    /**
     * Incremented before each save, so files are numbered 01, 02 and so on across all activities.
     */
    private var count = 0
    /** Where a user without leasing stands, given to each screen once it listens. */
    private var rider: android.location.Location? = null

    @Test
    fun launch() {
        StandIn.prepare()
        println("Stand-in backend at ${StandIn.server.url()}")
        // The when has no else: new, or any unlisted value, seeds nothing after prepare, and no
        // user is signed in.
        when (System.getProperty("launch.user", "new")) {
            "pairing" -> StandIn.server.contracts[StandIn.signIn()] =
                JsonParser.parseString("""[{"id": "lease-1"}]""").asJsonArray
            "home" -> StandIn.signIn().let { id ->
                Session.saveBike("42", "key", id)
                // The contract names bike 42, the serial saved in the session just above.
                StandIn.server.contracts[id] = JsonParser.parseString(
                    """[{"id": "lease-1", "bike_serial_number": "42", "bike_name": "Flash", "metadata": {"state_of_play_start": true}}]"""
                ).asJsonArray
                StandIn.server.home.addBike(42, 2.3522, 48.8566, 80)
                io.quabevan.standin.BikeDevice.pair(42)
                val app = org.robolectric.RuntimeEnvironment.getApplication()
                // Granted up front so location and Bluetooth calls are not refused by permission
                // checks.
                shadowOf(app).grantPermissions(
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.BLUETOOTH_CONNECT,
                    android.Manifest.permission.BLUETOOTH_SCAN
                )
                // The rider stands 111 m north of the bike.
                shadowOf(app.getSystemService(android.location.LocationManager::class.java)).simulateLocation(
                    android.location.Location("gps").apply { latitude = 48.8576; longitude = 2.3522 }
                )
            }
            // No leasing: the delivery choice, near a station and bikes to deliver, or in Lyon.
            "delivery", "delivery-far" -> {
                // Signed in with no contract, so the user has no leasing.
                StandIn.signIn()
                StandIn.server.pickup.addStation("st-1", "Châtelet", 2.3470, 48.8590, 3, 10)
                StandIn.server.pickup.addDeliveryStock(2.3522, 48.8566, 5)
                // Remote config for the delivery choice, with delivery, pickup and the form all
                // enabled.
                StandIn.server.remoteConfig["delivery_choice_configuration"] =
                    """{"delivery": true, "pickup": true, "url_form": true, "url": "https://example.org/waiting"}"""
                shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                    .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
                // Placed in Paris beside the station for delivery, or in Lyon for delivery-far.
                rider = android.location.Location("gps").apply {
                    if (System.getProperty("launch.user") == "delivery") { latitude = 48.8584; longitude = 2.3488 }
                    else { latitude = 45.7640; longitude = 4.8357 }
                }
            }
        }
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // The !! fails at once if the manifest declares no launcher activity.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        var activity: Activity? = open(launcher)
        while (activity != null) {
            var last = ""
            var next: android.content.Intent? = null
            // Any exception from the wait is swallowed; if no started intent was seen, next stays
            // null and the walk ends.
            runCatching {
                waitUntil(5_000) {
                    val shown = describe(activity!!)
                    // Saving only on change means a screen that stays the same is written once,
                    // while a screen that keeps changing is written at each change.
                    if (shown != last) { last = shown; show(activity!!, shown) }
                    // nextStartedActivity removes the intent from the shadow's queue, so each
                    // start is seen once.
                    next = shadowOf(activity).nextStartedActivity
                    next != null
                }
            }
            // Checked before open, whose !! would otherwise throw for an intent that no activity
            // of this build resolves.
            activity = next?.let { intent ->
                if (intent.resolveActivity(context.packageManager) == null) {
                    println("Started ${intent.action}: no activity of this build answers it")
                    null
                } else open(intent)
            }
        }
    }

    /**
     * Resolves the intent to an activity class by name, builds it through resume, then gives it
     * rider's location if one was chosen.
     */
    private fun open(intent: android.content.Intent): Activity {
        val name = intent.resolveActivity(
            org.robolectric.RuntimeEnvironment.getApplication().packageManager
        )!!.className
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also {
            // Applied to each new activity's LocationManager, so every screen that listens
            // receives the rider's position.
            rider?.let { location ->
                shadowOf(it.getSystemService(android.location.LocationManager::class.java)).simulateLocation(location)
            }
        }
    }

    /**
     * Produces one line per screen: the activity name, its resumed fragments including one level
     * of child fragments, then every non-blank visible text in tree order, joined by " | ".
     */
    private fun describe(activity: Activity): String {
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filter { it.isResumed }
            .joinToString { it.javaClass.simpleName }
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            // A view that is not VISIBLE is skipped together with its whole subtree.
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(activity.window.decorView)
        return "${activity.javaClass.simpleName} [$fragments] ${texts.joinToString(" | ")}"
    }

    private fun show(activity: Activity, shown: String) {
        val view = activity.window.decorView
        // createBitmap rejects a zero width or height, so a view that is not laid out still yields
        // a 1×1 image.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // For example, the third saved screen of SplashActivity is written as
        // 03-SplashActivity.png.
        val file = File(screens, "%02d-%s.png".format(++count, activity.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen $count: $shown -> $file")
    }
}
