/*
 * Runs the delivery screen on top of a map base activity. On creation it reads an optional user
 * from the launch intent and passes it to a shared view model, and it shows a restitution-complete
 * dialog when the intent carries that flag as true. On each resume it builds a new location
 * enabler bound to the view model and asks for location permission. The result of the location
 * settings request is passed back to that enabler, and success and error messages go through
 * MessageUtils.
 */
package io.quabevan.zoov.delivery

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import io.quabevan.ui.utils.MessageUtils
import io.quabevan.zoov.core.utils.show
import io.quabevan.zoov.delivery.ui.RestitutionCompleteDialog
import io.quabevan.zoov.delivery.viewmodel.DeliveryViewModel
import io.quabevan.zoov.map.base.BaseMapActivity
import io.quabevan.zoov.map.location.LocationEnabler
import io.quabevan.zoov.network.model.user.User

class DeliveryActivity : BaseMapActivity() {

    private val viewModel: DeliveryViewModel by viewModels()

    private lateinit var locationEnabler: LocationEnabler

    /*
     * ================================================================
     * Lifecycle
     * ================================================================
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_delivery)

        if (intent.hasExtra("extra_user")) {
            // This runs only when the extra exists, so without it the view model's user stays
            // unset.
            viewModel.setUser(intent.getSerializableExtra("extra_user") as User)
        }

        // The dialog appears only when the extra is present and set to true.
        if (intent.hasExtra("extra_restitution_complete") && intent.getBooleanExtra("extra_restitution_complete", false)) {
            showRestitutionCompleteDialog()
        }


    }

    override fun onResume() {
        super.onResume()
        // A fresh enabler replaces the previous one on every resume, and onActivityResult relies
        // on this field having been set here first.
        locationEnabler = LocationEnabler(this, viewModel).apply {
            setSoftMode(false)
            setInitWithLastLocation(false)
            verifyAndAskPermission()
        }
    }


    /**
     * display the restitution complete dialog
     */
    fun showRestitutionCompleteDialog() {
        RestitutionCompleteDialog().show(supportFragmentManager)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any request code other than the settings check is ignored.
        when (requestCode) {
            // result of the location settings request
            LocationEnabler.REQUEST_CHECK_SETTINGS -> {
                locationEnabler.onActivityResult()
            }
        }

    }

    /*
     * ================================================================
     * Utils
     * ================================================================
     */

    override fun showSuccessMessage(message: String) {
        MessageUtils.showSuccessMessage(this, message)
    }

    override fun showErrorMessage(message: String) {
        MessageUtils.showErrorMessage(this, message)
    }


}
