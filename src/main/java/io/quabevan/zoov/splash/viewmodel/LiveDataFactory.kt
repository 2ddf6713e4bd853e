/*
 * Supplies a new MutableLiveData of splash states, as a single shared function object that can
 * serve as a lazy initializer.
 */
package io.quabevan.zoov.splash.viewmodel

import androidx.lifecycle.MutableLiveData
import io.quabevan.zoov.splash.viewmodel.SplashViewModel.State

internal class LiveDataFactory : () -> MutableLiveData<State> {

    override operator fun invoke() = MutableLiveData<State>()

    companion object {
        val liveDataFactory = LiveDataFactory()
    }
}
