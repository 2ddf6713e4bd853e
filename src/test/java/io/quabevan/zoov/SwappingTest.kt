/*
 * Covers the battery swap flow under Robolectric with no server. open() sets the shadow Bluetooth
 * adapter's state, then builds SwappingActivity from the intent home uses for a battery level. The
 * shown fragment is read from the nav host. tap idles the main looper after each click so
 * navigation settles before the next check. The tests cover the Bluetooth step, the gauge's colour
 * bands and text, the result screen and the toolbar's back navigation.
 */
package io.quabevan.zoov

import android.bluetooth.BluetoothAdapter
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Looper
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.libraries.actions.Actions
import io.quabevan.zoov.swapping.R
import io.quabevan.zoov.swapping.SwappingActivity
import io.quabevan.zoov.swapping.ui.SwappingBluetoothFragment
import io.quabevan.zoov.swapping.ui.SwappingInstructionsFragment
import io.quabevan.zoov.swapping.ui.SwappingResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SwappingTest {

    private lateinit var activity: SwappingActivity

    private val adapter get() = BluetoothAdapter.getDefaultAdapter()

    /** Opens the swap as home does, for [battery], with Bluetooth on or off. */
    private fun open(battery: Int, bluetooth: Boolean) {
        // This is set before launch because the first screen depends on it: the Bluetooth step
        // when off, the instructions when on.
        shadowOf(adapter).setEnabled(bluetooth)
        val intent = Actions.openSwappingIntent(RuntimeEnvironment.getApplication(), battery)
        activity = Robolectric.buildActivity(SwappingActivity::class.java, intent).setup().get()
    }

    private fun shown(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        ?.childFragmentManager?.primaryNavigationFragment

    private fun tap(id: Int) {
        shown()!!.requireView().findViewById<android.view.View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the toolbar's back button. */
    private fun back() {
        // The navigation button is taken as the toolbar's first ImageButton child; first throws
        // NoSuchElementException when there is none.
        val toolbar = shown()!!.requireView().findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
    }

    @Test
    fun withBluetoothOffTheSwapAsksForItThenTurningItOnOrSkippingShowsTheInstructions() {
        open(80, bluetooth = false)
        assertTrue(shown() is SwappingBluetoothFragment)
        tap(R.id.ble)
        assertTrue(adapter.isEnabled)
        assertTrue(shown() is SwappingInstructionsFragment)

        open(80, bluetooth = false)
        tap(R.id.skip)
        assertFalse(adapter.isEnabled)
        assertTrue(shown() is SwappingInstructionsFragment)
    }

    @Test
    fun theGaugeShowsThePercentageInTheColourOfItsBand() {
        // The last entry, -1, must be shown as --% over an empty gauge, still in green.
        val bands = mapOf(
            10 to R.color.swapping_battery_red,
            25 to R.color.swapping_battery_orange,
            80 to R.color.swapping_battery_green,
            -1 to R.color.swapping_battery_green,
        )
        for ((battery, colour) in bands) {
            open(battery, bluetooth = true)
            shadowOf(Looper.getMainLooper()).idle()
            val view = shown()!!.requireView()
            val gauge = view.findViewById<ProgressBar>(R.id.progressBattery)
            // The progress layer is a ClipDrawable around a GradientDrawable whose colour must be
            // the band's.
            val bar = (gauge.progressDrawable as LayerDrawable).findDrawableByLayerId(android.R.id.progress) as ClipDrawable
            assertEquals(ContextCompat.getColor(activity, colour), (bar.drawable as GradientDrawable).color!!.defaultColor)
            // A ClipDrawable's level runs from 0 to 10000, so 25 % gives 2500; -1 is clamped to 0
            // first.
            assertEquals(battery.coerceAtLeast(0) * 100, bar.level)
            val text = if (battery == -1) "--%" else "$battery%"
            assertEquals(text, view.findViewById<TextView>(R.id.progressText).text.toString())
        }
    }

    @Test
    fun doneShowsTheResultWhichClosesTheSwap() {
        open(25, bluetooth = true)
        tap(R.id.done)
        assertTrue(shown() is SwappingResultFragment)
        tap(R.id.close)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theInstructionsBackGoesToTheBluetoothStepOrClosesTheSwapWhenItStartedThere() {
        open(25, bluetooth = false)
        tap(R.id.skip)
        back()
        // Unlike tap, back does not idle the looper, so the navigation is awaited.
        waitUntil { shown() is SwappingBluetoothFragment }
        assertFalse(activity.isFinishing)

        open(25, bluetooth = true)
        // With Bluetooth on, the swap starts on the instructions, so back has no earlier step and
        // closes the activity.
        back()
        assertTrue(activity.isFinishing)
    }
}
