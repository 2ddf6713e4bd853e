/*
 * Runs the battery swapping flow. It copies an optional battery level from the launching intent
 * into the activity-scoped view model. It then picks the start screen of the navigation graph: the
 * instructions screen when the default Bluetooth adapter exists and is on, otherwise the Bluetooth
 * screen.
 */
package io.quabevan.zoov.swapping

import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import io.quabevan.zoov.swapping.viewmodel.SwappingViewModel

class SwappingActivity : AppCompatActivity() {

    private val viewModel: SwappingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_swapping)
        // The check skips the call when the extra is missing, so the view model keeps its own
        // value and the -1 default is never passed for an absent extra.
        if (intent.hasExtra("extra_battery"))
            viewModel.changeBatteryValue(intent.getIntExtra("extra_battery", -1))

        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // The graph is inflated by hand so its start destination can be chosen before it is
        // assigned to the controller, which then opens that start screen.
        val navGraph = navController.navInflater.inflate(R.navigation.navigation_swapping)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // A null adapter means the device has no Bluetooth, and it takes the same path as
        // Bluetooth being off.
        if(adapter!=null && adapter.isEnabled)
            navGraph.setStartDestination(R.id.swappingInstructionsFragment)
        else
            navGraph.setStartDestination(R.id.swappingBluetoothFragment)
        navController.graph = navGraph
    }
}
