/*
 * Response wrapper returned by getUser; user stays null if the body lacks it.
 */
package io.quabevan.zoov.user.api.model

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.network.model.user.User

data class UserResponse (
    @SerializedName("user")
    val user: User? = null,
)
