package io.quabevan.login.ui.payment

import android.os.Bundle
import androidx.navigation.NavArgs

/** The payment step takes no argument. */
class AuthPaymentFragmentArgs : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(@Suppress("UNUSED_PARAMETER") bundle: Bundle) = AuthPaymentFragmentArgs()
    }
}
