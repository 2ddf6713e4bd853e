/*
 * Checks whether a bike may be returned at the rider's position. checkStationing posts Loading and
 * asks the bike over BLE whether it is stacked. It then sends the area, required role,
 * coordinates, serial number, stacked flag, station type and user id to StackService. Normal is
 * posted with the response, or Error if input is missing or the call fails.
 */
package io.quabevan.zoov.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mapbox.geojson.Point
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.home.api.stack.StackService
import io.quabevan.zoov.home.api.stack.model.CheckStationingResponse
import io.quabevan.zoov.network.model.recovery.Bike
import io.quabevan.zoovble.ZoovBLE
import io.reactivex.rxkotlin.subscribeBy
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RestitutionViewModel: ViewModel(){

    sealed class State {
        object Loading: State()
        object Error: State()
        class Normal(val checkStationingResponse: CheckStationingResponse): State()
    }

    private val stateLazy = lazy { MutableLiveData<State>() }
    /**
     * Calling getMutableState here forces the lazy value during construction, so both properties
     * share one LiveData; stateLazy must stay declared above this line.
     */
    val liveDataState  : LiveData<State> = getMutableState()
    fun getMutableState() : MutableLiveData<State> = stateLazy.value

    /**
     * Suspends until exactly one path resumes it: with the BLE answer, or with null when the bike
     * is not connected or the BLE call reports an error.
     */
    private suspend fun checkStacked(): Boolean? {
        return suspendCoroutine { continuation ->
            if(ZoovBLE.isConnected()){
                ZoovBLE.bikeIsStacked(onSuccess = {
                    continuation.resume(it)
                },onError = {
                    continuation.resume(null)
                })
            }
            else {
                continuation.resume(null)
            }
        }
    }

    suspend fun checkStationing(bike: Bike, location: Point?, stationType: Int) {
        // postValue is used because this suspend function may run on a thread other than the main
        // thread.
        getMutableState().postValue(State.Loading)

        val isStacked = checkStacked()

        // Without the bike's area, the user id from the token or the rider's position there is
        // nothing to check. Coordinates go longitude first, in GeoJSON order.
        val areaId = bike.areaId
        val userId = Session.getUserIdFromToken()
        // The stacked check above has already run, so BLE is queried even when this guard ends
        // with Error.
        if (areaId == null || userId == null || location == null) return getMutableState().postValue(State.Error)
        // Results arrive through the Rx callbacks, so checkStationing may return before Normal or
        // Error is posted.
        StackService
            .checkStationing(areaId,
                bike.requiredRole,
                listOf(location.longitude(),location.latitude()),
                bike.serialNumber,
                isStacked,
                stationType,
                userId)
            .subscribeBy(onError = { _ ->
                getMutableState().postValue(State.Error)
            },
                onSuccess = { response ->
                    getMutableState().postValue(State.Normal(response))
                })


    }

}
