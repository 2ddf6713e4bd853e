/*
 * Receives the trip socket's decoded messages, one method for each kind of message. Start and
 * start confirmation share StartResponse, and pause and resume share PauseStatus, so only the
 * method called tells each pair apart.
 */
package io.quabevan.zoov.network.api.socket

import io.quabevan.zoov.network.api.socket.model.AuthenticationResponse
import io.quabevan.zoov.network.api.socket.model.EndResponse
import io.quabevan.zoov.network.api.socket.model.EndVerifyResponse
import io.quabevan.zoov.network.api.socket.model.PauseStatus
import io.quabevan.zoov.network.api.socket.model.ProductErrorResponse
import io.quabevan.zoov.network.api.socket.model.StartResponse
import io.quabevan.zoov.network.api.socket.model.WriteVeldeVan

/**
 * The typed messages of the trip socket, as WebSocket.dispatchMessage hands them on.
 */
interface TripCallbacks {
    /**
     * Called with the server's reply to authentication; its userId may be null.
     */
    fun onAuthenticated(response: AuthenticationResponse)
    fun onTripStarted(response: StartResponse)
    fun onTripStartConfirmed(response: StartResponse)
    fun onTripEnded(response: EndResponse)
    fun onTripVerified(response: EndVerifyResponse)
    fun onProductError(response: ProductErrorResponse)
    fun onTripPaused(status: PauseStatus)
    fun onTripResumed(status: PauseStatus)
    fun onWriteVeldeVan(writeVeldeVan: WriteVeldeVan)
}
