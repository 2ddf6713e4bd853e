/*
 * Turns the shared socket message stream into one typed flow per reply type. Each flow keeps the
 * messages whose type string matches and parses their data with one Gson instance. The start,
 * confirm and end-verify flows then fold trip-or-error into a sealed Success or Failure.
 */
package io.quabevan.zoov.home.api.socket

import com.google.gson.Gson
import io.quabevan.zoov.core.model.ErrorCode
import io.quabevan.zoov.core.model.ServiceError
import io.quabevan.zoov.home.api.socket.model.MessageType
import io.quabevan.zoov.network.api.socket.model.EndResponse
import io.quabevan.zoov.network.api.socket.model.EndVerifyResponse
import io.quabevan.zoov.network.api.socket.model.SocketError
import io.quabevan.zoov.network.api.socket.model.StartResponse
import io.quabevan.zoov.network.model.recovery.Trip
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * The trip server's answers on the socket, parsed: each answer carries the trip, or an error
 * {"code", "message"} when the request failed.
 */
class TripMessagesProvider {

    private val gson = Gson()

    sealed class StartResult {
        class Success(val trip: Trip) : StartResult()
        class Failure(val error: ServiceError.TripServiceError?) : StartResult()
    }

    sealed class StartConfirmResult {
        class Success(val trip: Trip?) : StartConfirmResult()
        class Failure(val error: ServiceError.TripServiceError?) : StartConfirmResult()
    }

    sealed class EndVerifyResult {
        class Success(val trip: Trip) : EndVerifyResult()
        class Failure(val error: ServiceError.TripServiceError?) : EndVerifyResult()
    }

    private fun <T> messages(type: MessageType, clazz: Class<T>): Flow<T> =
        WebSocket.rawMessagesFlow
            .filter { it.type == type.type }
            .map { gson.fromJson(it.data, clazz) }

    /**
     * A code that Gson cannot parse as a TripErrorCode becomes a null code instead of an
     * exception. A null SocketError still yields an error object, with both fields null.
     */
    private fun SocketError?.toTripError(): ServiceError.TripServiceError =
        ServiceError.TripServiceError(
            this?.code?.let { runCatching { gson.fromJson(it, ErrorCode.TripErrorCode::class.java) }.getOrNull() },
            this?.message
        )

    /**
     * Only the trip decides here, so a message carrying both a trip and an error counts as
     * Success. A message with neither becomes a Failure with empty fields.
     */
    val startResponses: Flow<StartResult> = messages(MessageType.START, StartResponse::class.java).map {
        it.trip?.let { trip -> StartResult.Success(trip) } ?: StartResult.Failure(it.error.toTripError())
    }

    /**
     * The error decides instead, so a reply with no error is Success even without a trip, which is
     * why this Success has a nullable trip.
     */
    val startConfirmResponses: Flow<StartConfirmResult> =
        messages(MessageType.START_CONFIRM, StartResponse::class.java).map {
            if (it.error == null) StartConfirmResult.Success(it.trip)
            else StartConfirmResult.Failure(it.error.toTripError())
        }

    /**
     * Success needs a trip and no error; a trip sent beside an error becomes a Failure.
     */
    val endVerifyResponses: Flow<EndVerifyResult> =
        messages(MessageType.END_VERIFY, EndVerifyResponse::class.java).map {
            it.trip?.takeIf { _ -> it.error == null }?.let { trip -> EndVerifyResult.Success(trip) }
                ?: EndVerifyResult.Failure(it.error.toTripError())
        }

    /**
     * These replies are parsed but not folded, so collectors inspect each EndResponse themselves.
     */
    val endAppliedResponses: Flow<EndResponse> = messages(MessageType.END_APPLY, EndResponse::class.java)
}
