/*
 * Wraps one User under the JSON key "user" for Gson deserialization.
 */
package io.quabevan.zoov.pairing.api.user.model

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.network.model.user.User

data class UserResponse(

    @SerializedName(value = "user")
    val user: User

)
