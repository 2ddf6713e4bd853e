/*
 * Copies optional launch extras into the activity-scoped MenuViewModel before the layout is
 * inflated, so views created by setContentView see the values already set.
 */
package io.quabevan.zoov.menu

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import io.quabevan.zoov.menu.viewmodel.MenuViewModel
import io.quabevan.zoov.network.model.user.User

class MenuActivity : AppCompatActivity() {

    private val viewModel: MenuViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each extra is forwarded only when its key is present. A key that is present with a null
        // value still passes null on.
        if(intent.hasExtra("extra_firstname")) {
            viewModel.changeFirstName(intent.getStringExtra("extra_firstname"))
        }

        if(intent.hasExtra("extra_leasing_id")) {
            viewModel.changeLeasingId(intent.getStringExtra("extra_leasing_id"))
        }

        if (intent.hasExtra("extra_pricing_id")) {
            viewModel.changePricingId(intent.getStringExtra("extra_pricing_id"))
        }

        if (intent.hasExtra("extra_user")) {
            // The cast fails if the stored value is null or is not a User.
            viewModel.setUser(intent.getSerializableExtra("extra_user") as User)
        }

        setContentView(R.layout.activity_menu)
    }
}
