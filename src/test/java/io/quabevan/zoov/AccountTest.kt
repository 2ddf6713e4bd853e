/*
 * Robolectric tests that reach AccountActivity through the menu and check both the screen and the
 * user record in StandIn.server. setUp resets StandIn, signs a user in and fetches a remote config
 * that lists the profile fields. Each test calls openAccount, which builds MenuActivity, clicks
 * its account entry, takes the intent the menu started and builds AccountActivity from it. Tests
 * then act through tap and typeAndSave and read rows with value. The user getter re-reads the
 * server record on each use. The menu and accountIntent fields kept by openAccount let the
 * deletion test hand the account's result back to the menu.
 */
package io.quabevan.zoov

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.libraries.actions.Actions
import io.libraries.actions.Features
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.menu.MenuActivity
import io.quabevan.zoov.network.model.user.User
import io.quabevan.zoov.splash.ui.SplashActivity
import io.quabevan.zoov.user.AccountActivity
import io.quabevan.zoov.user.R
import io.quabevan.zoov.user.ui.delete.DeleteUserConfirmDialog
import io.quabevan.zoov.user.ui.delete.DeletedUserDialog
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
import org.robolectric.annotation.Config

/** The account, opened from the menu's account entry as the user does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AccountTest {

    /**
     * A getter, so each use reads StandIn.server again instead of keeping the object held when the
     * test instance was made.
     */
    private val server get() = StandIn.server
    /**
     * Key of the signed-in user in server.users, set by setUp.
     */
    private lateinit var userId: String
    /**
     * Set by openAccount and reused by the deletion test to receive the account's result.
     */
    private lateinit var menu: MenuActivity
    private lateinit var accountIntent: Intent

    /**
     * Looked up on each access, so assertions see the server's latest edits. The !! throws once
     * the user is removed, which is why the deletion test checks containsKey instead.
     */
    private val user: JsonObject get() = server.users[userId]!!

    @Before
    fun setUp() {
        // prepare must come before signIn, which adds the user to the server it has set up.
        StandIn.prepare()
        userId = StandIn.signIn(firstName = "Alice")
        // Written before fetchAndActivate so that the fetched, activated config contains this
        // field list before any account screen opens.
        server.remoteConfig["personal_details_config"] =
            """{"fields": ["FIRST_NAME", "LAST_NAME", "EMAIL", "BIRTH_DATE", "SEX", "ADDRESS"]}"""
        val fetch = FirebaseRemoteConfig.getInstance().fetchAndActivate()
        // fetchAndActivate is a Task; waiting for isComplete makes the values active before the
        // test body runs.
        waitUntil { fetch.isComplete }
    }

    /** Opens the menu as home does, taps its account entry and opens what it started. */
    private fun openAccount(): AccountActivity {
        val app = RuntimeEnvironment.getApplication()
        // setup() takes the menu through create, start and resume with a lease id and a user named
        // Alice.
        menu = Robolectric.buildActivity(MenuActivity::class.java,
            Actions.openMenuIntent(app, "lease-1", User(firstName = "Alice"))).setup().get()
        val entries = menu.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.entriesList)!!
        // The entries list may fill after setup returns, so the lookup waits for at least one
        // item.
        waitUntil { entries.adapter != null && entries.adapter!!.itemCount > 0 }
        (0 until entries.adapter!!.itemCount).map { entries.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.findViewById<TextView>(R.id.menuTitle).text == menu.getString(R.string.menu_entry_user) }
            .performClick()
        // nextStarted takes the intent the click started, and the check proves the menu routes its
        // account entry to Features.USER.
        accountIntent = nextStarted(menu)
        assertEquals(Features.USER.intent, accountIntent.action)
        // The activity gets a copy, so accountIntent stays as the menu started it for
        // receiveResult in the deletion test.
        val account = Robolectric.buildActivity(AccountActivity::class.java, Intent(accountIntent)).setup().get()
        // A non-empty first-name row shows that the profile has loaded.
        waitUntil { account.value(R.id.firstNameContainer).isNotEmpty() }
        return account
    }

    /**
     * Each profile row is a container holding a userFieldValue TextView; row is that container's
     * id.
     */
    private fun AccountActivity.value(row: Int) =
        findViewById<View>(row).findViewById<TextView>(R.id.userFieldValue).text.toString()

    private fun AccountActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        // Idling the main looper runs the work the click posted, such as navigation, before the
        // next step reads the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [text] into the editor that is shown and saves it. */
    private fun AccountActivity.typeAndSave(text: String) {
        // Expects the field editor opened by a previous tap to be on screen.
        findViewById<EditText>(R.id.editTextUserField).setText(text)
        tap(R.id.buttonSave)
    }

    /**
     * Searches only the nav host's child fragments; singleOrNull gives null when none, or more
     * than one, of the type is present, and the cast fails if the fragment's dialog is not an
     * AlertDialog.
     */
    private fun AccountActivity.dialog(type: Class<out DialogFragment>): AlertDialog? {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.fragments.filterIsInstance(type).singleOrNull()?.dialog as AlertDialog?
    }

    @Test
    fun theAccountShowsTheUsersProfileFromTheServer() {
        // Set on the server record before openAccount so the first load already carries these
        // fields.
        user.addProperty("lastname", "Martin")
        user.addProperty("birthdate", "1990-05-17")
        user.addProperty("sex", "female")
        user.add("address", JsonParser.parseString("""{"postal_address": {"address_full": "1 rue de Rivoli, Paris"}}"""))

        val account = openAccount()

        assertEquals("Alice", account.value(R.id.firstNameContainer))
        assertEquals("Martin", account.value(R.id.lastNameContainer))
        assertEquals("alice@example.org", account.value(R.id.emailContainer))
        // The server's 1990-05-17 is shown as day/month/year: 17/05/1990.
        assertEquals("17/05/1990", account.value(R.id.birthDateContainer))
        // The raw value female is shown as its localized string.
        assertEquals(account.getString(R.string.profile_gender_female), account.value(R.id.sexContainer))
        assertEquals("1 rue de Rivoli, Paris", account.value(R.id.addressContainer))
        // The phone that the log-in code goes to shows, and can't be edited.
        val phone = account.findViewById<View>(R.id.phoneContainer)
        assertEquals("+33 6 00 00 00 01", account.value(R.id.phoneContainer))
        // The phone row is shown but disabled, and its edit control is hidden; the first-name
        // check below shows that an editable row does display it.
        assertTrue(phone.isShown && !phone.isEnabled)
        assertFalse(phone.findViewById<View>(R.id.userFieldEdit).isShown)
        assertTrue(account.findViewById<View>(R.id.firstNameContainer).findViewById<View>(R.id.userFieldEdit).isShown)
        // The version line is account_app_version formatted with 1.0.0.
        assertEquals(account.getString(R.string.account_app_version, "1.0.0"),
            account.findViewById<TextView>(R.id.versionTextView).text.toString())
    }

    @Test
    fun anEditedNameAndEmailAreKeptByTheServerAndShownWhileATakenEmailShowsItsError() {
        // A second user already holding this email makes it taken for the change further down.
        server.addUser(JsonObject().apply { addProperty("email", "bob@example.org") })
        val account = openAccount()

        account.tap(R.id.firstNameContainer)
        // Tapping the row opens the editor prefilled with the current value.
        assertEquals("Alice", account.findViewById<EditText>(R.id.editTextUserField).text.toString())
        account.typeAndSave("Alicia")
        // Waits until the row is back on screen with the new value, meaning the editor has closed
        // after the save.
        waitUntil { account.findViewById<View>(R.id.firstNameContainer)?.isShown == true && account.value(R.id.firstNameContainer) == "Alicia" }
        // The server record now carries the name as firstname.
        assertEquals("Alicia", user.get("firstname").asString)

        account.tap(R.id.emailContainer)
        account.typeAndSave("bob@example.org")
        val error = account.findViewById<TextView>(R.id.textViewError)
        // Saving a taken email keeps the editor open with the error shown.
        waitUntil { error.isShown }
        assertEquals(account.getString(R.string.error_user_already_exists), error.text.toString())
        // The rejected email left the server unchanged.
        assertEquals("alice@example.org", user.get("email").asString)

        // The editor is still open after the error, so a new value can be typed and saved at once.
        account.typeAndSave("alice@example.net")
        waitUntil { account.findViewById<View>(R.id.emailContainer)?.isShown == true && account.value(R.id.emailContainer) == "alice@example.net" }
        assertEquals("alice@example.net", user.get("email").asString)
    }

    @Test
    fun aFavouritePlaceIsAddedThenRemoved() {
        val account = openAccount()
        // The leasing build hides the entry; the sharing build shows it.
        assertFalse(account.findViewById<View>(R.id.manageFavoriteAddressesContainer).isShown)
        // performClick runs the listener even though the entry is hidden.
        account.tap(R.id.manageFavoriteAddressesContainer)

        account.findViewById<EditText>(R.id.editTextFavoritePlaceName).setText("Home")
        account.findViewById<EditText>(R.id.editTextFavoritePlaceAddress).setText("1 rue de Rivoli, Paris")
        account.tap(R.id.buttonAddFavoritePlace)
        val list = account.findViewById<LinearLayout>(R.id.favoritePlacesList)
        // One row appears once the server has stored the place.
        waitUntil { list.childCount == 1 }
        assertEquals("Home", list.findViewById<TextView>(R.id.favoritePlaceName).text.toString())
        // The server keeps the address under favorite_places[0].place.postal_address.address_full.
        assertEquals("1 rue de Rivoli, Paris", user.getAsJsonArray("favorite_places")[0].asJsonObject
            .getAsJsonObject("place").getAsJsonObject("postal_address").get("address_full").asString)

        list.findViewById<View>(R.id.buttonRemoveFavoritePlace).performClick()
        waitUntil { list.childCount == 0 }
        // With the last row gone, the empty-list view is shown.
        assertTrue(account.findViewById<View>(R.id.favoritePlacesEmpty).isShown)
        // Removing empties the array; the key itself stays on the record.
        assertEquals(0, user.getAsJsonArray("favorite_places").size())
    }

    @Test
    fun theBillingOptInIsSavedOnLeavingItsScreen() {
        val account = openAccount()
        account.tap(R.id.manageBillingContainer)
        val box = account.findViewById<CheckBox>(R.id.profileBillingCheckBox)
        // A fresh user starts opted out.
        assertFalse(box.isChecked)
        box.performClick()
        val toolbar = account.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        // The key exists only after the save reaches the server.
        waitUntil { user.has("invoice_opt_in_subscription_sharing") }
        assertTrue(user.get("invoice_opt_in_subscription_sharing").asBoolean)

        account.tap(R.id.manageBillingContainer)
        // Reopening the screen shows the saved opt-in.
        assertTrue(account.findViewById<CheckBox>(R.id.profileBillingCheckBox).isChecked)
    }

    @Test
    fun aDeletedAccountTakesTheMenuToTheSplashWhichAsksForALogin() {
        val account = openAccount()
        account.tap(R.id.deleteAccountContainer)
        val confirm = account.dialog(DeleteUserConfirmDialog::class.java)!!
        // The confirmation names the user's first name and email.
        assertEquals(account.getString(R.string.profile_delete_confirm_message, "Alice", "alice@example.org"),
            confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // The second dialog appears once deletion has finished, and by then the server record and
        // the session credentials are gone.
        waitUntil { account.dialog(DeletedUserDialog::class.java) != null }
        assertFalse(server.users.containsKey(userId))
        assertFalse(Session.userHasCredentials())
        account.dialog(DeletedUserDialog::class.java)!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming the deleted-user dialog finishes the account with RESULT_DELETE.
        assertTrue(account.isFinishing)
        assertEquals(Actions.RESULT_DELETE, shadowOf(account).resultCode)

        // Handing that result to the menu under the original intent makes the menu start the
        // splash.
        shadowOf(menu).receiveResult(accountIntent, Actions.RESULT_DELETE, null)
        val splashIntent = nextStarted(menu)
        assertEquals(Features.SPLASH.intent, splashIntent.action)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, splashIntent).setup().get()
        // Since the session has no credentials left, the splash goes straight to the login.
        assertEquals(Features.LOGIN.intent, nextStarted(splash).action)
    }
}
