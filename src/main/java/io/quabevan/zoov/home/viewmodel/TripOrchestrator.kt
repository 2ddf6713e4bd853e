/*
 * Runs a trip as a state machine held in a StateFlow. startNewTrip and endCurrentTrip set Starting
 * or Ending, and a watcher sends the matching socket request for those states. Response collectors
 * then advance the state (Starting→Unlocking→Ongoing, Ending→Locking→Idle) or roll it back on
 * failure. A second watcher uses collectLatest to arm one timeout per state, and any state change
 * cancels the timeout still pending. Failures and timeouts are also emitted as one-shot Events,
 * and every coroutine runs under the orchestrator's own Job on Dispatchers.IO.
 */
package io.quabevan.zoov.home.viewmodel

import com.mapbox.geojson.Point

import io.quabevan.zoov.core.model.ServiceError
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.home.api.socket.TripMessagesProvider
import io.quabevan.zoov.home.api.socket.WebSocket
import io.quabevan.zoov.network.api.socket.model.Device
import io.quabevan.zoov.network.api.socket.model.EndRequest
import io.quabevan.zoov.network.api.socket.model.StartRequest
import io.quabevan.zoov.network.api.socket.model.TripError
import io.quabevan.zoov.network.model.recovery.Trip

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest

import splitties.init.appCtx

import kotlin.coroutines.CoroutineContext

class TripOrchestrator(
  private val bikeController: BleBikeController,
  private val session: Session,
  initialState: State = State.Idle,
) : CoroutineScope {

  /**
   * Parent of every coroutine launched here, including all collectors and both watchers.
   */
  private val job: CompletableJob = Job()

  override val coroutineContext: CoroutineContext
    get() = job + Dispatchers.IO

  private val messagesProvider = TripMessagesProvider()

  companion object {
    private const val STARTING_TIMEOUT = 10_000L
    private const val UNLOCKING_TIMEOUT = 20_000L
    private const val ENDING_TIMEOUT = 20_000L
    private const val LOCKING_TIMEOUT = 20_000L

    // Built once from the application context in the companion, so every orchestrator sends the
    // same device in every request.
    private val device = Device.createAndroidDevice(appCtx)
  }

  /**
   * The watchers started in init receive this initial value, so passing a Starting state sends a
   * start request and arms its timeout right away.
   */
  private val _state = MutableStateFlow(initialState)
  val stateFlow: StateFlow<State> = _state.asStateFlow()

  /**
   * No replay and no buffer, so an event emitted while nothing is collecting is dropped.
   */
  private val _events = MutableSharedFlow<Event>()
  val eventsFlow: SharedFlow<Event> = _events.asSharedFlow()

  sealed class State {
    object Idle : State()

    data class Starting(val bikeId: Int, val location: Point?) : State()

    data class Unlocking(val trip: Trip) : State()

    data class Ongoing(val trip: Trip) : State()

    data class Ending(
      val trip: Trip,
      val areCoordinatesReliable: Boolean,
      val location: Point? = null,
      val revokeLeasing: Boolean = false,
      val errors: List<TripError> = emptyList(),
    ) : State()

    data class Locking(val trip: Trip) : State()
  }

  sealed class Event {
    object StartingTimedOut : Event()

    object UnlockingTimedOut : Event()

    object EndingTimedOut : Event()

    object LockingTimedOut : Event()

    data class StartingFailed(val error: ServiceError.TripServiceError?) : Event()

    data class EndingFailed(val error: ServiceError.TripServiceError?) : Event()

    object IncoherentState : Event()

    object LeasingRevoked : Event()
  }

  /**
   * Must stay below _state and _events, because property initializers and init blocks run in
   * declaration order.
   */
  init {
    launchCollectors()
    watchStateChanges()
    watchStateTimeouts()
  }

  private fun launchCollectors() {
    // These collectors works for every state
    collectStartResponses()
    collectEndVerify()
    collectStartConfirm()
    collectEndApplied()
  }

  /**
   * Sets Idle from any state, including when no trip is held, and emits LeasingRevoked first when
   * the backend's trip says so.
   */
  private fun collectEndApplied() = launch {
    messagesProvider.endAppliedResponses.collect { result ->
      val trip = result.trip

      ZoovLog.TRIP.i("Trip ended by backend")

      if (trip.revokeLeasing == true) {
        _events.emit(Event.LeasingRevoked)
      }

      _state.value = State.Idle
    }
  }

  /**
   * Success moves to Locking; Failure emits EndingFailed and returns to Ongoing with the same
   * trip.
   */
  private fun collectEndVerify() = launch {
    messagesProvider.endVerifyResponses.collect { result ->
      val trip =
        getCurrentTrip()
          ?: return@collect ZoovLog.TRIP.e("No trip to end, ignoring end verify response")

      when (result) {
        is TripMessagesProvider.EndVerifyResult.Success -> {
          ZoovLog.TRIP.i("End trip ${result.trip} verified by backend.")

          _state.value = State.Locking(
            trip = trip,
          )
        }
        is TripMessagesProvider.EndVerifyResult.Failure -> run {
          ZoovLog.TRIP.e("Trip $trip could not be verified by backend. Error: ${result.error}")

          _events.emit(Event.EndingFailed(error = result.error))

          _state.value = State.Ongoing(trip)
        }
      }
    }
  }

  private fun collectStartConfirm() = launch {
    messagesProvider.startConfirmResponses.collect { result ->
      when (result) {
        is TripMessagesProvider.StartConfirmResult.Success -> run {
          // Only Idle and Starting hold no trip, so a null here means the unlock answer arrived
          // before the start response.
          val trip =
            getCurrentTrip() ?: run {
              ZoovLog.TRIP.e("Incoherent state, received unlocked message before start response")
              _events.emit(Event.IncoherentState)
              return@collect
            }

          _state.value = State.Ongoing(trip = trip)
        }
        is TripMessagesProvider.StartConfirmResult.Failure -> {
          // Only logs, so the state stays Unlocking until its timeout emits UnlockingTimedOut.
          ZoovLog.TRIP.e("Error when trying to unlock bike: ${result.error}")
        }
      }
    }
  }

  private fun collectStartResponses() = launch {
    messagesProvider.startResponses.collect { result ->
      _state.value =
        when (result) {
          is TripMessagesProvider.StartResult.Success -> {
            ZoovLog.TRIP.i("Trip started by backend")
            State.Unlocking(trip = result.trip)
          }
          is TripMessagesProvider.StartResult.Failure -> {
            ZoovLog.TRIP.e("Trip could not start. Error: ${result.error}")
            _events.emit(Event.StartingFailed(error = result.error))

            State.Idle
          }
        }
    }
  }

  private fun watchStateTimeouts() = launch {
    // collectLatest cancels the pending delay on each new state. For example, if Starting moves to
    // Unlocking after 4 s, StartingTimedOut is never sent and a fresh 20 s Unlocking timer begins.
    stateFlow.collectLatest { state ->
      when (state) {
        is State.Starting -> {
          delay(STARTING_TIMEOUT)

          _events.emit(Event.StartingTimedOut)
          _state.value = State.Idle
        }

        is State.Unlocking -> {
          delay(UNLOCKING_TIMEOUT)

          // Unlike the other timeouts, this one leaves the state as Unlocking.
          _events.emit(Event.UnlockingTimedOut)
        }

        is State.Ending -> run {
          delay(ENDING_TIMEOUT)

          _events.emit(Event.EndingTimedOut)
          _state.value = State.Ongoing(trip = state.trip)
        }

        is State.Locking -> run {
          delay(LOCKING_TIMEOUT)

          _events.emit(Event.LockingTimedOut)
          _state.value = State.Ongoing(trip = state.trip)
        }

        else -> {
          /* no-op */
        }
      }
    }
  }

  private fun watchStateChanges() = launch {
    // A StateFlow skips values equal to the current one, so setting an identical Starting or
    // Ending data class twice sends only one request.
    stateFlow.collect { newState ->
      ZoovLog.TRIP.i("New trip state: $newState")

      when (newState) {
        is State.Starting -> launchStartRequest(newState.bikeId, location = newState.location)

        is State.Ending -> launchEndRequest(newState)

        else -> {
          /* no-op */
        }
      }
    }
  }

  /**
   * lockCode is always sent as null from here.
   */
  private fun launchStartRequest(bikeId: Int, location: Point?) {
    WebSocket.startQuery(
      StartRequest(
        bikeIdentifier = bikeId,
        device = device,
        location = location,
        lockCode = null,
      )
    )
  }

  /**
   * Runs in its own coroutine, so the state watcher is not held up while the stacked status is
   * read for the request.
   */
  private fun launchEndRequest(state: State.Ending) = launch {
    WebSocket.endQuery(
      EndRequest(
        tripId = state.trip.id,
        device = device,
        lastLat = state.location,
        feedStackedStatus = bikeController.isStacked().getOrNull(),
        lastGpsUpdateReliable = state.areCoordinatesReliable,
        errorReason = state.errors,
        revokeLeasing = state.revokeLeasing,
      )
    )
  }

  /**
   * A second call while Starting is allowed because Starting holds no trip; it sends a new request
   * only if the point differs, since an equal Starting is not re-emitted.
   */
  fun startNewTrip(point: Point?) {
    ZoovLog.TRIP.i("Starting new trip")
    val currentTrip = getCurrentTrip()

    if (currentTrip != null) {
      return ZoovLog.TRIP.e(
        "A trip is already started (tripId = ${currentTrip.id}). Request ignored."
      )
    }

    _state.value = State.Starting(bikeId = session.requireBikeId(), location = point)
  }

  fun endCurrentTrip(
    point: Point?,
    areCoordinatesReliable: Boolean,
    revokeLeasing: Boolean = false,
    errors: List<TripError> = emptyList(),
  ) {
    ZoovLog.TRIP.i("Ending current trip")
    val trip =
      getCurrentTrip()
        ?: return ZoovLog.TRIP.e("No active trip to end, ignoring request")

    // The state is set from a launched coroutine on IO, so unlike startNewTrip the change may land
    // after this method returns.
    launch {
      _state.value =
        State.Ending(
          trip = trip,
          location = point,
          areCoordinatesReliable = areCoordinatesReliable,
          revokeLeasing = revokeLeasing,
          errors = errors,
        )
    }
  }

  /**
   * Sets the state directly without sending any request, since Idle and Ongoing trigger nothing in
   * watchStateChanges; it also cancels any pending timeout.
   */
  fun overwriteTrip(trip: Trip?) {
    ZoovLog.TRIP.i("Overwriting trip: $trip")

    _state.value = if (trip == null) State.Idle else State.Ongoing(trip = trip)
  }
}

/**
 * Reads the current snapshot only, so the result can change as soon as a collector updates the
 * state.
 */
fun TripOrchestrator.getCurrentTrip(): Trip? = stateFlow.value.getTrip()

/**
 * The when is exhaustive, so a new State subclass must be added here; only Idle and Starting yield
 * null.
 */
fun TripOrchestrator.State.getTrip(): Trip? = when(this) {
    is TripOrchestrator.State.Idle -> null
    is TripOrchestrator.State.Starting -> null
    is TripOrchestrator.State.Unlocking -> this.trip
    is TripOrchestrator.State.Ongoing -> this.trip
    is TripOrchestrator.State.Ending -> this.trip
    is TripOrchestrator.State.Locking -> this.trip
}
