package io.quabevan.zoov.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.quabevan.login.ui.LoginFlowConfigProvider
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.core.utils.RemoteConfigHelper
import io.quabevan.zoov.core.utils.firebase.PersonalDetailsConfig.UserField
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.network.model.user.User
import io.quabevan.zoov.user.api.UserService
import io.reactivex.Completable

/**
 * The account screens' user, as the server keeps it, and the profile fields they show: those
 * that the remote config asks for at sign-up, beside the one that the log-in code is sent to,
 * which identifies the user and can't be edited.
 */
class AccountViewModel : ViewModel() {

    data class FieldUiState(val isEditable: Boolean)

    data class State(val user: User? = null, val userFields: Map<UserField, FieldUiState> = emptyMap())

    private val mutableState = MutableLiveData(State())
    val state: LiveData<State> = mutableState

    fun loadAndRefreshUser() {
        UserService.getUser(UserService.currentUserId()).subscribe(
            { response -> mutableState.value = State(response.user, userFields()) },
            { error -> ZoovLog.API.e(error, "Unable to load the user") }
        )
    }

    fun setInvoiceOptInSubscriptionSharing(isOptIn: Boolean) {
        UserService.setInvoiceOptInSubscriptionSharing(isOptIn).subscribe(
            { loadAndRefreshUser() },
            { error -> ZoovLog.API.e(error, "Unable to save the billing choice") }
        )
    }

    /** Deletes the user; once it is done, the session no longer holds its credentials. */
    fun deleteUser(): Completable = UserService.deleteUser().doOnComplete { Session.disconnect() }

    private fun userFields(): Map<UserField, FieldUiState> {
        val fields = RemoteConfigHelper.personalDetailsConfig?.fields?.filterNotNull()
            ?: LoginFlowConfigProvider.defaultFields
        val identifier = LoginFlowConfigProvider.otpUserField(
            RemoteConfigHelper.loginConfig?.otpMode ?: LoginFlowConfigProvider.defaultOtpMode
        )
        return (fields + identifier).associateWith { field -> FieldUiState(isEditable = field != identifier) }
    }
}
