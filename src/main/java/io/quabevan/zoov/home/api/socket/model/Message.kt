/*
 * Wraps a socket payload of any type with its type string.
 */
package io.quabevan.zoov.home.api.socket.model

import com.google.gson.annotations.SerializedName

data class Message<T>(
    @SerializedName("type")
    val type: String,

    @SerializedName("data")
    val data: T
)
