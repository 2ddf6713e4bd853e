package io.quabevan.zoov.map.base

import androidx.appcompat.app.AppCompatActivity

/**
 * An activity whose screen is a map; it shows the messages of its screens.
 */
abstract class BaseMapActivity : AppCompatActivity() {

    abstract fun showErrorMessage(message: String)

    abstract fun showSuccessMessage(message: String)
}
