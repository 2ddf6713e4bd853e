package io.quabevan.zoov.network.api.socket.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/**
 * One socket frame: {"type", "data"}.
 */
data class Message<T>(
    @SerializedName("type")
    val type: String,

    @SerializedName("data")
    val data: T
) {
    constructor(type: MessageType, data: T) : this(type.type, data)
}

/** The frame as JSON in UTF-8, as the socket sends it. */
fun Message<*>.toByteString(): ByteString = Gson().toJson(this).encodeUtf8()
