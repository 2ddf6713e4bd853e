/*
 * Builds the login flow config from remote config, using provider defaults when a value is
 * missing: four screens are always present, address, secondary identifier and payment are added
 * only under conditions, and the list is then sorted by orderWeight.
 */
package io.quabevan.login.ui

import io.quabevan.login.model.LoginFlowConfig
import io.quabevan.login.model.LoginScreen
import io.quabevan.zoov.core.utils.RemoteConfigHelper
import io.quabevan.zoov.core.utils.firebase.PersonalDetailsConfig

object LoginConfigSupplier : () -> LoginFlowConfig {

    override fun invoke(): LoginFlowConfig {
        val fields = RemoteConfigHelper.personalDetailsConfig?.fields?.filterNotNull()
            ?: LoginFlowConfigProvider.defaultFields
        val otpMode = RemoteConfigHelper.loginConfig?.otpMode
            ?: LoginFlowConfigProvider.defaultOtpMode

        val otpUserField = LoginFlowConfigProvider.otpUserField(otpMode)
        // minus drops every copy of the OTP field, so it never shows up again as a personal detail
        // or secondary identifier.
        val userFields = fields.minus(otpUserField)
        val personalDetailsUserFields =
            userFields.filter { it in LoginFlowConfigProvider.personalDetailFields }

        val screenTypes = mutableListOf(
            LoginScreen.Identification(otpUserField),
            LoginScreen.PersonalDetails(personalDetailsUserFields),
            LoginScreen.OtpCode(otpUserField),
            LoginScreen.Permissions
        )
        if (userFields.any { it == PersonalDetailsConfig.UserField.ADDRESS }) screenTypes.add(
            LoginScreen.Address
        )
        // Only the first matching field gets a screen.
        userFields.firstOrNull { it in LoginFlowConfigProvider.secondaryIdentifierFields }?.let {
            screenTypes.add(LoginScreen.SecondaryIdentifier(it))
        }
        // Payment is skipped only when skipPayment is explicitly true; a null configuration keeps
        // the screen.
        if (RemoteConfigHelper.configuration?.skipPayment != true) {
            screenTypes.add(LoginScreen.PaymentMethod)
        }

        // Sorting moves late-added screens into place, e.g. Address (3) ends up before Permissions
        // (6).
        return LoginFlowConfig(otpMode.toOtpModeApi(), screenTypes.toList().sortedBy { it.orderWeight })
    }
}
