package io.quabevan.zoov.splash.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.quabevan.zoov.splash.R

/**
 * The app's start: hosts the splash graph, which loads the remote config and the user's state
 * and then opens the feature that fits it.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
    }
}
