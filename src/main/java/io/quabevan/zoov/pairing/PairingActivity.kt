/*
 * Reads the launch extras into the activity-scoped PairingViewModel, starts loading the current
 * user, and then sets up the pairing navigation graph. The verify-scan flag does two jobs here: it
 * is stored on the view model, and it picks the first screen, which is the QR-code scan when set
 * and the welcome screen otherwise.
 */
package io.quabevan.zoov.pairing

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.pairing.viewmodel.PairingViewModel

class PairingActivity : AppCompatActivity() {

    private val viewModel: PairingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pairing)

        if (intent.hasExtra("extra_leasing_id")) {
            viewModel.changeLeasingId(intent.getStringExtra("extra_leasing_id"))
        }

        viewModel.fetchUser(userId = Session.getUserIdFromToken()!!)

        val verifyScan = intent.getBooleanExtra("extra_verify_scan", false)
        viewModel.verifyScan = verifyScan

        // -1 is the default used when no bike id extra was passed, so the view model's bike id is
        // only changed when the caller supplied one.
        val bikeId = intent.getIntExtra("extra_bike_id", -1)
        if (bikeId != -1) viewModel.changeBikeId(bikeId)

        val bikeAlreadyChosen = intent.getBooleanExtra("extra_bike_already_chosen", false)
        viewModel.bikeAlreadyChosen = bikeAlreadyChosen

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        // Get navController from navHostFragment
        val navController = navHostFragment.navController

        // Inflate the graph to set its start destination at runtime
        val navGraph = navController.navInflater.inflate(R.navigation.pairing_graph)
        // The start destination must be set before the graph is assigned, because assigning it to
        // navController.graph navigates to the start destination.
        if (verifyScan) navGraph.setStartDestination(R.id.pairingQrCode) else navGraph.setStartDestination(R.id.pairingWelcome)
        navController.graph = navGraph
    }

}
