/*
 * Drives a pickup map screen: it reads screen flags and the availability from the saved state,
 * waits for one location update, then loads either deposit points or pickups near the user and
 * requests a route estimation to the first one. Results go out through LiveData: the list, the
 * route step, a State that moves between Loading, Estimation, Error and NoPickups, and one-shot
 * TurnCard events. The availability must be stored before fetchData runs, or fetchData stops
 * without leaving Loading. The departure place is geocoded once and reused for every later
 * estimation.
 */
package io.quabevan.zoov.pickup.ui

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.maps.model.LatLng
import io.quabevan.zoov.core.utils.SingleLiveEvent
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.core.utils.observeOnce
import io.quabevan.zoov.map.base.BaseMapViewModel
import io.quabevan.zoov.map.location.LocationUpdate
import io.quabevan.zoov.map.utils.toPoint
import io.quabevan.zoov.network.model.place.Place
import io.quabevan.zoov.network.model.place.location
import io.quabevan.zoov.network.model.recovery.Pickup
import io.quabevan.zoov.network.model.recovery.Pickup.EntityType.LEGACY
import io.quabevan.zoov.network.model.recovery.Pickup.EntityType.VIRTUAL
import io.quabevan.zoov.network.model.recovery.Pickup.ProductType.BIKE
import io.quabevan.zoov.network.model.recovery.Pickup.ProductType.STACK
import io.quabevan.zoov.network.model.trip.RoutePart
import io.quabevan.zoov.pickup.api.PickupService
import io.quabevan.zoov.places.utils.Geocoder
import io.reactivex.rxkotlin.subscribeBy
import splitties.init.appCtx

class PickupViewModel(
  private val savedState: SavedStateHandle
) : BaseMapViewModel() {

  val isMaintenance: LiveData<Boolean> = savedState.getLiveData(IS_MAINTENANCE)
  val isTripAlreadyStarted: LiveData<Boolean> = savedState.getLiveData(TRIP_ALREADY_STARTED)
  val isRestitution: LiveData<Boolean?> = savedState.getLiveData(IS_RESTITUTION)
  val tripId: LiveData<String?> = savedState.getLiveData(TRIP_ID)
  private val availability: LiveData<Pickup.Availability> = savedState.getLiveData(AVAILABILITY)

  /**
   * Each lazy holder is declared before the public LiveData built from it, because property
   * initializers run in order and stateSource() would otherwise read a holder that is still null.
   */
  private val stateLazy = lazy { MutableLiveData<State>() }
  val liveDataState: LiveData<State> = stateSource()
  private val eventsLazy = lazy { SingleLiveEvent<Event>() }
  val liveDataEvents: LiveData<Event> = eventSource()
  private val routeStepLazy = lazy { MutableLiveData<RoutePart>() }
  val liveDataRouteStep: LiveData<RoutePart> = routeStepSource()
  private val pickupsLazy = lazy { MutableLiveData<List<Pickup>>() }
  val liveDataPickups: LiveData<List<Pickup>> = pickupsSource()

  override fun computeDistance(old: LatLng, new: LatLng) {
  }

  fun fetchData() {
    stateSource().postValue(State.Loading)

    // observeOnce takes only the first location update; a null update or a missing availability
    // returns without posting anything else, so the state stays Loading.
    getLiveDataLocation()
      .observeOnce { update ->
        if (update == null) return@observeOnce
        val availability = availability.value ?: return@observeOnce
        val tripId = tripId.value

        // Only an explicit true selects deposits; false or an unset value loads pickups.
        if (isRestitution.value == true) {
          fetchDeposits(update.location, tripId, availability)
        } else {
          fetchPickups(update.location, availability)
        }
      }
  }

  fun setAvailability(value: Pickup.Availability?) {
    savedState.set(AVAILABILITY, value)
  }

  fun setIsMaintenance(value: Boolean?) {
    savedState.set(IS_MAINTENANCE, value)
  }

  fun setRestitution(value: Boolean?) {
    savedState.set(IS_RESTITUTION, value)
  }

  fun setTripAlreadyStarted(value: Boolean?) {
    savedState.set(TRIP_ALREADY_STARTED, value)
  }

  fun setTripId(tripId: String) {
    savedState.set(TRIP_ID, tripId)
  }

  override fun updateBikeLocation(location: Location) {
  }

  var departure: Place? = null

  private fun stateSource() = stateLazy.value

  private fun routeStepSource() = routeStepLazy.value
  private fun eventSource() = eventsLazy.value

  private fun pickupsSource() = pickupsLazy.value

  private fun fetchPickups(
    location: Location,
    availability: Pickup.Availability
  ) {
    PickupService.getPickups(
      location = location,
      availability = availability
    ).subscribeBy(
      onSuccess = {
        val filteredPickups = it.data?.let(this::filterPickups) ?: emptyList()
        pickupsSource().postValue(filteredPickups)
        filteredPickups.firstOrNull()?.let(::fetchEstimation) ?: run {
          stateSource().postValue(State.NoPickups)
        }
      },
      onError = { error -> stateSource().postValue(State.Error(error)) }
    )
  }

  /**
   * Example: a LEGACY STACK with parentId "S1", a BIKE whose info.stationId is "S1", a VIRTUAL
   * STACK and a BIKE at "S2" give back only the legacy stack and the bike at "S2". A bike with no
   * info or stationId is kept, since the list never contains null.
   */
  private fun filterPickups(allPickups: List<Pickup>): List<Pickup> {
    // Stations that host a legacy stack; bikes parked at those stations are hidden
    val legacyStackStationIds = allPickups
      .filter { it.isLegacyStack() }
      .mapNotNull { it.parentId }

    return allPickups
      .filter { pickup -> !pickup.isVirtualStack() && !pickup.isBikeAtStation(legacyStackStationIds) }
  }

  private fun fetchDeposits(
    location: Location,
    tripId: String?,
    availability: Pickup.Availability
  ) {
    PickupService.getDeposits(
      location = location,
      tripId = tripId,
      availability = availability
    ).subscribeBy(
      onSuccess = {
        val deposits = it.data?.filter { deposit -> deposit.productType != BIKE } ?: emptyList()
        pickupsSource().postValue(deposits)
        deposits.firstOrNull()?.let(::fetchEstimation) ?: run {
          stateSource().postValue(State.NoPickups)
        }
      },
      onError = { error -> stateSource().postValue(State.Error(error)) }
    )
  }

  private fun fetchEstimation(pickup: Pickup) {
    // Geocoding happens only while departure is unset, so once it holds a value every estimation
    // starts from that same place, even after the user moves.
    if (departure == null) {
      val currentLocation =
        (getLiveDataLocation().value as? LocationUpdate)?.let(LocationUpdate::location)
          ?: run {
            // Posts an Error with no throwable when the current location value is not a
            // LocationUpdate.
            stateSource().postValue(State.Error())
            return
          }
      departure = Geocoder.getPlace(
        context = appCtx,
        point = currentLocation.toPoint()
      )
    }
    // Loading is posted before every estimation, including ones started by switching cards.
    stateSource().postValue(State.Loading)
    PickupService
      .estimate(
        from = departure?.location!!,
        to = pickup.location
      ).subscribeBy(
        onSuccess = {
          routeStepSource().postValue(it)
          stateSource().postValue(
            State.Estimation(it)
          )
        },
        onError = { error -> stateSource().postValue(State.Error(error)) }
      )
  }

  /**
   * Looks up the pickup by its position in the last posted list; an index out of range only logs
   * and leaves the state unchanged.
   */
  fun fetchNewEstimation(index: Int) {
    val pickup = liveDataPickups.value?.getOrNull(index) ?: run {
      ZoovLog.UI.e("Failed to fetch previous estimation $index")
      return
    }

    fetchEstimation(pickup)
  }

  fun fetchNewEstimationFromClick(pickupId: String) {
    // The fallback runs only when no list has been posted yet. This method only announces the card
    // turn through TurnCard and does not start an estimation itself.
    val index = liveDataPickups.value?.indexOfFirst { it.id == pickupId } ?: run {
      ZoovLog.UI.e("No pickup found for this id $pickupId")
      return
    }

    ZoovLog.UI.i("fetchNewEstimationFromClick $pickupId")
    eventSource().postValue(Event.TurnCard(index))
  }

  sealed class State {
    class Estimation(val estimation: RoutePart) : State()
    object Loading : State()
    class Error(val error: Throwable? = null) : State()
    object NoPickups: State()
  }

  /**
   * Sent through SingleLiveEvent so each event is delivered as a one-shot.
   */
  sealed class Event {
    class TurnCard(val index: Int) : Event()
  }

  companion object {
    /**
     * Keys shared by the getLiveData fields and their setters; changing one breaks values already
     * saved under the old key.
     */
    const val IS_MAINTENANCE = "is_maintenance"
    const val IS_RESTITUTION = "is_restitution"
    const val TRIP_ID = "trip_id"
    const val AVAILABILITY = "availability"
    const val TRIP_ALREADY_STARTED = "trip_already_start"
    private fun Pickup.isLegacyStack() =
      productType == STACK && entityType == LEGACY

    private fun Pickup.isVirtualStack() =
      productType == STACK && entityType == VIRTUAL

    /**
     * Used with the parentIds of legacy stacks, so a bike matches only when its info.stationId is
     * one of those stations.
     */
    private fun Pickup.isBikeAtStation(stationIds: List<String>): Boolean {
      return productType == BIKE && stationIds.contains(info?.stationId)
    }
  }
}
