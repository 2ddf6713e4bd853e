/*
 * Builds the subscription screen, copies the optional leasing ID and secret extras from the
 * launching intent into the view model, then starts loading the leasing contract.
 */
package io.quabevan.zoov.my_subscription

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import io.quabevan.zoov.my_subscription.viewmodel.MySubscriptionViewModel

class MySubscriptionActivity : AppCompatActivity() {

    private val viewModel : MySubscriptionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_subscription)

        if (intent.hasExtra("extra_leasing_id")) {
            viewModel.changeLeasingId(intent.getStringExtra("extra_leasing_id"))
        }
        if (intent.hasExtra("extra_secret")) {
            viewModel.changeSecret(intent.getStringExtra("extra_secret"))
        }
        // Runs after both setters, so the fetch uses the values just read from the intent.
        viewModel.fetchLeasingContract()
    }

}
