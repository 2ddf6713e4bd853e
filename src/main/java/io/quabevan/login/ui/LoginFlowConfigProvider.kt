package io.quabevan.login.ui

import io.quabevan.login.model.LoginFlowConfig
import io.quabevan.login.model.OtpModeApi
import io.quabevan.zoov.core.utils.firebase.LoginConfig.OtpMode
import io.quabevan.zoov.core.utils.firebase.PersonalDetailsConfig.UserField

/**
 * The defaults and field groups of the login flow; [loginConfig] is the flow that the remote
 * config asks for, built by [LoginConfigSupplier].
 */
object LoginFlowConfigProvider {

    val loginConfig: LoginFlowConfig
        get() = LoginConfigSupplier()

    val defaultFields: List<UserField> =
        listOf(UserField.PHONE, UserField.FIRST_NAME, UserField.LAST_NAME, UserField.EMAIL)

    val defaultOtpMode: OtpMode = OtpMode.PHONE

    /** The fields shown on the personal details screen. */
    val personalDetailFields: Collection<UserField> =
        setOf(UserField.FIRST_NAME, UserField.LAST_NAME, UserField.BIRTH_DATE, UserField.SEX)

    /** The fields that may identify the user besides the one the code is sent to. */
    val secondaryIdentifierFields: Collection<UserField> = listOf(UserField.EMAIL, UserField.PHONE)

    /** The field the one-time code is sent to. */
    fun otpUserField(otpMode: OtpMode): UserField = when (otpMode) {
        OtpMode.PHONE -> UserField.PHONE
        OtpMode.EMAIL -> UserField.EMAIL
    }
}

fun OtpMode.toOtpModeApi(): OtpModeApi = when (this) {
    OtpMode.PHONE -> OtpModeApi.SMS
    OtpMode.EMAIL -> OtpModeApi.EMAIL
}
