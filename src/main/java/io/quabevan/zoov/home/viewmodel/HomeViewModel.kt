/*
 * Collects the orchestrator's state flow into LiveData, deriving loading and trip status from the
 * state's type. The orchestrator's one-shot events become SingleLiveEvent results that the screen
 * consumes once. Commands flow the other way: start and end pass the last known location to the
 * orchestrator, while battery unlock and reconnection go to the BLE controller. Distance ridden
 * accumulates from location updates while a trip exists and resets when the trip id changes. A
 * forever observer reports bike data while the link is connected and is removed in onCleared.
 */
package io.quabevan.zoov.home.viewmodel

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import io.quabevan.zoov.core.model.ErrorCode
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.core.utils.SingleLiveEvent
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.home.api.bike.BikeRepository
import io.quabevan.zoov.home.model.Destination
import io.quabevan.zoov.home.utils.BikeDataAutoReport
import io.quabevan.zoov.map.base.BaseMapViewModel
import io.quabevan.zoov.map.utils.direction.MapDataDirection
import io.quabevan.zoov.map.utils.toAndroidLocation
import io.quabevan.zoov.map.utils.toPoint
import io.quabevan.zoov.network.api.socket.model.TripError
import io.quabevan.zoov.network.model.place.Place
import io.quabevan.zoov.network.model.recovery.Bike
import io.quabevan.zoov.network.model.recovery.LeasingContract
import io.quabevan.zoov.network.model.recovery.Trip
import io.quabevan.zoov.network.model.user.User
import io.quabevan.zoov.places.utils.Geocoder
import io.quabevan.zoovble.model.bike.BikeData
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The home screen's state: the leasing contract and its bike, the rider's position, and the trip
 * that the TripOrchestrator runs over the trip socket, with the bike's BLE link.
 */
class HomeViewModel : BaseMapViewModel() {

    enum class TripStatus { INACTIVE, IN_TRIP }

    enum class UnlockEvent { SUCCESS, FAILURE }

    /**
     * Only the failing outcomes of a start appear here; a successful start shows through state and
     * currentTrip instead.
     */
    sealed class TripStartResult {
        class Failure(val error: Throwable?) : TripStartResult()
        object ForceEnd : TripStartResult()
        object TimeOut : TripStartResult()
    }

    /**
     * These are the outcomes of an end request other than the normal state change. BatteryError,
     * StationError and RevokeNeeded come from specific server codes mapped in onTripEvent.
     */
    sealed class TripEndResult {
        object BatteryError : TripEndResult()
        object StationError : TripEndResult()
        object RevokeNeeded : TripEndResult()
        object RevokeSuccess : TripEndResult()
        object TimeOut : TripEndResult()
        class Failure(val error: Throwable?) : TripEndResult()
    }

    private val bikeController = BleBikeController(Session)
    /**
     * The orchestrator receives this same controller instance, so unlockBattery and the
     * reconnection switch act on the controller that the trip steps use.
     */
    private val orchestrator = TripOrchestrator(bikeController, Session)

    /**
     * Logs failures of the coroutines launched with it instead of letting them crash;
     * unlockBattery and fetchPlace pass it.
     */
    val handler = CoroutineExceptionHandler { _, error -> ZoovLog.TRIP.e(error, "Home task failed") }

    private val _leasingContract = MutableLiveData<LeasingContract?>()
    val leasingContract: LiveData<LeasingContract?> = _leasingContract

    private val _user = MutableLiveData<User?>()
    val user: LiveData<User?> = _user

    private val _currentTrip = MutableLiveData<Trip?>()
    val currentTrip: LiveData<Trip?> = _currentTrip

    private val _destination = MutableLiveData<Destination?>()
    val destination: LiveData<Destination?> = _destination

    val liveDataDirection = MutableLiveData<MapDataDirection?>()

    val bikeData: LiveData<BikeData> = bikeController.getBikeLiveData()

    /** The bike's battery, in percent; -1 while unknown. */
    val battery = MutableLiveData(-1)

    private val _bikeInfo = MutableLiveData<Bike?>()
    val bikeInfo: LiveData<Bike?> = _bikeInfo

    private val _bikePlace = MutableLiveData<Place>()
    val bikePlace: LiveData<Place> = _bikePlace

    /** Metres from the rider to the bike. */
    val distanceToBike: LiveData<Float> = MediatorLiveData<Float>().apply {
        val update = Observer<Any?> {
            val here = liveDataLocation.value?.location
            val bike = bikeInfo.value?.location?.toAndroidLocation()
            if (here != null && bike != null) value = here.distanceTo(bike)
        }
        addSource(liveDataLocation, update)
        addSource(bikeInfo, update)
    }

    /**
     * Starts as Idle, so loading and tripStatus have a value before the orchestrator emits
     * anything.
     */
    private val state = MutableLiveData<TripOrchestrator.State>(TripOrchestrator.State.Idle)

    /**
     * True for the in-flight steps only. distinctUntilChanged means going from Starting to
     * Unlocking emits true once, not twice.
     */
    val loading: LiveData<Boolean> = state.map {
        it is TripOrchestrator.State.Starting || it is TripOrchestrator.State.Unlocking ||
            it is TripOrchestrator.State.Ending || it is TripOrchestrator.State.Locking
    }.distinctUntilChanged()

    /**
     * Ending and Locking still count as in trip, so the ride screen stays until locking finishes,
     * while Starting and Unlocking count as inactive.
     */
    val tripStatus: LiveData<TripStatus> = state.map {
        if (it is TripOrchestrator.State.Ongoing || it is TripOrchestrator.State.Ending ||
            it is TripOrchestrator.State.Locking) TripStatus.IN_TRIP else TripStatus.INACTIVE
    }.distinctUntilChanged()

    /** Metres ridden in this trip since the app follows it. */
    private val _totalDistance = MutableLiveData<Number>(0)
    val totalDistance: LiveData<Number> = _totalDistance

    private val _unlockBatteryEvents = SingleLiveEvent<UnlockEvent?>()
    val unlockBatteryEvents: LiveData<UnlockEvent?> = _unlockBatteryEvents

    private val _isUnlockingBattery = MutableLiveData(false)
    val isUnlockingBattery: LiveData<Boolean> = _isUnlockingBattery

    /**
     * Only an IncoherentState event sets this, and this class never sets it back to false.
     */
    val needRecovery = MutableLiveData(false)

    private val _tripStartResult = SingleLiveEvent<TripStartResult>()
    val tripStartResult: LiveData<TripStartResult> = _tripStartResult

    private val _tripEndResult = SingleLiveEvent<TripEndResult>()
    val tripEndResult: LiveData<TripEndResult> = _tripEndResult

    /** Asks the screen to have Bluetooth turned on. */
    val enableBluetoothRequests = SingleLiveEvent<Unit>()

    /** Reports only once the link is up, so the first report holds what the bike told. */
    private val bikeDataReport = Observer<BikeData> { if (it.isConnected == true) BikeDataAutoReport.updateBikeData(it) }

    /**
     * The observer is attached forever because a view model has no lifecycle owner; onCleared
     * detaches it.
     */
    init {
        bikeData.observeForever(bikeDataReport)
        viewModelScope.launch {
            orchestrator.stateFlow.collect { newState ->
                val trip = newState.getTrip()
                // This check runs before _currentTrip is updated, so it compares against the
                // previous trip. For example, moving from trip 7 to trip 8, or from no trip to a
                // trip, drops 4200 m to 0. Repeated states of the same trip keep the count.
                if (trip?.id != _currentTrip.value?.id) _totalDistance.value = 0
                _currentTrip.value = trip
                // state is set after currentTrip, so observers of loading and tripStatus already
                // see the matching trip when they run.
                state.value = newState
            }
        }
        viewModelScope.launch {
            orchestrator.eventsFlow.collect(::onTripEvent)
        }
    }

    private fun onTripEvent(event: TripOrchestrator.Event) {
        when (event) {
            is TripOrchestrator.Event.StartingFailed -> _tripStartResult.value = TripStartResult.Failure(event.error)
            TripOrchestrator.Event.StartingTimedOut -> _tripStartResult.value = TripStartResult.TimeOut
            TripOrchestrator.Event.UnlockingTimedOut -> {
                // The bike was never unlocked: the trip is ended at once.
                _tripStartResult.value = TripStartResult.ForceEnd
                // The trip is recorded with an UNLOCK_TIMEOUT error and keeps the leasing.
                endCurrentTrip(revokeLeasing = false, errors = listOf(TripError(UNLOCK_TIMEOUT)))
            }
            is TripOrchestrator.Event.EndingFailed -> _tripEndResult.value = when (event.error?.code) {
                // Known server codes map to dedicated results; any other code, or a null error,
                // falls through to Failure.
                ErrorCode.TripErrorCode.BIKE_INSUFFICIENT_BATTERY -> TripEndResult.BatteryError
                ErrorCode.TripErrorCode.BIKE_NOT_IN_STATION -> TripEndResult.StationError
                ErrorCode.TripErrorCode.REVOKE_NEEDED -> TripEndResult.RevokeNeeded
                else -> TripEndResult.Failure(event.error)
            }
            TripOrchestrator.Event.EndingTimedOut, TripOrchestrator.Event.LockingTimedOut ->
                _tripEndResult.value = TripEndResult.TimeOut
            TripOrchestrator.Event.LeasingRevoked -> _tripEndResult.value = TripEndResult.RevokeSuccess
            TripOrchestrator.Event.IncoherentState -> needRecovery.value = true
        }
    }

    fun setLeasingContract(contract: LeasingContract) {
        _leasingContract.value = contract
        // The serial number comes from the contract first, then from the session's bike id. If
        // neither parses as an integer, e.g. "A1", only the contract is stored and no bike is
        // loaded.
        val serialNumber = contract.bikeSerialNumber?.toIntOrNull() ?: Session.bikeId?.toIntOrNull() ?: return
        // BikeRepository delivers on the main thread, so the LiveData values are set directly. The
        // server's community battery charge is used only while battery is still -1, so a known
        // value is not overwritten.
        BikeRepository.getBike(serialNumber).subscribeBy(
            onSuccess = { response ->
                val bike = response.bike
                if (battery.value == -1) bike?.batteryCommunity?.stateOfCharge?.let { battery.value = it }
                _bikeInfo.value = bike
            },
            onError = { ZoovLog.LEASING.e(it, "Bike $serialNumber could not be loaded") }
        )
    }

    fun setUser(user: User) {
        _user.value = user
    }

    fun overwriteTrip(trip: Trip) = orchestrator.overwriteTrip(trip)

    /** The pending payment of the contract has been made. */
    fun paymentSuccess() {
        // Only the payment info is cleared, through copy; with no contract stored, the value stays
        // null.
        _leasingContract.value = _leasingContract.value?.copy(paymentInfo = null)
    }

    fun cacheDestination(destination: Destination?) {
        _destination.value = destination
    }

    /**
     * With no known location, the start is sent with a null point.
     */
    fun startTrip() = orchestrator.startNewTrip(liveDataLocation.value?.location?.toPoint())

    /**
     * Ends the trip where the rider is. [forcedByUser] ends the leasing too: the rider returns
     * the bike for good, once its state of play is done.
     */
    fun endTrip(forcedByUser: Boolean) = endCurrentTrip(revokeLeasing = forcedByUser, errors = emptyList())

    /** The rider asked the support to end the trip that they can't end themselves. */
    fun forceEndOfTrip() = endCurrentTrip(revokeLeasing = false, errors = listOf(TripError(FORCED_BY_USER)))

    private fun endCurrentTrip(revokeLeasing: Boolean, errors: List<TripError>) {
        val location = liveDataLocation.value?.location
        orchestrator.endCurrentTrip(
            point = location?.toPoint(),
            areCoordinatesReliable = location != null && location.accuracy <= RELIABLE_ACCURACY,
            revokeLeasing = revokeLeasing,
            errors = errors
        )
    }

    fun unlockBattery() {
        _isUnlockingBattery.value = true
        // The flag clears only after the event is posted. If unlockBattery throws, the handler
        // logs the error, no event is sent and the flag stays true.
        viewModelScope.launch(handler) {
            val result = bikeController.unlockBattery()
            _unlockBatteryEvents.value = if (result.isSuccess) UnlockEvent.SUCCESS else UnlockEvent.FAILURE
            _isUnlockingBattery.value = false
        }
    }

    /** Finds the bike's address. */
    fun fetchPlace(context: Context) {
        // Without a known bike location nothing is fetched, and bikePlace keeps its previous
        // value.
        val point = bikeInfo.value?.location ?: return
        // The application context is kept so the coroutine holds no Activity.
        val appContext = context.applicationContext
        viewModelScope.launch(Dispatchers.IO + handler) {
            // postValue is used because this runs on the IO dispatcher.
            _bikePlace.postValue(Geocoder.getPlace(appContext, point))
        }
    }

    fun initReconnectionLoop() {
        bikeController.autoReconnection = true
    }

    fun cancelReconnectionLoop() {
        bikeController.autoReconnection = false
    }

    override fun computeDistance(old: LatLng, latLng: LatLng) {
        // Distance counts only while a trip exists; for example, two fixes 12 m apart add 12 to
        // totalDistance.
        if (currentTrip.value != null) {
            // The !! holds because _totalDistance starts at 0 and is only ever set to numbers.
            _totalDistance.value = _totalDistance.value!!.toDouble() + SphericalUtil.computeDistanceBetween(old, latLng)
        }
    }

    override fun updateBikeLocation(location: Location) {
        // Next to a connected bike, the phone's position is the bike's.
        val bike = bikeData.value ?: return
        if (bike.isConnected == true) BikeDataAutoReport.updateBikeLocation(location, bike.serialNumber)
    }

    override fun onCleared() {
        // Detaches the forever observer so the controller's LiveData stops referencing this view
        // model.
        bikeData.removeObserver(bikeDataReport)
        super.onCleared()
    }

    private companion object {
        const val UNLOCK_TIMEOUT = "UNLOCK_TIMEOUT"
        const val FORCED_BY_USER = "FORCED_BY_USER"
        /**
         * This is the location accuracy in metres that still counts as reliable when ending a
         * trip.
         */
        const val RELIABLE_ACCURACY = 50f
    }
}
