/*
 * Drives the splash screen by choosing the first screen state and publishing it through one
 * LiveData. stateRecovery sends users without credentials straight to Login. Otherwise it starts
 * push-token registration without waiting for it and fetches recovery data. On success,
 * RecoveryResponseHandler maps the data to a state; on error, the state is State.Error. Every
 * handler posts into the same instance returned by createStateLiveData, which the screen observes
 * through liveDataState.
 */
package io.quabevan.zoov.splash.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.network.model.recovery.LeasingContract
import io.quabevan.zoov.network.model.recovery.Trip
import io.quabevan.zoov.network.model.user.User
import io.quabevan.zoov.splash.api.trip.TripService
import io.quabevan.zoov.splash.api.user.UserService
import io.reactivex.rxkotlin.subscribeBy
import zendesk.chat.Chat

class SplashViewModel : ViewModel() {
    /**
     * Must be declared before liveDataState, whose initializer reads it. From then on the lazy
     * always returns the same MutableLiveData.
     */
    private val liveDataLazy = lazy(LiveDataFactory.liveDataFactory)

    fun createStateLiveData() = liveDataLazy.value

    /**
     * Read-only view of the shared LiveData. Values posted from any thread reach observers on the
     * main thread.
     */
    val liveDataState: LiveData<State> = createStateLiveData()

    sealed class State {
        class Home(val leasingContract: LeasingContract, val user: User, val trip: Trip?) : State()
        class Pairing(val leasingContractId: String?, val bikeId: String?) : State()
        object Login : State()
        class Error(val error: Throwable) : State()
        class DeliveryChoice(val user: User) : State()
        class StateOfPlay(val leasingContractId: String, val firstname: String?, val email: String?) : State()
    }

    /**
     * Fetches the messaging token, then sends it with the installation ID to the user API and also
     * registers it with the chat provider. The chat registration does not wait for the
     * installation ID.
     */
    private fun requestPushToken(userId: String) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String> ->
            if (!task.isSuccessful) {
                ZoovLog.NOTIFICATION.e(task.exception, "Unable to initialise Google Cloud Messaging")
                return@addOnCompleteListener
            }

            with(task.result) {
                FirebaseInstallations.getInstance().id
                    .addOnCompleteListener { taskInstanceId: Task<String> ->
                        if (!taskInstanceId.isSuccessful) {
                            ZoovLog.NOTIFICATION.e(taskInstanceId.exception, "Unable to get Firebase instance id")
                        } else {
                            // Here this is the messaging token from the outer with block. Errors
                            // from this call are only logged.
                            UserService.setFirebaseInformation(userId, taskInstanceId.result, this)
                                    .subscribeBy(onError = SubscriptionErrorLogger.errorLogger)
                        }
                    }
                val provider = Chat.INSTANCE.providers()?.pushNotificationsProvider()
                if (provider == null) {
                    ZoovLog.SUPPORT.e("Unable to initialize chat, provider is null")
                } else {
                    provider.registerPushToken(this)
                    ZoovLog.NOTIFICATION.i("Notification for support initialised")
                }
            }
        }
    }

    fun stateRecovery(isStateOfPlayAddonAvailable: Boolean, isDeliveryChoiceAddonAvailable: Boolean) {
        if (!Session.userHasCredentials()) {
            createStateLiveData().postValue(State.Login)
        } else {
            // Fired before recovery and never awaited, so a token failure does not block the state
            // change.
            requestPushToken(Session.userIdFromToken!!)
            TripService.stateRecovery()
                    .subscribeBy(
                            onError = { createStateLiveData().postValue(State.Error(it)) },
                            onSuccess = RecoveryResponseHandler(
                                isDeliveryChoiceAddonAvailable,
                                this,
                                isStateOfPlayAddonAvailable
                            )
                    )
        }
    }
}
