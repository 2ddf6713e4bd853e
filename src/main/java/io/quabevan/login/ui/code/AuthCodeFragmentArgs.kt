/*
 * Carries the arguments of the code screen between screens as a Bundle. toBundle and fromBundle
 * use the same keys, so a round trip gives back equal values. Callers may also add the identifier
 * to the Bundle under "email" or "phoneNumber" after toBundle.
 */
package io.quabevan.login.ui.code

import android.os.Bundle
import androidx.navigation.NavArgs
import io.quabevan.login.ui.code.AuthCodeFragment.CodeVerificationSource
import io.quabevan.zoov.network.model.place.Place
import io.quabevan.zoov.network.model.user.Sex
import java.util.Date

/**
 * Bundle.getSerializable(String) is deprecated on newer Android versions, but it still works.
 */
@Suppress("DEPRECATION")
data class AuthCodeFragmentArgs(
    val source: CodeVerificationSource,
    val codeSendMillis: Long,
    val addressPlace: Place? = null,
    val sex: Sex = Sex.UNDEFINED,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val birthDate: Date? = null,
    val newsletter: Boolean = false
) : NavArgs {
    /**
     * Null fields are written as null entries, which fromBundle reads back as null.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putSerializable("source", source)
        putLong("codeSendMillis", codeSendMillis)
        putSerializable("addressPlace", addressPlace)
        putSerializable("sex", sex)
        putString("firstName", firstName)
        putString("lastName", lastName)
        putString("email", email)
        putString("phoneNumber", phoneNumber)
        putSerializable("birthDate", birthDate)
        putBoolean("newsletter", newsletter)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthCodeFragmentArgs {
            // Serializable values are read with this class loader so that the app's own classes,
            // such as Place and Sex, can be resolved.
            bundle.classLoader = AuthCodeFragmentArgs::class.java.classLoader
            // Only source is required: it is missing, or of another type, when it throws. A
            // missing codeSendMillis reads 0, newsletter false, sex UNDEFINED and the other fields
            // null.
            return AuthCodeFragmentArgs(
                bundle.getSerializable("source") as? CodeVerificationSource
                    ?: throw IllegalArgumentException("Required argument \"source\" is missing"),
                bundle.getLong("codeSendMillis"),
                bundle.getSerializable("addressPlace") as Place?,
                bundle.getSerializable("sex") as Sex? ?: Sex.UNDEFINED,
                bundle.getString("firstName"),
                bundle.getString("lastName"),
                bundle.getString("email"),
                bundle.getString("phoneNumber"),
                bundle.getSerializable("birthDate") as Date?,
                bundle.getBoolean("newsletter")
            )
        }
    }
}
