/*
 * Reply bodies of the trip socket, read by Gson under the snake_case names given in
 * @SerializedName. Most fields are nullable, so a reply that lacks a field leaves it null.
 */
package io.quabevan.zoov.network.api.socket.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.network.model.recovery.Trip

/**
 * The trip server's answers. A failed request carries an error {"code", "message"} instead of
 * the trip.
 */
data class AuthenticationResponse(
    @SerializedName("user_id")
    val userId: String? = null
)

/**
 * code is a raw JsonElement, so it holds whatever JSON value the server sends, number or string,
 * without a parse failure.
 */
data class SocketError(
    @SerializedName("code")
    val code: JsonElement? = null,

    @SerializedName("message")
    val message: String? = null
)

data class StartResponse(
    @SerializedName("trip")
    val trip: Trip? = null,

    @SerializedName("error")
    val error: SocketError? = null
)

data class EndResponse(
    @SerializedName("trip")
    val trip: Trip
)

/**
 * A verify reply carries either the trip or an error, plus three bike flags, each of which may be
 * absent.
 */
data class EndVerifyResponse(
    @SerializedName("trip")
    val trip: Trip?,

    @SerializedName("error")
    val error: SocketError?,

    @SerializedName("bike_in_critical_area")
    val bikeInCriticalArea: Boolean?,

    @SerializedName("bike_insufficient_battery")
    val bikeInsufficientBattery: Boolean?,

    @SerializedName("revoke_needed")
    val revokeNeeded: Boolean?
)

data class ProductErrorResponse(
    @SerializedName("serial_number")
    val serialNumber: Int?,

    @SerializedName("error")
    val error: SocketError?
)

/**
 * PauseStatus is what the server sends for both pause and resume, while PauseRequest is what the
 * app sends and requires a tripId.
 */
data class PauseStatus(
    @SerializedName("trip_id")
    val tripId: String?
)

data class PauseRequest(
    @SerializedName("trip_id")
    val tripId: String
)
