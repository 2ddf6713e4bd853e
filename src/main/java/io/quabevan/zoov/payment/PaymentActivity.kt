/*
 * Hosts the payment navigation graph and chooses its first screen from a launch flag. When the
 * boolean extra is true, the add-method screen opens first; otherwise the list screen does.
 */
package io.quabevan.zoov.payment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment

class PaymentActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)

        // A missing extra reads as false, so a plain launch opens the list.
        val showAddPaymentMethod = intent.getBooleanExtra(EXTRA_SHOW_ADD_DIRECT, false)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.navigation_payment)

        when {
            showAddPaymentMethod -> {
                graph.setStartDestination(R.id.addPaymentMethodFragment)
            }
            else -> {
                graph.setStartDestination(R.id.listPaymentMethodFragment)
            }
        }

        // The graph is assigned only after its start destination is set, because assigning a graph
        // navigates to its start destination.
        navHostFragment.navController.graph = graph
    }

    companion object {
        const val EXTRA_SHOW_ADD_DIRECT = "extra_add_payment"
    }
}
