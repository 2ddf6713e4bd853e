/*
 * Shows the checkout screen. Before inflating its layout, it copies the first name, last name and
 * bike id from the launching intent into the shared CheckoutViewModel.
 */
package io.quabevan.zoov.checkout

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import io.quabevan.zoov.checkout.viewmodel.CheckoutViewModel

class CheckoutActivity : AppCompatActivity() {

    private val viewModel by viewModels<CheckoutViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An extra is forwarded only if its key is present. A missing key skips the setter and
        // leaves the view model's current value as it is.
        if (intent.hasExtra("extra_firstname"))
            viewModel.setFirstName(intent.getStringExtra("extra_firstname"))

        if (intent.hasExtra("extra_lastname"))
            viewModel.setLastName(intent.getStringExtra("extra_lastname"))

        if (intent.hasExtra("extra_bike_id"))
            viewModel.setPickupId(intent.getStringExtra("extra_bike_id"))

        setContentView(R.layout.activity_checkout)
    }

}
