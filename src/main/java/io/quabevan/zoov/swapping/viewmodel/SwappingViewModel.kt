/*
 * Keeps a battery value in saved state so it is restored with the view model, starting at -1 when
 * nothing has been stored yet.
 */
package io.quabevan.zoov.swapping.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SwappingViewModel(state: SavedStateHandle) : ViewModel() {
    private val savedState = state
    private val batteryLiveData: MutableLiveData<Int> = state.getLiveData("battery", -1)

    val battery: MutableLiveData<Int>
        get() = batteryLiveData

    /**
     * postValue hands the update to observers on the main thread later, while set writes it under
     * the same key right away.
     */
    fun changeBatteryValue(battery: Int) {
        batteryLiveData.postValue(battery)
        savedState.set("battery", battery)
    }

    companion object
}
