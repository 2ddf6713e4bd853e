/*
 * Drives the pin-on-map screen through one LiveData view state. The state starts as Loading and
 * returns to Loading whenever the camera moves or a new position arrives. It becomes an Address
 * only after locationChanged has reverse-geocoded a position. The lookup job is shared across
 * calls, so each new position replaces the lookup still pending for the previous one.
 */
package io.quabevan.zoov.home.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.places.api.Places
import com.mapbox.geojson.Point
import io.quabevan.zoov.places.utils.Geocoder
import io.quabevan.zoov.places.utils.PlaceAutocompleteProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PinOnMapViewModel: ViewModel() {

    /**
     * Created on first access, which the init block below forces, so the LiveData already exists
     * before any observer can read it.
     */
    private val viewStateLazy = lazy { MutableLiveData<PinOnMapViewState>() }
    private var lookup: Job? = null

    fun getMutableViewState(): MutableLiveData<PinOnMapViewState> = viewStateLazy.value

    /**
     * Returns the same MutableLiveData object as a read-only type, so observers cannot set values
     * on it.
     */
    val liveDataViewState: LiveData<PinOnMapViewState>
        get() = getMutableViewState()

    init {
        getMutableViewState().value = PinOnMapViewState.Loading
    }

    fun init(context: Context){
        val placesClient = Places.createClient(context)
        PlaceAutocompleteProvider(placesClient)
    }

    fun locationChanged(context: Context, screenLoc: Point) {
        getMutableViewState().value = PinOnMapViewState.Loading
        // A newer position cancels the lookup of the previous one, so only the position where the
        // camera stays for CAMERA_IDLE ms is geocoded (on IO), and no late answer overwrites it.
        lookup?.cancel()
        lookup = viewModelScope.launch {
            val place = withContext(Dispatchers.IO) {
                delay(CAMERA_IDLE)
                Geocoder.getPlace(context, screenLoc)
            }
            // withContext returns to viewModelScope's main dispatcher, so .value can be set
            // directly here rather than through postValue.
            getMutableViewState().value = PinOnMapViewState.Address(place)
        }
    }

    /**
     * Leaves lookup untouched, so a lookup that is still pending will still write its Address
     * unless locationChanged is called again.
     */
    fun onCameraMove() {
        getMutableViewState().value = PinOnMapViewState.Loading
    }

    private companion object {
        /**
         * Milliseconds passed to delay before geocoding.
         */
        const val CAMERA_IDLE = 300L
    }
}
