/*
 * Holds the pairing state shared by the pairing screens: bike id, leasing contract id, loaded
 * bike, its address and the user. Most of it is mirrored into the SavedStateHandle so it survives
 * recreation. Screens set the ids through changeBikeId, changeLeasingId or by posting to bikeId,
 * then call the fetch, name, pair or load methods, which read those ids from the LiveData values.
 * fetchBike and fetchUser subscribe themselves and publish to LiveData, while the rest return Rx
 * streams for the caller to subscribe.
 */
package io.quabevan.zoov.pairing.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.network.model.place.Place
import io.quabevan.zoov.network.model.user.User
import io.quabevan.zoov.pairing.api.BikeRepository
import io.quabevan.zoov.pairing.api.TripServiceErrorHandlerSingle
import io.quabevan.zoov.pairing.api.model.BikeResponse
import io.quabevan.zoov.pairing.api.model.PairingResponse
import io.quabevan.zoov.pairing.api.user.UserService
import io.quabevan.zoov.pairing.model.Bike
import io.quabevan.zoov.places.utils.Geocoder
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy

class PairingViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    companion object {
        const val BIKE_ID = "bikeId"
        const val LEASING_ID = "leasing_id"
        const val VERIFY_SCAN = "verifyScan"
        const val BIKE = "bike"
        const val ADDRESS = "address"
        const val BIKE_ALREADY_CHOSEN = "bikeAlreadyChosen"
    }

    /**
     * Starts at -1 when nothing is stored under BIKE_ID, so fetchBike and loadBike would then
     * request bike -1.
     */
    var bikeId: MutableLiveData<Int> = savedStateHandle.getLiveData(BIKE_ID, -1)
    val leasingContractId: MutableLiveData<String> = savedStateHandle.getLiveData(LEASING_ID)

    var verifyScan: Boolean = savedStateHandle.get<Boolean>(VERIFY_SCAN) ?: false
        set(value) {
            field = value
            savedStateHandle.set(VERIFY_SCAN, value)
        }
    var bikeAlreadyChosen: Boolean = savedStateHandle.get<Boolean>(BIKE_ALREADY_CHOSEN) ?: false
        set(value) {
            field = value
            savedStateHandle.set(BIKE_ALREADY_CHOSEN, value)
        }
    val bike: MutableLiveData<Bike> = savedStateHandle.getLiveData(BIKE)
    val address: MutableLiveData<Place> = savedStateHandle.getLiveData(ADDRESS)
    /**
     * Not backed by the SavedStateHandle, so the user is lost on recreation and must be fetched
     * again.
     */
    val user: MutableLiveData<User> by lazy { MutableLiveData<User>() }

    fun changeBikeId(newBikeId: Int) {
        bikeId.postValue(newBikeId)
        savedStateHandle.set(BIKE_ID, newBikeId)
    }

    fun changeLeasingId(newLeasingId: String?) {
        leasingContractId.postValue(newLeasingId)
        savedStateHandle.set(LEASING_ID, newLeasingId)
    }

    fun fetchBike(context: Context) {
        BikeRepository.getBike(bikeId.value!!).subscribeBy(onSuccess = {
            bike.postValue(it.bike)
            savedStateHandle.set(BIKE, it.bike)
            it.bike.location?.let { location ->
                val place = Geocoder.getPlace(context, location)
                // Only reached when the bike has a location; otherwise address keeps its previous
                // value.
                savedStateHandle.set(ADDRESS, place)
                address.postValue(place)
            }
        }, onError = { ZoovLog.LEASING.e("Bike ${bikeId.value} not loaded", it) })
    }

    fun fetchUser(userId: String) {
        UserService.getUser(userId).subscribeBy(onSuccess = {
            user.postValue(it.user)
        }, onError = { ZoovLog.LEASING.e("User not loaded", it) })
    }

    /**
     * Needs changeLeasingId to have set a non-null id first, or the !! throws NullPointerException
     * when called.
     */
    fun nameBike(name: String): Completable = BikeRepository.nameBike(leasingContractId.value!!, name, bikeId.value!!)

    fun pairBike(userId: String): Single<PairingResponse> = BikeRepository.pairBike(leasingContractId.value!!, userId, bikeId.value!!)
        .doOnSuccess {
            // Fired and forgotten on each successful pairing; its outcome, errors included, is
            // ignored and does not affect the returned Single.
            BikeRepository.firstPairingDone(leasingContractId.value!!).subscribeBy(onError = { }, onComplete = { })
        }.onErrorResumeNext(TripServiceErrorHandlerSingle())

    fun loadBike() : Single<BikeResponse> = BikeRepository.getBike(bikeId.value!!)
}
