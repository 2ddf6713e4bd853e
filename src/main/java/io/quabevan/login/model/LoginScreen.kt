/*
 * Login flow screens, each with a fixed orderWeight from 1 to 7 that sets its place in the flow;
 * field-based screens carry the user fields they collect.
 */
package io.quabevan.login.model

import io.quabevan.zoov.core.utils.firebase.PersonalDetailsConfig

import java.io.Serializable

/**
 * The weights are distinct, so sorting by orderWeight gives one fixed order; Serializable lets
 * screens sit in saved state.
 */
sealed class LoginScreen(val orderWeight: Int) : Serializable {
    data class Identification(val userField: PersonalDetailsConfig.UserField) : LoginScreen(1)
    data class PersonalDetails(val userFields: List<PersonalDetailsConfig.UserField>) :
        LoginScreen(2)

    object Address : LoginScreen(3)
    data class SecondaryIdentifier(val userField: PersonalDetailsConfig.UserField) : LoginScreen(4)
    data class OtpCode(val userField: PersonalDetailsConfig.UserField) : LoginScreen(5)
    object Permissions : LoginScreen(6)
    object PaymentMethod : LoginScreen(7)
}
