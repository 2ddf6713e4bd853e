package io.quabevan.zoov.home.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.libraries.places.api.Places
import com.mapbox.geojson.Point
import io.quabevan.zoov.places.utils.Geocoder
import io.quabevan.zoov.places.utils.PlaceAutocompleteProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Observers see Loading from construction until a geocoded address arrives; every camera move or
 * location change resets it to Loading.
 */
class PinOnMapViewModel: ViewModel() {

    private val viewStateLazy = lazy { MutableLiveData<PinOnMapViewState>() }

    fun getMutableViewState(): MutableLiveData<PinOnMapViewState> = viewStateLazy.value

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
        // Assigning value is only allowed on the main thread, so the caller must be on it.
        getMutableViewState().value = PinOnMapViewState.Loading
        // Geocoding runs on IO, so the result is delivered with postValue.
        CoroutineScope(Dispatchers.IO).launch {
            val place = Geocoder.getPlace(context, screenLoc)
            getMutableViewState().postValue(PinOnMapViewState.Address(place))
        }
    }

    fun onCameraMove() {
        getMutableViewState().value = PinOnMapViewState.Loading
    }
}
