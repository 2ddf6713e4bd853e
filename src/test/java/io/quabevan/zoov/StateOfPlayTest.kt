/*
 * Exercises the state-of-play flow against StandIn's server: photographing the bike from each
 * angle, then sending a damage report. setUp signs a user in with bike 42 paired and one leasing
 * contract for that bike. Each test then launches the activity, either from the splash's own
 * intent or from Actions.openStateOfPlayIntent. The helpers play the camera by answering each
 * capture request, step through the angle screens until the preview fragment, and fill in and send
 * the comment. The tests check the ticket the server receives, the mark written into the
 * contract's metadata, the retry after a failed mark, and how a refused camera permission ends in
 * the app settings.
 */
package io.quabevan.zoov

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import io.libraries.actions.Actions
import io.libraries.actions.Features
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.splash.ui.SplashActivity
import io.quabevan.zoov.state_of_play.R
import io.quabevan.zoov.state_of_play.StateOfPlayActivity
import io.quabevan.zoov.state_of_play.ui.PreviewFragment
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
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class StateOfPlayTest {

    private val server get() = StandIn.server
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var userId: String

    /** A signed-in user whose leasing contract has its bike, paired on this phone. */
    @Before
    fun setUp() {
        StandIn.prepare()
        userId = StandIn.signIn()
        Session.saveBike("42", "key", userId)
        // The contract has the paired bike but no metadata, so the start state of play is still
        // due.
        server.contracts[userId] =
            JsonParser.parseString("""[{"id": "lease-1", "bike_serial_number": "42"}]""").asJsonArray
    }

    private fun launch(intent: Intent): StateOfPlayActivity =
        Robolectric.buildActivity(StateOfPlayActivity::class.java, intent).setup().get()

    private fun StateOfPlayActivity.shown(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment

    private fun StateOfPlayActivity.view(id: Int): View = shown()!!.requireView().findViewById(id)!!

    /** The camera app answers the picture it was asked for; the name of its file. */
    private fun StateOfPlayActivity.camera(): String {
        // Robolectric queues a startActivityForResult both with the for-result requests and with
        // the plain started activities. Taking it from both keeps a later nextStarted from
        // returning this camera request instead of the next screen.
        val camera = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // When EXTRA_OUTPUT is set, a capture answers RESULT_OK without data, because the picture
        // goes to the given Uri.
        shadowOf(this).receiveResult(camera.intent, Activity.RESULT_OK, null)
        // The condition holds at once, so this is a single idle of the main looper that lets the
        // result be handled.
        waitUntil { true }
        // The Uri's last segment is the file name that is later compared with the ticket's
        // attachments.
        return camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!
    }

    /** Takes each angle's picture, checking the angle asked for, until the preview opens. */
    private fun StateOfPlayActivity.takePictures(vararg angles: Int) {
        for (angle in angles) {
            // Waiting on the label's text both waits for the screen and checks the order in which
            // the angles are asked.
            waitUntil { (view(R.id.label) as TextView).text == getString(angle) }
            view(R.id.takePicture).performClick()
            camera()
        }
        waitUntil { shown() is PreviewFragment }
    }

    private fun StateOfPlayActivity.send(comment: String) {
        (view(R.id.editText) as TextView).text = comment
        view(R.id.button).performClick()
    }

    /**
     * Returns the first contract's metadata, where a sent report writes its mark; it throws if the
     * contract has been removed.
     */
    private fun metadata() = server.contracts[userId]!![0].asJsonObject.getAsJsonObject("metadata")

    @Test
    fun atTheStartThePhotosFollowRemoteConfigOneIsRetakenAndTheSentReportMarksTheLeasing() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The stray spaces check that each name is trimmed: the screens must still ask for front,
        // back, left, then right.
        server.remoteConfig["state_of_play_photos_angles"] = "front, back,left ,right"
        // Robolectric records the splash's next intent without starting it, so the test launches
        // the state of play from that same intent.
        val opened = nextStarted(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        assertEquals(Features.STATE_OF_PLAY.intent, opened.action)
        val stateOfPlay = launch(opened)

        stateOfPlay.takePictures(
            R.string.state_of_play_bike_front, R.string.state_of_play_bike_back,
            R.string.state_of_play_bike_left, R.string.state_of_play_bike_right
        )
        val pictures = stateOfPlay.view(R.id.pictures) as RecyclerView
        waitUntil { pictures.childCount == 4 }
        pictures.getChildAt(1).findViewById<View>(R.id.imagesListImageView)!!.performClick()
        val retaken = stateOfPlay.camera()

        // The spaces around the comment are trimmed, so the description begins with the bare text
        // and a newline.
        stateOfPlay.send("  A scratch on the frame  ")
        assertEquals(Features.SPLASH.intent, nextStarted(stateOfPlay).action)
        assertTrue(stateOfPlay.isFinishing)
        val ticket = server.zendesk.tickets.single()
        assertEquals(listOf("damage", "state_of_play_start", "zoov_leasing"), ticket.tags())
        val description = ticket.request.get("description").asString
        assertTrue(description.startsWith("A scratch on the frame\n"))
        assertTrue(description.contains("Leasing contract: lease-1"))
        assertEquals(4, ticket.attachments.size)
        // There are still four attachments and the second holds the retaken file, so a retake
        // replaces its angle's picture.
        assertEquals(retaken, ticket.attachments[1].fileName)
        assertEquals("true", metadata().get("state_of_play_start").asString)

        // The splash now finds the state of play done and opens home.
        val next = nextStarted(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        assertEquals(Features.HOME.intent, next.action)
    }

    @Test
    fun atTheEndAFailedMarkShowsItsErrorAndTheRetriedReportAnswersTheEndResult() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The config is fetched and activated from the server, whose remote config prepare
        // emptied, so no angle list reaches the activity.
        val fetch = FirebaseRemoteConfig.getInstance().fetchAndActivate()
        waitUntil { fetch.isComplete }
        val stateOfPlay = launch(
            Actions.openStateOfPlayIntent(app, "lease-1", "Alice", "alice@example.org", isStateOfPlayEnd = true)
        )

        // Without remote config, the angles come in their own order.
        stateOfPlay.takePictures(
            R.string.state_of_play_bike_back, R.string.state_of_play_bike_right,
            R.string.state_of_play_bike_front, R.string.state_of_play_bike_left
        )
        // The leasing is gone from the server: the ticket is sent but the mark fails.
        val contracts = server.contracts.remove(userId)!!
        stateOfPlay.send("")
        val error = stateOfPlay.view(R.id.textViewError) as TextView
        // The error text appears, the button is enabled again and the activity stays open, so the
        // user can send once more.
        waitUntil { error.text == stateOfPlay.getString(R.string.error_message_error_occurred) }
        assertTrue(stateOfPlay.view(R.id.button).isEnabled)
        assertFalse(stateOfPlay.isFinishing)

        server.contracts[userId] = contracts
        stateOfPlay.send("")
        waitUntil { stateOfPlay.isFinishing }
        assertEquals(Actions.RESULT_STATE_OF_PLAY_END_SUCCESS, shadowOf(stateOfPlay).resultCode)
        // last() is used because the failed attempt already left its own ticket.
        val ticket = server.zendesk.tickets.last()
        assertEquals(listOf("damage", "state_of_play_end", "zoov_leasing"), ticket.tags())
        assertEquals(4, ticket.attachments.size)
        assertEquals("true", metadata().get("state_of_play_end").asString)
    }

    @Test
    fun aRefusedCameraIsAskedForOnceMoreThenTheRationaleOpensTheAppSettings() {
        // The camera is refused with the rationale flag on, so the app is told it may explain why
        // it asks.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        val stateOfPlay = launch(Actions.openStateOfPlayIntent(app, "lease-1", "Alice", "alice@example.org"))
        /** The platform's permission screen answers the app's request: refused. */
        fun refuse() {
            var request: Intent? = null
            // Robolectric turns requestPermissions into a started activity carrying the platform's
            // REQUEST_PERMISSIONS action.
            waitUntil { shadowOf(stateOfPlay).nextStartedActivity?.also { request = it } != null }
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request!!.action)
            // Copying the request keeps its permission names beside the added results, since the
            // platform's answer carries both.
            val refused = Intent(request)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_DENIED))
            shadowOf(stateOfPlay).receiveResult(request, Activity.RESULT_OK, refused)
            waitUntil { true }
        }

        stateOfPlay.view(R.id.takePicture).performClick()
        refuse()
        // After the first refusal the app only asks again; the rationale dialog comes after the
        // second.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        refuse()

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(
            stateOfPlay.getString(io.quabevan.zoov.core.R.string.error_message_rationale_camera_title),
            shadowOf(dialog).title.toString()
        )
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { true }
        val settings = shadowOf(stateOfPlay).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)
    }
}
