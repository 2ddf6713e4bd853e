/*
 * Reads the arguments of the second-identifier step from a Bundle. Every argument is optional, and
 * a missing sex reads UNDEFINED and a missing newsletter false. The keys match those of
 * AuthCodeFragmentArgs, but this class has no toBundle.
 */
package io.quabevan.login.ui.second

import android.os.Bundle
import androidx.navigation.NavArgs
import io.quabevan.zoov.network.model.place.Place
import io.quabevan.zoov.network.model.user.Sex
import java.util.Date

/**
 * getSerializable(String) is deprecated on newer Android versions but still works.
 */
@Suppress("DEPRECATION")
data class AuthSecondIdentifierFragmentArgs(
    val phoneNumber: String? = null,
    val addressPlace: Place? = null,
    val email: String? = null,
    val sex: Sex = Sex.UNDEFINED,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthDate: Date? = null,
    val newsletter: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthSecondIdentifierFragmentArgs {
            // Lets Place, Sex and Date resolve through the app's class loader.
            bundle.classLoader = AuthSecondIdentifierFragmentArgs::class.java.classLoader
            return AuthSecondIdentifierFragmentArgs(
                bundle.getString("phoneNumber"),
                bundle.getSerializable("addressPlace") as Place?,
                bundle.getString("email"),
                bundle.getSerializable("sex") as Sex? ?: Sex.UNDEFINED,
                bundle.getString("firstName"),
                bundle.getString("lastName"),
                bundle.getSerializable("birthDate") as Date?,
                bundle.getBoolean("newsletter")
            )
        }
    }
}
