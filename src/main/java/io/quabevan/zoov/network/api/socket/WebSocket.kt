/*
 * Keeps one app-wide OkHttp WebSocket to the gateway's socket endpoint. It sends typed Message
 * objects and routes incoming JSON frames by their type. Each incoming binary frame is split into
 * type and data strings, emitted on a shared flow and, once global callbacks are set, decoded with
 * Gson and passed to the matching TripCallbacks method. Every send goes through sendMessage, which
 * builds the connection on demand under the object's lock and remembers the last message so it can
 * be repeated after a re-authentication. isConnected is shared by build, close and the listener,
 * and it is set before the socket has actually opened.
 */
package io.quabevan.zoov.network.api.socket

import android.os.SystemClock
import com.google.gson.Gson
import io.quabevan.zoov.core.api.RetrofitClientFactory
import io.quabevan.zoov.core.utils.AppSettings
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.network.api.socket.model.AuthenticationResponse
import io.quabevan.zoov.network.api.socket.model.VeldeVanRequest
import io.quabevan.zoov.network.api.socket.model.EndRequest
import io.quabevan.zoov.network.api.socket.model.EndResponse
import io.quabevan.zoov.network.api.socket.model.EndVerifyResponse
import io.quabevan.zoov.network.api.socket.model.Message
import io.quabevan.zoov.network.api.socket.model.MessageType
import io.quabevan.zoov.network.api.socket.model.PauseRequest
import io.quabevan.zoov.network.api.socket.model.PauseStatus
import io.quabevan.zoov.network.api.socket.model.ProductErrorResponse
import io.quabevan.zoov.network.api.socket.model.StartRequest
import io.quabevan.zoov.network.api.socket.model.StartResponse
import io.quabevan.zoov.network.api.socket.model.WriteVeldeVan
import io.quabevan.zoov.network.api.socket.model.forceEnd
import io.quabevan.zoov.network.api.socket.model.toByteString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONObject
import splitties.init.appCtx
import java.nio.charset.Charset
import kotlin.coroutines.CoroutineContext

object WebSocket : CoroutineScope {
    /**
     * Flow emissions launched from the listener run on the IO dispatcher under this single Job,
     * off the socket's callback thread.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO
    data class RawMessage(val type: String, val data: String)
    private val job = Job()
    /**
     * Becomes true as soon as build starts, not when onOpen fires, and is cleared only by
     * onFailure or onClosed, so it means "a socket was requested".
     */
    var isConnected = false
    lateinit var ws: okhttp3.WebSocket
    /**
     * Read and written only inside sendMessage's lock, to decide whether a message sent just
     * before an authentication should be repeated after it.
     */
    private var lastMessage: Message<*>? = null
    private var lastSentTime: Long? = null
    lateinit var mainCallbacks: TripCallbacks
    private val gson = Gson()
    /**
     * Created with no replay and no extra buffer, so an emit with no subscribers returns at once
     * and the message is not kept for later collectors.
     */
    private val rawMessageBus = MutableSharedFlow<RawMessage>()
    private val rawMessageFlow: SharedFlow<RawMessage> = rawMessageBus.asSharedFlow()
    val rawMessagesFlow: SharedFlow<RawMessage>
        get() = rawMessageFlow

    /**
     * Types without a branch here fall to the else case and are only logged. For END_VERIFY,
     * PRODUCT_ERROR, PAUSE and RESUME, empty data yields an all-null response instead of being
     * parsed.
     */
    fun dispatchMessage(type: String, data: String, callbacks: TripCallbacks) {
        when (MessageType.fromType(type)) {
            MessageType.AUTHENTICATION -> { callbacks.onAuthenticated(gson.fromJson(data, AuthenticationResponse::class.java)) }
            MessageType.START -> {  callbacks.onTripStarted(gson.fromJson(data, StartResponse::class.java)) }
            MessageType.START_CONFIRM -> {  callbacks.onTripStartConfirmed(gson.fromJson(data, StartResponse::class.java)) }
            MessageType.END_APPLY -> { callbacks.onTripEnded(gson.fromJson(data, EndResponse::class.java)) }
            MessageType.END_VERIFY -> {
                if (data.isEmpty())
                    callbacks.onTripVerified(EndVerifyResponse(null, null, null, null, null))
                else
                    callbacks.onTripVerified(gson.fromJson(data, EndVerifyResponse::class.java))
            }
            MessageType.PRODUCT_ERROR -> {
                if (data.isEmpty()) {
                    callbacks.onProductError(ProductErrorResponse(null, null))
                } else {
                    callbacks.onProductError(
                        gson.fromJson(
                            data,
                            ProductErrorResponse::class.java
                        )
                    )
                }
            }
            MessageType.PAUSE -> {
                if (data.isEmpty()) {
                    callbacks.onTripPaused(PauseStatus(null))
                } else {
                    callbacks.onTripPaused(gson.fromJson(data, PauseStatus::class.java))
                }
            }
            MessageType.RESUME -> {
                if (data.isEmpty()) {
                    callbacks.onTripResumed(PauseStatus(null))
                } else {
                    callbacks.onTripResumed(gson.fromJson(data, PauseStatus::class.java))
                }
            }
            MessageType.WRITE_BIKE_STATE -> {  callbacks.onWriteVeldeVan(gson.fromJson(data, WriteVeldeVan::class.java)) }
            else -> {
                ZoovLog.SOCKET.e("Message received error")
            }
        }
    }

    /**
     * isConnected is not cleared here; that happens in onClosed once OkHttp reports the close, and
     * the next send then rebuilds.
     */
    fun close() {
        ZoovLog.SOCKET.i("WebSocket trying to close $isConnected")
        if (isConnected)
            ws.close(1001, "App is in background")
    }


    /**
     * Locks the same monitor as sendMessage's synchronized(this), so a build and a send never
     * interleave. It is a no-op while a socket is already requested. If no endpoint is configured,
     * the fixed gateway URL is used.
     */
    @Synchronized
    fun build() {
        if (isConnected) return
        isConnected = true
        val webSocketClient = RetrofitClientFactory.getBaseOkHttp(true, true).build()

        val request = Request.Builder()
            .url(AppSettings.BaseUrl.getEndpoint(appCtx)?.let { "$it/socket" } ?: "https://gateway.example/socket")
            .build()

        ZoovLog.SOCKET.i("WebSocket build")
        ws = webSocketClient.newWebSocket(request, object : WebSocketListener() {
            // Clears the flag, blocks the listener's thread for 10 seconds, then builds a fresh
            // socket that replaces ws. The loop repeats for as long as connecting keeps failing.
            override fun onFailure(webSocket: okhttp3.WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                isConnected = false
                ZoovLog.SOCKET.e(t, "WebSocket error")
                // Wait before reconnecting
                SystemClock.sleep(10000)
                build()
            }

            override fun onOpen(webSocket: okhttp3.WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                ZoovLog.SOCKET.i("WebSocket opened")
            }

            override fun onClosed(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                isConnected = false
                ZoovLog.SOCKET.i("WebSocket closed")
            }

            override fun onMessage(webSocket: okhttp3.WebSocket, bytes: ByteString) {
                super.onMessage(webSocket, bytes)
                ZoovLog.SOCKET.i("WebSocket received bytes ${bytes.string(Charsets.UTF_8)}")
                // The frame must be a JSON object with a string "type" and a "data" key, otherwise
                // org.json throws here. toString turns an object such as {"a":1} back into JSON
                // text, while a JSON string "" becomes an empty string and hits the null-response
                // branches.
                val jsonObject = JSONObject(bytes.string(Charsets.UTF_8))
                val type = jsonObject.get("type") as String
                val data = jsonObject.get("data").toString()
                // The emission runs asynchronously, so flow subscribers may see a message after
                // dispatchMessage has already handled it.
                launch {
                    rawMessageBus.emit(RawMessage(type, data))
                }
                // Frames that arrive before setGlobalCallbacks is called reach only the flow.
                if (this@WebSocket::mainCallbacks.isInitialized) {
                    dispatchMessage(type, data, mainCallbacks)
                }
            }
        })
    }

    /**
     * build runs first so a closed or failed socket is recreated before sending. The whole
     * send-and-record step holds the object's lock.
     */
    fun <T: Any> sendMessage(message: Message<T>) {
        synchronized(this) {
            build()
            ws.send(message.toByteString())
            // The authentication token is kept out of the log
            val sentText = if (message.type == MessageType.AUTHENTICATION.type)
                message.type
            else
                message.toByteString().string(Charset.defaultCharset())
            ZoovLog.SOCKET.i("Message sent $sentText")

            // After an authentication, repeats the previous message if it was another one sent less
            // than 10 seconds ago
            if (message.type == MessageType.AUTHENTICATION.type && lastMessage != null && lastMessage!!.type != MessageType.AUTHENTICATION.type) {
                // A previous END_VERIFY is not repeated when its payload is not an EndRequest or
                // has forceEnd set. For example, if START was sent at 0 ms and authentication at
                // 4000 ms, the gap of 4000 is under 10000 and START is sent again after the token.
                // At 12000 ms it would not be sent again.
                val skipResend = lastMessage!!.type == MessageType.END_VERIFY.type &&
                    (lastMessage!!.data as? EndRequest).let { it == null || it.forceEnd }
                if (!skipResend && System.currentTimeMillis() - (lastSentTime ?: 0L) < 10000) {
                    ZoovLog.SOCKET.i("Send old message ${message.type}")
                    ws.send(lastMessage!!.toByteString())
                }
            }
            // The authentication message itself becomes lastMessage, so a second authentication in
            // a row repeats nothing.
            lastMessage = message
            lastSentTime = System.currentTimeMillis()
        }
    }

    /**
     * The token is sent as the message data; sendMessage logs only the type for this kind.
     */
    fun authentication(token: String) {
        sendMessage(Message(MessageType.AUTHENTICATION, token))
    }

    fun endQuery(endTripRequest: EndRequest) {
        sendMessage(Message(MessageType.END_VERIFY, endTripRequest))
    }

    fun startQuery(startTripRequest: StartRequest) {
        sendMessage(Message(MessageType.START, startTripRequest))
    }

    fun pauseQuery(tripId: String) {
        sendMessage(Message(MessageType.PAUSE, PauseRequest(tripId)))
    }

    fun resumeQuery(tripId: String) {
        sendMessage(Message(MessageType.RESUME, PauseRequest(tripId)))
    }

    /**
     * Sent with the BIKE_STATE_EXTENDED type; replies to it arrive, if at all, as other message
     * types handled in dispatchMessage.
     */
    fun updateVeldeVanExtended(veldeVanExtended: VeldeVanRequest) {
        sendMessage(Message(MessageType.BIKE_STATE_EXTENDED, veldeVanExtended))
    }

    /**
     * Replaces any earlier callbacks. Each incoming frame uses whichever instance is set when it
     * arrives.
     */
    fun setGlobalCallbacks(globalCallbacks: TripCallbacks) {
        mainCallbacks = globalCallbacks
    }
}
