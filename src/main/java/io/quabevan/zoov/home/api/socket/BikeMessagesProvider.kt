package io.quabevan.zoov.home.api.socket

import com.google.gson.Gson
import io.quabevan.zoov.home.api.socket.model.MessageType
import io.quabevan.zoov.network.api.socket.model.WriteVeldeVan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * The bike states that the trip server asks to write to the bike (write_bike_state).
 */
class BikeMessagesProvider {

    class WriteVeldeVanResponse(val writeVeldeVan: WriteVeldeVan)

    val writeVeldeVanResponses: Flow<WriteVeldeVanResponse> = WebSocket.rawMessagesFlow
        .filter { it.type == MessageType.WRITE_BIKE_STATE.type }
        .map { WriteVeldeVanResponse(Gson().fromJson(it.data, WriteVeldeVan::class.java)) }
}
