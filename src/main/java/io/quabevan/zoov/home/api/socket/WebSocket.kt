/*
 * Keeps one process-wide WebSocket connection, sends typed JSON messages through it and
 * republishes incoming frames as type and data text pairs. Each public send method goes through
 * sendMessage, which first calls build to open the socket if needed, serialises with Gson and
 * remembers the last non-authentication message so an authentication can resend it. The listener
 * parses binary frames into rawMessages, which rawMessagesFlow shares while someone collects it.
 * The isConnected flag is shared by build, the listener callbacks and close, and a failure clears
 * it and reconnects after a pause.
 */
package io.quabevan.zoov.home.api.socket

import android.os.SystemClock
import com.google.gson.Gson
import io.quabevan.zoov.core.api.RetrofitClientFactory
import io.quabevan.zoov.core.utils.AppSettings
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.home.api.socket.model.Message
import io.quabevan.zoov.home.api.socket.model.MessageType
import io.quabevan.zoov.network.api.socket.model.VeldeVanRequest
import io.quabevan.zoov.network.api.socket.model.EndRequest
import io.quabevan.zoov.network.api.socket.model.StartRequest
import java.nio.charset.Charset
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONObject
import splitties.init.appCtx

object WebSocket : CoroutineScope {

    /**
     * The shared flow below is collected in this scope, on the IO dispatcher.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    /**
     * Assigned only by build; close reads it only when isConnected is true, which build sets
     * before assigning.
     */
    lateinit var ws: okhttp3.WebSocket
    var isConnected = false
    data class RawMessage(
        val type: String,
        val data: String
    )
    /**
     * With no replay, frames arriving while nobody collects are lost; the unbounded extra buffer
     * keeps tryEmit in onMessage from failing for lack of space.
     */
    private val rawMessages: MutableSharedFlow<RawMessage> =  MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = Int.MAX_VALUE,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * WhileSubscribed starts collecting rawMessages at the first subscriber and stops after the
     * last one leaves.
     */
    val rawMessagesFlow: SharedFlow<RawMessage> = rawMessages.asSharedFlow()
        .onEach {  }
        .shareIn(this, SharingStarted.WhileSubscribed())

    /**
     * Holds the last non-authentication frame, and pendingMessageTime holds when it was sent,
     * until an authentication within 10 seconds resends it.
     */
    private var pendingMessage: ByteString? = null
    private var pendingMessageTime: Long? = null

    private fun <T: Any?> sendMessage(type: String, data: T) {
        // Nothing happens here once a socket is open or opening. Otherwise a new socket is
        // requested before sending.
        build()
        val msg = Gson().toJson(Message(type, data))
        val json = msg.encodeUtf8()
        ws.send(json)
        ZoovLog.SOCKET.i("Message sent " + json.string(Charset.defaultCharset()))
        if (type == MessageType.AUTHENTICATION.type) {
            // Example: a start sent at 1000 ms and authentication at 7000 ms gives delta 6000, so
            // the start is resent and cleared; authentication at 12000 ms gives 11000, so it stays
            // pending.
            val delta = System.currentTimeMillis() - (pendingMessageTime ?: 0L)
            if (pendingMessage != null && (delta < 10000)) {
                ZoovLog.SOCKET.i("Send old message " + pendingMessage?.string(Charset.defaultCharset()))
                pendingMessage?.let { ws.send(it) }
                pendingMessage = null
                pendingMessageTime = null
            }
        } else {
            // Keep the last non-authentication message so it can be resent right after authenticating
            pendingMessage = json
            pendingMessageTime = System.currentTimeMillis()
        }
    }

    fun authentication(token: String) {
        sendMessage(MessageType.AUTHENTICATION.type, token)
    }

    fun endQuery(endTripRequest: EndRequest) {
        sendMessage(MessageType.END_VERIFY.type, endTripRequest)
    }

    fun startQuery(startTripRequest: StartRequest) {
        sendMessage(MessageType.START.type, startTripRequest)
    }

    fun updateVeldeVanExtended(veldeVanExtended: VeldeVanRequest) {
        sendMessage(MessageType.BIKE_STATE_EXTENDED.type, veldeVanExtended)
    }

    /**
     * Synchronized so two threads cannot both pass the isConnected check and open two sockets.
     */
    @Synchronized
    fun build() {
        if (isConnected) return
        // Set before the handshake finishes, so sends made while this socket is still connecting
        // do not open another one.
        isConnected = true
        // Falls back to a fixed gateway when no base endpoint is configured.
        val socketUrl = AppSettings.BaseUrl.getEndpoint(appCtx)?.let { "$it/socket" } ?: "https://socket-gateway.example/socket"
        val okHttpClient = RetrofitClientFactory.getBaseOkHttp(true, true)
        val request = Request.Builder()
            .url(socketUrl)
            .build()
        // newWebSocket returns at once and connects in the background; OkHttp queues frames sent
        // before the handshake completes.
        ws = okHttpClient.build().newWebSocket(request, object : WebSocketListener() {

            // Only binary frames are handled here; a frame without a string "type" or without
            // "data" makes the JSONObject calls throw.
            override fun onMessage(webSocket: okhttp3.WebSocket, bytes: ByteString) {
                super.onMessage(webSocket, bytes)
                ZoovLog.SOCKET.i("WebSocket received bytes " + bytes.string(Charsets.UTF_8))
                val msg = bytes.string(Charsets.UTF_8)
                val obj = JSONObject(msg)
                val type = obj.get("type") as String
                // toString turns a nested object or array into its JSON text.
                val data = obj.get("data").toString()
                rawMessages.tryEmit(RawMessage(type, data))
            }

            override fun onOpen(webSocket: okhttp3.WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                isConnected = true
                ZoovLog.SOCKET.i("WebSocket opened")
            }

            override fun onClosed(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                isConnected = false
                ZoovLog.SOCKET.i("WebSocket closed")
            }

            override fun onFailure(webSocket: okhttp3.WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                isConnected = false
                ZoovLog.SOCKET.e(t, "WebSocket error")
                // Wait before reconnecting
                SystemClock.sleep(10000)
                build()
            }
        })
    }

    fun close() {
        ZoovLog.SOCKET.i("WebSocket trying to close $isConnected")
        // 1001 is the WebSocket "going away" close code. A socket still connecting is closed too.
        if (isConnected) ws.close(1001, "App is in background")
    }
}
