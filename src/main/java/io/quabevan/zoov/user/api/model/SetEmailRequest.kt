/*
 * Gson request body for the email update, sent under the key email.
 */
package io.quabevan.zoov.user.api.model

import com.google.gson.annotations.SerializedName

data class SetEmailRequest (
    @SerializedName("email")
    val email: String
)
