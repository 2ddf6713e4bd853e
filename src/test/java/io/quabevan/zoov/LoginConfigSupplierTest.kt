/*
 * Checks how the login flow's screen list and OTP mode follow the remote config. flow writes the
 * given keys into the StandIn server's remote config and fetches and activates them through
 * FirebaseRemoteConfig. Only then does it build the LoginConfigSupplier, so the supplier reads the
 * activated values. Each test compares the resulting otpMode and the ordered screens list with an
 * expected flow.
 */
package io.quabevan.zoov

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.quabevan.login.model.LoginFlowConfig
import io.quabevan.login.model.LoginScreen
import io.quabevan.login.model.OtpModeApi
import io.quabevan.login.ui.LoginConfigSupplier
import io.quabevan.zoov.core.utils.firebase.PersonalDetailsConfig.UserField
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The screens of the login flow, in their order, for what the remote config asks. */
@RunWith(RobolectricTestRunner::class)
class LoginConfigSupplierTest {

    /**
     * StandIn.prepare runs before each test, ahead of any remote config that flow writes.
     */
    @Before
    fun setUp() = StandIn.prepare()

    private fun flow(vararg remoteConfig: Pair<String, String>): LoginFlowConfig {
        StandIn.server.remoteConfig.putAll(remoteConfig)
        // fetchAndActivate returns a task, and the supplier is built only once that task
        // completes; built earlier, it would read values not yet activated.
        val fetch = FirebaseRemoteConfig.getInstance().fetchAndActivate()
        waitUntil { fetch.isComplete }
        return LoginConfigSupplier()
    }

    @Test
    fun withoutRemoteConfigTheDefaultFlowAsksForTheEmailBesideThePhone() {
        // With no remote keys, the OTP goes by SMS and the phone identifies the user. The email
        // comes as the secondary identifier, and payment closes the flow.
        val flow = flow()
        assertEquals(OtpModeApi.SMS, flow.otpMode)
        assertEquals(
            listOf(
                LoginScreen.Identification(UserField.PHONE),
                LoginScreen.PersonalDetails(listOf(UserField.FIRST_NAME, UserField.LAST_NAME)),
                LoginScreen.SecondaryIdentifier(UserField.EMAIL),
                LoginScreen.OtpCode(UserField.PHONE),
                LoginScreen.Permissions,
                LoginScreen.PaymentMethod
            ),
            flow.screens
        )
    }

    @Test
    fun anEmailCodeWithAnAddressAndNoPaymentOrdersTheScreensByWeight() {
        val flow = flow(
            "login_config" to """{"otp_mode": "EMAIL"}""",
            "personal_details_config" to """{"fields": ["ADDRESS", "PHONE", "SEX", "EMAIL"]}""",
            "configuration" to """{"skip_payment": true}"""
        )
        assertEquals(OtpModeApi.EMAIL, flow.otpMode)
        // With OTP by EMAIL, the email becomes the identifier and the phone the secondary one, so
        // of the four configured fields only SEX stays on the personal-details screen. ADDRESS,
        // listed first in the config, gets its own screen after that one, and skip_payment removes
        // PaymentMethod.
        assertEquals(
            listOf(
                LoginScreen.Identification(UserField.EMAIL),
                LoginScreen.PersonalDetails(listOf(UserField.SEX)),
                LoginScreen.Address,
                LoginScreen.SecondaryIdentifier(UserField.PHONE),
                LoginScreen.OtpCode(UserField.EMAIL),
                LoginScreen.Permissions
            ),
            flow.screens
        )
    }
}
