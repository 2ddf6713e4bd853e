package io.quabevan.zoov.core.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.io.Serializable

/**
 * A view model whose screen state is one value, kept in the saved state so that it outlives the
 * process. Changes go through [updateState] on the main thread.
 */
abstract class StateViewModel<S : Serializable>(savedState: SavedStateHandle, initialState: S) : ViewModel() {

    private val mutableState: MutableLiveData<S> = savedState.getLiveData("state", initialState)
    val state: LiveData<S> = mutableState

    protected fun updateState(reducer: (S) -> S) {
        mutableState.value = reducer(mutableState.value!!)
    }
}
