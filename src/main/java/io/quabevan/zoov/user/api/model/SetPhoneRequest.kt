/*
 * Gson request body for the phone update, sent under the key phone.
 */
package io.quabevan.zoov.user.api.model

import com.google.gson.annotations.SerializedName

data class SetPhoneRequest (
    @SerializedName("phone")
    val phone: String
)
