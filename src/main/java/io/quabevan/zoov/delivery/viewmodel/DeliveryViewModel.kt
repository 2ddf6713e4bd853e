/*
 * Keeps the signed-in user in saved state and reports whether bikes can be delivered or picked up
 * near the current location. countBikeAvailable posts Loading and waits for a value from the base
 * class's liveDataLocation. fetchBikeCounts then combines two count requests with zipWith. Their
 * result or any error is posted to stateData, which screens read through liveDataState.
 */
package io.quabevan.zoov.delivery.viewmodel

import android.annotation.SuppressLint
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.maps.model.LatLng
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.core.utils.observeOnce
import io.quabevan.zoov.delivery.api.LeasingService
import io.quabevan.zoov.delivery.api.model.CountBikesAvailableResponse
import io.quabevan.zoov.map.base.BaseMapViewModel
import io.quabevan.zoov.map.location.LocationUpdate
import io.quabevan.zoov.network.model.user.User
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy

class DeliveryViewModel(state: SavedStateHandle) : BaseMapViewModel() {

    private val savedState: SavedStateHandle = state
    private val userLiveData = state.getLiveData<User>("user")

    val mUser: MutableLiveData<User>
        get() = userLiveData

    fun setUser(user: User?) {
        userLiveData.postValue(user)
        // postValue delivers later on the main thread, so the handle is also written directly; a
        // null user clears the stored value.
        savedState["user"] = user
    }

    private val stateLazy = lazy { MutableLiveData<State>() }

    private val stateData: MutableLiveData<State>
        get() = stateLazy.value

    /**
     * Reading stateData here forces the lazy during construction, so liveDataState and stateData
     * are the same object from the start.
     */
    val liveDataState: LiveData<State> = stateData

    override fun computeDistance(old: LatLng, new: LatLng) {

    }

    override fun updateBikeLocation(location: Location) {

    }

    private fun onLocationUpdate(update: LocationUpdate?) {
        // A null update is ignored and leaves the last posted state, such as Loading, in place.
        update?.let(this::fetchBikeCounts)
    }

    private fun onCountDeliveryError(e: Throwable) {
        stateData.postValue(State.Error(e))
    }

    private fun onCountPickupError(e: Throwable) {
        stateData.postValue(State.Error(e))
    }

    /**
     * Only whether any bikes exist is kept: a delivery count of 0 and a pickup count of 3 give
     * Normal(false, true).
     */
    private fun onBikeCountsFetched(delivery: CountBikesAvailableResponse, pickup: CountBikesAvailableResponse) {
        stateData.postValue(
            State.Normal(
                delivery.count > 0,
                pickup.count > 0
            )
        )
    }

    /**
     * The zipped value is the Unit returned by onBikeCountsFetched, so this success handler takes
     * Unit and only logs.
     */
    private object FetchSuccessLogger : Function1<Unit, Unit> {
        override fun invoke(unit: Unit) {
            ZoovLog.LEASING.i("Fetched all successfully")
        }

    }

    private object FetchErrorLogger : Function1<Throwable, Unit> {
        override fun invoke(throwable: Throwable) {
            ZoovLog.LEASING.e("Fetched all error")
        }

    }

    @SuppressLint("CheckResult")
    fun countBikeAvailable() {
        // Loading is posted before the location is awaited, so observers see progress until
        // fetchBikeCounts posts Normal or Error.
        stateData.postValue(State.Loading)

        liveDataLocation.observeOnce(this::onLocationUpdate)
    }

    // Counts bikes available for delivery and for pickup around the given location
    @SuppressLint("CheckResult")
    fun fetchBikeCounts(update: LocationUpdate) {
        // The first request (true) feeds the delivery flag and the second (false) feeds the pickup
        // flag, and both send longitude before latitude. If either fails, its doOnError posts
        // State.Error and the zipped stream ends in FetchErrorLogger without calling
        // onBikeCountsFetched.
        LeasingService
            .countBikesAvailable(true, listOf(update.location.longitude, update.location.latitude))
            .doOnError(this::onCountDeliveryError)
            .zipWith(
                LeasingService
                    .countBikesAvailable(false, listOf(update.location.longitude, update.location.latitude))
                    .doOnError(this::onCountPickupError),
                BiFunction(this::onBikeCountsFetched))
            .subscribeBy(onSuccess = FetchSuccessLogger, onError = FetchErrorLogger)
    }

    /**
     * The private constructor limits states to the three nested subclasses, so a when over State
     * can cover every case.
     */
    sealed class State private constructor() {
        object Loading : State()
        class Normal(val deliveryAvailable: Boolean, val pickupAvailable: Boolean) : State()
        class Error(val error: Throwable) : State()
    }

    companion object {

    }
}
