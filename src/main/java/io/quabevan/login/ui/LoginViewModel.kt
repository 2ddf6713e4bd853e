/*
 * Keeps login flow state in a SavedStateHandle and exposes it as LiveData. The flow config comes
 * from LoginFlowConfigProvider at construction unless a value is already saved under the key. Each
 * auth call passes the OTP mode from the current state to AuthService, and setScreen records which
 * screen class is shown.
 */
package io.quabevan.login.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import io.quabevan.login.api.auth.AuthService
import io.quabevan.login.model.LoginFlowConfig
import io.quabevan.login.model.LoginScreen
import io.quabevan.zoov.core.api._base.OkResponse
import io.reactivex.Completable
import io.reactivex.Single

import java.io.Serializable

class LoginViewModel(private val stateHandle: SavedStateHandle) : ViewModel() {

    companion object {
        private const val StateKey = "state"
    }

    /**
     * The screen is stored as a Class, not an instance; null means no screen has been chosen yet.
     */
    data class State(val flowConfig: LoginFlowConfig, val currentScreenType: Class<out LoginScreen>? = null) : Serializable

    private val initialState = State(LoginFlowConfigProvider.loginConfig)
    val stateLiveData: LiveData<State> = stateHandle.getLiveData(StateKey, initialState)

    /**
     * Falls back to initialState while the LiveData holds no value.
     */
    val state: State get() = stateLiveData.value ?: initialState

    /**
     * Writing through the handle both saves the state and updates stateLiveData observers.
     */
    private fun setState(newState: State) {
        stateHandle.set(StateKey, newState)
    }

    fun login(identifier: String): Single<OkResponse> =
        AuthService.login(state.flowConfig.otpMode, identifier)

    fun register(name: String?, identifier: String?): Single<OkResponse> =
        AuthService.register(state.flowConfig.otpMode, name = name, identifier = identifier)

    fun setScreen(screenType: Class<out LoginScreen>) {
        setState(state.copy(currentScreenType = screenType))
    }

    fun verifyLogin(identifier: String, code: String): Completable =
        AuthService.verifyLogin(state.flowConfig.otpMode, identifier = identifier, otpCode = code)

    fun verifyRegister(code: String, userInfo: AuthService.UserInfo, isNew: Boolean): Completable =
        AuthService.verifyRegister(state.flowConfig.otpMode, otpCode = code, userInfo = userInfo, isNew = isNew)
}
