/*
 * Bridges the ZoovBLE bike library to the app's session and socket. Each callback-based BLE call
 * is wrapped in a suspend function that switches to the main thread and returns a Result instead
 * of throwing. A single mutex serialises connect, write, stacked-check and unlock calls, so the
 * optional reconnect loop never overlaps a write. Two collectors start at construction: one turns
 * socket write requests into BLE writes, and the other forwards bike state metadata from BLE to
 * the WebSocket.
 */
package io.quabevan.zoov.home.viewmodel

import androidx.lifecycle.LiveData
import b2pp.info.Info
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.home.api.socket.BikeMessagesProvider
import io.quabevan.zoov.home.model.toWriteVeldeVanRequest
import io.quabevan.zoov.home.utils.toVeldeVanRequest
import io.quabevan.zoov.network.api.socket.WebSocket
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.model.WriteVeldeVanRequest
import io.quabevan.zoovble.model.bike.BikeData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

class BleBikeController(private val session: Session) : CoroutineScope {

    /**
     * The state is held entirely in reconnectJob, so setting true twice launches only one loop,
     * while setting false stops the loop and also drops the current BLE connection.
     */
    var autoReconnection: Boolean
        get() = reconnectJob != null
        set(value) {
            if (value) {
                if (reconnectJob == null)
                    reconnectJob = launch {
                        runReconnectRoutine()
                    }
            } else {
                reconnectJob?.cancel()
                reconnectJob = null
                ZoovBLE.disconnect()
                ZoovLog.BLE.i("Reconnection routine canceled")
            }
        }

    private var reconnectJob: Job? = null

    /**
     * Parent of every coroutine this scope launches (the reconnect loop and both collectors),
     * which run on the IO dispatcher unless they switch context.
     */
    private val controllerJob = Job()
    override val coroutineContext: CoroutineContext
        get() = controllerJob + Dispatchers.IO

    /**
     * Not reentrant, so code that already holds it (writeVeldeVan, the reconnect loop) calls the
     * private BLE helpers directly rather than the public locked methods.
     */
    private val connectionMutex = Mutex()

    private val bikeData = ZoovBLE.bikeData

    fun getBikeLiveData(): LiveData<BikeData> = bikeData

    private val messagesProvider = BikeMessagesProvider()

    private suspend fun connectToBike(bikeId: Int): Result<Unit> {
        // ZoovBLE is called on the main thread, and the suspended caller resumes with success or
        // with the callback's error wrapped as a failure.
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine<Result<Unit>> { continuation ->
                ZoovBLE.connect(bikeId, {
                    continuation.resume(Result.success(Unit))
                }) {
                    continuation.resume(Result.failure(it))
                }
            }
        }
    }

    private suspend fun isBikeStacked(): Result<Boolean> {
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine<Result<Boolean>> { continuation ->
                ZoovBLE.bikeIsStacked({
                    continuation.resume(Result.success(it))
                }) {
                    continuation.resume(Result.failure(it))
                }
            }
        }
    }

    // Tries to reconnect to the session's bike every 30 seconds while the scope is active
    private suspend fun runReconnectRoutine() {
        ZoovLog.BLE.i("Reconnection routine connection starts")
        while (isActive) {
            // Holding the lock for the whole check-and-connect keeps a write or unlock from
            // starting midway through a reconnect attempt.
            connectionMutex.withLock {
                val bikeIsConnected = isBikeConnected()
                val bikeId = session.bikeId?.toInt()
                ZoovLog.BLE.i(
                    "Reconnection routine: bike #$bikeId is connected = $bikeIsConnected"
                )
                // With no bike in the session, the loop does nothing but wait for the next round.
                if (!bikeIsConnected && bikeId != null) {
                    ZoovLog.BLE.i(
                        "Reconnection routine, trying to connect to bike $bikeId..."
                    )
                    val result = connectToBike(bikeId)
                    if (result.isFailure) {
                        ZoovLog.BLE.i(
                            "Reconnection routine connection error: ${result.exceptionOrNull()}"
                        )
                    } else {
                        ZoovLog.BLE.i("Reconnection routine connection success")
                    }
                }
            }
            // The wait starts after the attempt ends, so rounds are 30 seconds plus however long
            // the connect took.
            delay(30_000)
        }
    }

    /**
     * Initialisers and init blocks run in textual order, so connectionMutex, bikeData and
     * messagesProvider already exist when these collectors launch.
     */
    init {
        observeWriteStateResponses()
        observeVeldeVanMeta()
    }

    private fun observeWriteStateResponses() = launch {
        messagesProvider.writeVeldeVanResponses.collect(WriteResponseCollector(this@BleBikeController))
    }

    private class WriteResponseCollector(private val controller: BleBikeController) :
        FlowCollector<BikeMessagesProvider.WriteVeldeVanResponse> {
        /**
         * emit suspends until the BLE write completes, so socket write requests are handled one at
         * a time, in arrival order; the write Result is discarded.
         */
        override suspend fun emit(value: BikeMessagesProvider.WriteVeldeVanResponse) =
            handleWriteResponse(value)

        private suspend fun handleWriteResponse(response: BikeMessagesProvider.WriteVeldeVanResponse) {
            val veldeVanRequest = response.writeVeldeVan.toWriteVeldeVanRequest()
            controller.writeVeldeVan(veldeVanRequest)
        }
    }

    private object VeldeVanForwarder : FlowCollector<Info.bike_state_meta> {

        override suspend fun emit(value: Info.bike_state_meta) {
            // Metadata arriving before any bike data is known is dropped, since the request needs
            // the bike's serial number.
            val bikeData = ZoovBLE.bikeData.value ?: return
            val bikeId = bikeData.serialNumber
            val veldeVanExtended = value.toVeldeVanRequest(bikeId)
            WebSocket.updateVeldeVanExtended(veldeVanExtended)
        }

    }

    private fun observeVeldeVanMeta() = launch {
        ZoovBLE.veldeVanMeta.collect(VeldeVanForwarder)
    }

    private fun syncTokens() {
        // Copies the current tokens into ZoovBLE so the connect that follows uses fresh
        // credentials.
        ZoovBLE.refreshToken = Session.refreshToken
        ZoovBLE.token = Session.accessToken
    }

    private suspend fun unlockBikeBattery(): Result<Unit> {
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine<Result<Unit>> { continuation ->
                ZoovBLE.unlockBattery({
                    continuation.resume(Result.success(Unit))
                }) {
                    continuation.resume(Result.failure(it))
                }
            }
        }
    }

    private suspend fun writeVeldeVan(request: WriteVeldeVanRequest): Result<Unit> {
        // Always connects first, even if a link may already exist; a failed connect is returned
        // unchanged and the write is skipped.
        return connectionMutex.withLock {
            syncTokens()
            val bikeId = session.requireBikeId()
            val connectResult = connectToBike(bikeId)
            if (connectResult.isFailure)
                connectResult
            else
                writeVeldeVanBle(request)
        }
    }

    private suspend fun writeVeldeVanBle(request: WriteVeldeVanRequest): Result<Unit> =
        withContext(Dispatchers.Main) {
            suspendCancellableCoroutine<Result<Unit>> { continuation ->
                ZoovBLE.writeVeldeVan(request, {
                    continuation.resume(Result.success(Unit))
                }) {
                    continuation.resume(Result.failure(it))
                }
            }
        }

    /**
     * Unlike writeVeldeVan, this never connects; it fails at once unless a connection is already
     * up.
     */
    suspend fun isStacked(): Result<Boolean> {
        connectionMutex.withLock {
            if (!ZoovBLE.isConnected())
                return Result.failure(Exception("Bike not connected"))
            else
                return isBikeStacked()
        }
    }

    /**
     * Same rule as isStacked: the unlock is sent only over an existing connection, checked under
     * the lock.
     */
    suspend fun unlockBattery(): Result<Unit> {
        connectionMutex.withLock {
            if (!ZoovBLE.isConnected())
                return Result.failure(Exception("Bike not connected"))
            return unlockBikeBattery()
        }
    }

    companion object
}
