/*
 * Keeps one GATT link to a bike at a time and turns its write-and-notify traffic into requests
 * with callbacks. connect opens the link and waits for the bike's first bike_state_meta. The GATT
 * Callback enables TX notifications and sends a sync. receive folds each incoming message into
 * bikeData and veldeVanMeta, then hands it to the oldest pending waiter it answers. Each request
 * registers a waiter with a 10-second timeout before writing to RX, and disconnect, a lost link or
 * a missing service fails every pending waiter.
 */
package io.quabevan.zoovble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import b2pp.B2Pp
import b2pp.info.Info
import device.control.Ctrl
import io.quabevan.zoovble.model.WriteVeldeVanRequest
import io.quabevan.zoovble.model.bike.BikeData
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import splitties.init.appCtx
import timber.log.Timber
import veldevan.VeldeVan
import java.util.UUID
import java.util.concurrent.TimeoutException

/**
 * The BLE link to a bike. The bike is found among the phone's paired devices by its name
 * ("BIKE-" and its serial number) and speaks B2pp messages (protobuf) over one GATT service: the
 * phone writes them to [RX], the bike notifies them on [TX].
 *
 * - A ctrl sync asks the bike for its state: it answers with its info (product, firmware), its
 *   batteries, location (and stack) and bike state.
 * - An info bike_state_extended writes a bike state; the bike answers with its bike_state_meta.
 * - An info battery_user with status STOPPED asks the bike to release the user battery; it
 *   answers with that battery's status.
 *
 * Every call is made on the main thread and every callback runs on it.
 */
@SuppressLint("MissingPermission")
object ZoovBLE {

    enum class LogLevel { RELEASE, NONE, DEBUG }

    var logLevel = LogLevel.RELEASE

    /** The rider's tokens, kept for the bike's authorization. */
    var token: String? = null
    var refreshToken: String? = null

    val SERVICE: UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e")
    val RX: UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e")
    val TX: UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e")
    /**
     * This is in milliseconds. For connect it covers the GATT connection, service discovery and
     * the bike's answer to the first sync.
     */
    private const val TIMEOUT = 10_000L

    /**
     * connect seeds this with the serial number, and receive updates it with each message. After a
     * disconnect it keeps the last values, with isConnected false.
     */
    private val data = MutableLiveData<BikeData>()
    val bikeData: LiveData<BikeData> = data

    /**
     * tryEmit never fails on this flow: beyond 16 unread metas, the oldest one is dropped instead
     * of the emitter suspending.
     */
    private val metas = MutableSharedFlow<Info.bike_state_meta>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val veldeVanMeta: Flow<Info.bike_state_meta> = metas

    /**
     * Every GATT callback posts here, so waiters, gatt, connected and data are only changed on the
     * main thread.
     */
    private val main = Handler(Looper.getMainLooper())
    private var gatt: BluetoothGatt? = null
    /**
     * This is true only from the first bike_state_meta after connect until the next disconnect,
     * and request refuses to send while it is false.
     */
    private var connected = false

    /** A request waiting for the bike's answer: true when [message] answers it. */
    private class Waiter(val answers: (B2Pp.B2pp_message) -> Boolean, val onError: (Throwable) -> Unit)

    /**
     * Waiters are kept in registration order, and receive gives each message to the first waiter
     * it answers. Two waiters for the same kind of message therefore get one answer each, oldest
     * first.
     */
    private val waiters = mutableListOf<Waiter>()

    fun isConnected(): Boolean = connected

    fun connect(bikeId: Int, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        // When the link to this same bike is already up, nothing is reopened and the caller
        // succeeds at once.
        if (connected && data.value?.serialNumber == bikeId) return onSuccess()
        // Closes any earlier link first, which fails that link's pending requests.
        disconnect()
        val adapter = appCtx.getSystemService(BluetoothManager::class.java)?.adapter
        if (adapter == null || !adapter.isEnabled) return onError(IllegalStateException("Bluetooth is off"))
        // Only paired devices are searched, matched on the exact name, for example "BIKE-1042" for
        // bike 1042.
        val device = adapter.bondedDevices.firstOrNull { it.name == "BIKE-$bikeId" }
            ?: return onError(NoSuchElementException("Bike $bikeId is not paired"))
        // receive ignores messages while data is null, so data is seeded before the link opens.
        data.value = BikeData(serialNumber = bikeId, isConnected = false)
        // This waiter is registered before the link opens. The bike's bike_state_meta, sent in
        // answer to the sync from onServicesDiscovered, marks the link as connected; if it doesn't
        // arrive within TIMEOUT, connect fails.
        await({ it.infoMsg.msgCase == Info.info_message.MsgCase.BIKE_STATE_META }, onError) {
            connected = true
            data.value = data.value?.copy(isConnected = true)
            onSuccess()
        }
        gatt = device.connectGatt(appCtx, false, Callback(device))
    }

    fun disconnect() {
        gatt?.disconnect()
        gatt?.close()
        gatt = null
        if (connected) data.value = data.value?.copy(isConnected = false)
        connected = false
        // Every pending request, connect's included, ends with this error.
        failWaiters(IllegalStateException("Disconnected"))
    }

    fun bikeIsStacked(onSuccess: (Boolean) -> Unit, onError: (Throwable) -> Unit) {
        // A sync makes the bike send its whole state, but only its location message is awaited.
        // The bike counts as stacked when in_stack is IN_STACK.
        request(sync(), { it.infoMsg.msgCase == Info.info_message.MsgCase.LOCATION }, onError) {
            onSuccess(it.infoMsg.location.stack.inStack == Info.in_stack.IN_STACK)
        }
    }

    fun unlockBattery(onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        // A user battery with status STOPPED is the release request. The bike's battery_user
        // answer confirms the release only if it also reports STOPPED.
        val release = Info.battery.newBuilder().setStatus(Info.battery_status.STOPPED).build()
        request(info(Info.info_message.newBuilder().setBatteryUser(release).build()),
            { it.infoMsg.msgCase == Info.info_message.MsgCase.BATTERY_USER }, onError) {
            if (it.infoMsg.batteryUser.status == Info.battery_status.STOPPED) onSuccess()
            else onError(IllegalStateException("The bike kept its battery locked"))
        }
    }

    fun writeVeldeVan(request: WriteVeldeVanRequest, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        val state = VeldeVan.bike_state_extended.newBuilder()
            .setVeldeVan(
                VeldeVan.bike_state.newBuilder()
                    .setLockStateValue(request.lockState)
                    .setTripStateValue(request.tripState)
                    .setMaintenanceStateValue(request.maintenanceState)
            )
            .setSentAtTimestamp(request.sentAtTimestamp)
            .setLockTimeout(request.lockTimeout)
            .build()
        request(info(Info.info_message.newBuilder().setVeldeVanExtended(state).build()),
            { it.infoMsg.msgCase == Info.info_message.MsgCase.BIKE_STATE_META }, onError) {
            // Any error other than NO_ERROR in the answer's bike_state_extended counts as a
            // refusal and is named in the error message.
            val error = it.infoMsg.veldeVanMeta.veldeVanExtended.error
            if (error == VeldeVan.bike_state_error.NO_ERROR) onSuccess()
            else onError(IllegalStateException("The bike refused the state: $error"))
        }
    }

    private fun sync() = B2Pp.B2pp_message.newBuilder()
        .setCtrlMsg(Ctrl.ctrl_message.newBuilder().setSync(Ctrl.sync.newBuilder().setValue(1)))
        .build()

    private fun info(message: Info.info_message) =
        B2Pp.B2pp_message.newBuilder().setInfoMsg(message).build()

    private fun request(
        message: B2Pp.B2pp_message,
        answers: (B2Pp.B2pp_message) -> Boolean,
        onError: (Throwable) -> Unit,
        onAnswer: (B2Pp.B2pp_message) -> Unit
    ) {
        // Failing at once when not connected leaves no waiter or timeout behind.
        if (!connected) return onError(IllegalStateException("Bike not connected"))
        // The waiter is registered before sending because send fails every registered waiter, this
        // one included, when the link or its RX characteristic is missing.
        await(answers, onError, onAnswer)
        send(message)
    }

    private fun await(
        answers: (B2Pp.B2pp_message) -> Boolean,
        onError: (Throwable) -> Unit,
        onAnswer: (B2Pp.B2pp_message) -> Unit
    ) {
        // lateinit lets the timeout refer to the waiter built after it. The timeout acts only if
        // it removes the waiter itself, so it does nothing once an answer, an error or failWaiters
        // has already taken the waiter out.
        lateinit var waiter: Waiter
        val timeout = Runnable {
            if (waiters.remove(waiter)) onError(TimeoutException("The bike did not answer"))
        }
        // The answers check also delivers the answer: on the first matching message it cancels the
        // timeout and runs onAnswer, and receive then removes the waiter. The error path also
        // cancels the timeout.
        waiter = Waiter({ message ->
            answers(message).also { if (it) { main.removeCallbacks(timeout); onAnswer(message) } }
        }, { main.removeCallbacks(timeout); onError(it) })
        waiters += waiter
        main.postDelayed(timeout, TIMEOUT)
    }

    private fun failWaiters(error: Throwable) {
        // The list is copied and cleared before any onError runs, so a callback that starts a new
        // request or reconnects never meets the failed waiters again.
        val failed = waiters.toList()
        waiters.clear()
        failed.forEach { it.onError(error) }
    }

    private fun send(message: B2Pp.B2pp_message) {
        // With no link there is nothing to write, so pending requests fail at once instead of
        // waiting for TIMEOUT.
        val gatt = gatt ?: return failWaiters(IllegalStateException("Bike not connected"))
        val rx = gatt.getService(SERVICE)?.getCharacteristic(RX)
            ?: return failWaiters(IllegalStateException("The bike has no B2pp service"))
        gatt.writeCharacteristic(rx, message.toByteArray(), BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
    }

    /** Keeps what the bike tells, then hands the message to the first request it answers. */
    private fun receive(message: B2Pp.B2pp_message) {
        // Messages that arrive before connect has seeded the state are dropped, and no waiter gets
        // them.
        val current = data.value ?: return
        data.value = when (message.channelMsgCase) {
            // Any ctrl message is read through its info part: os, product, projects and firmware
            // version.
            B2Pp.B2pp_message.ChannelMsgCase.CTRL_MSG -> message.ctrlMsg.info.let {
                current.copy(
                    os = it.os, product = it.product, project = it.projectList,
                    firmwareVersion = BikeData.FirmwareVersion(it.versionMajor, it.versionMinor, it.versionBugfix)
                )
            }
            B2Pp.B2pp_message.ChannelMsgCase.INFO_MSG -> message.infoMsg.let {
                when (it.msgCase) {
                    Info.info_message.MsgCase.BATTERY_USER -> current.copy(batteryUser = it.batteryUser)
                    Info.info_message.MsgCase.BATTERY_COMMUNITY -> current.copy(batteryCommunity = it.batteryCommunity)
                    Info.info_message.MsgCase.ASSIST_CUTOFF_SOC -> current.copy(assistCutoffSoc = it.assistCutoffSoc.assistCutoffSoc)
                    // Autodiagnostic reports accumulate, with each one appended to the list
                    // instead of replacing it.
                    Info.info_message.MsgCase.AUTODIAGNOSTIC -> current.copy(autodiagnostic = (current.autodiagnostic ?: emptyList()) + it.autodiagnostic)
                    Info.info_message.MsgCase.LOCATION -> current.copy(location = it.location)
                    // A bike_state_meta carries the extended state, the community battery and the
                    // location together. All three are refreshed, and the meta is also emitted on
                    // veldeVanMeta.
                    Info.info_message.MsgCase.BIKE_STATE_META -> current.copy(
                        veldeVanMeta = it.veldeVanMeta,
                        veldeVanExtended = it.veldeVanMeta.veldeVanExtended,
                        batteryCommunity = it.veldeVanMeta.batteryCommunity,
                        location = it.veldeVanMeta.location
                    ).also { _ -> metas.tryEmit(it.veldeVanMeta) }
                    else -> current
                }
            }
            else -> current
        }
        // A message that no waiter wants only updates the state.
        waiters.firstOrNull { it.answers(message) }?.let { waiters.remove(it) }
    }

    private class Callback(private val device: BluetoothDevice) : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            // GATT callbacks arrive on a binder thread, and posting moves every state change to
            // the main thread.
            main.post {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    gatt.discoverServices()
                } else if (gatt == ZoovBLE.gatt || ZoovBLE.gatt == null) {
                    Timber.tag("BLE").i("Bike ${device.name} disconnected")
                    disconnect()
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            main.post {
                val tx = gatt.getService(SERVICE)?.getCharacteristic(TX)
                // With no service or no TX characteristic, pending requests, connect's included,
                // fail at once instead of timing out.
                if (tx == null) {
                    failWaiters(IllegalStateException("The bike has no B2pp service"))
                    return@post
                }
                // Enabling notifications on TX before the sync lets the bike's answers reach
                // onCharacteristicChanged.
                gatt.setCharacteristicNotification(tx, true)
                ZoovBLE.gatt = gatt
                // This sync brings the bike_state_meta that connect is waiting for.
                send(sync())
            }
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
            // The message is parsed on the callback's thread, and only the parsed result is posted
            // to receive.
            val message = B2Pp.B2pp_message.parseFrom(value)
            main.post { receive(message) }
        }
    }
}
