package io.quabevan.login.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import io.quabevan.login.R

/**
 * Hosts the sign-up and log-in screens, which share this activity's [LoginViewModel].
 */
class LoginActivity : AppCompatActivity() {

    private val viewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.state
        setContentView(R.layout.activity_login)
    }
}
