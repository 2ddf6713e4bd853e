/*
 * Decides whether support is open from remote-config opening hours and force-closing periods,
 * keeps the current trip and user identity in state, and files an emergency end-trip ticket
 * through the Zendesk SDK. Every request enters through handle as an Action, which changes state
 * with updateState or starts the ticket send. The send path reads the trip and user data from
 * state, so UpdateCurrentTrip and UpdateUserData must run before SendForcedEndReport. A created
 * ticket is reported to observers through eventsLiveData.
 */
package io.quabevan.zoov.help.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import io.quabevan.zoov.core.base.StateViewModel
import io.quabevan.zoov.core.model.SupportOpeningHours
import io.quabevan.zoov.core.utils.RemoteConfigHelper
import io.quabevan.zoov.core.utils.isBetween
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.network.model.recovery.Trip
import io.quabevan.zoov.zendesk.model.ReportForm
import io.quabevan.zoov.zendesk.repository.ZendeskRepository
import io.quabevan.zoov.zendesk.utils.ZendeskRequestFactory
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import zendesk.support.Support

class HelpViewModel(savedState: SavedStateHandle) :
    StateViewModel<HelpViewModel.State>(savedState, initialState = State()) {

    private val remoteConfigHelper: RemoteConfigHelper = RemoteConfigHelper

    /**
     * Every field has a default, so State() serves as the empty initial state; the nested UserData
     * is Serializable too, so the whole tree is Serializable.
     */
    data class State(
        val isSupportOpen: Boolean = false,
        val trip: Trip? = null,
        val userData: UserData? = null,
    ) : Serializable {

        data class UserData(val firstName: String, val email: String) : Serializable
    }

    enum class Event {
        FORCE_END_TRIP_REPORT_SENT,
    }

    /**
     * Written with postValue, so events can be posted from any thread; LiveData keeps the last
     * value, so a new observer also receives an event that was already posted.
     */
    private val mutableEvents = MutableLiveData<Event?>()
    val eventsLiveData: LiveData<Event?> = mutableEvents

    /**
     * The current time is read once and checked against every period; any single matching period
     * force-closes support, and an empty list never does.
     */
    fun isForceClosedNow(forceClosingPeriods: List<SupportOpeningHours.ForceClosing>): Boolean {
        val now = Calendar.getInstance().time
        if (forceClosingPeriods.isEmpty()) return false
        return forceClosingPeriods.any { isWithinForceClosing(currentTime = now, period = it) }
    }

    /**
     * An entry with no start, end or day never matches, and it matches only on its own day,
     * compared with Calendar.DAY_OF_WEEK. Start and end are minutes from midnight, so 570 becomes
     * 09:30 and 1110 becomes 18:30. Both bounds are built on today's date from a fresh Calendar,
     * whatever date the passed calendar holds.
     */
    fun isWithinOpeningHours(calendar: Calendar, hours: SupportOpeningHours.OpeningHours): Boolean {
        val startMin = hours.startOfDay ?: return false
        val endMin = hours.endOfDay ?: return false
        val dow = hours.dayOfWeek ?: return false
        if (dow.dayOfWeek != calendar.get(Calendar.DAY_OF_WEEK)) return false

        // Build start & end for today's opening start & end times
        fun times(min: Int) = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, min / 60); set(Calendar.MINUTE, min % 60)
        }.time

        return calendar.time.isBetween(times(startMin), times(endMin))
    }

    /**
     * A period with no start or no end is ignored rather than treated as open-ended.
     */
    fun isWithinForceClosing(
        currentTime: Date,
        period: SupportOpeningHours.ForceClosing,
    ): Boolean {
        val startTime = period.start ?: return false
        val endTime = period.end ?: return false
        return currentTime.isBetween(startTime, endTime)
    }

    /**
     * With no remote config, support counts as closed; null lists become empty and null entries
     * are dropped. Force-closing is checked first and overrides any opening hours.
     */
    fun isSupportOpen(): Boolean {
        val supportOpeningHours = remoteConfigHelper.supportOpeningHours ?: return false
        val openingHours = supportOpeningHours.openingHours?.filterNotNull() ?: emptyList()
        val forceClosing = supportOpeningHours.forceClosing?.filterNotNull() ?: emptyList()
        if (isForceClosedNow(forceClosingPeriods = forceClosing)) return false
        return isWithinAnyOpeningHours(openingHours)
    }

    /**
     * One Calendar is shared by all entries, so each entry is compared against the same instant.
     */
    fun isWithinAnyOpeningHours(openingHours: List<SupportOpeningHours.OpeningHours>): Boolean {
        val calendar = Calendar.getInstance()
        if (openingHours.isEmpty()) return false
        return openingHours.any { isWithinOpeningHours(calendar, it) }
    }

    private fun postEvent(event: Event) {
        mutableEvents.postValue(event)
    }

    /**
     * Without a trip in state or without both Zendesk providers, this logs an error and returns,
     * so no event is posted. userData may be null, in which case null name and email are passed.
     */
    private fun sendForcedEndReport(context: Context, userData: State.UserData?) {
        val currentTrip = state.value?.trip ?: run {
            ZoovLog.SUPPORT.e("Currently not in trip, cannot send report")
            return
        }

        val requestProvider = Support.INSTANCE.provider()?.requestProvider()
        val uploadProvider = Support.INSTANCE.provider()?.uploadProvider()
        if (requestProvider == null || uploadProvider == null) {
            ZoovLog.SUPPORT.e("Zendesk providers are empty, unable send tickets")
            return
        }

        val reportForm = ReportForm().apply {
            bikeId = currentTrip.bikeSerialNumber
            tripId = currentTrip.id
            requireComment = false
        }
        // The event is posted once the ticket is created; a failed ticket posts nothing.
        ZendeskRepository.sendZendeskRequest(
            context = context,
            requestProvider = requestProvider,
            uploadProvider = uploadProvider,
            reportForm = reportForm,
            requestType = ZendeskRequestFactory.Type.EMERGENCY_END_TRIP,
            firstNameValue = userData?.firstName,
            emailValue = userData?.email,
            onSuccess = { postEvent(Event.FORCE_END_TRIP_REPORT_SENT) },
            onFail = {},
        )
    }

    sealed class Action {
        object CheckIfSupportIsOpen : Action()
        data class UpdateCurrentTrip(val trip: Trip?) : Action()
        data class UpdateUserData(val firstName: String, val email: String) : Action()
        data class SendForcedEndReport(val context: Context) : Action()
    }

    /**
     * Each call launches its own coroutine on viewModelScope and returns its Job;
     * CheckIfSupportIsOpen reads the remote config at the moment it runs.
     */
    fun handle(action: Action) = viewModelScope.launch {
        when (action) {
            is Action.CheckIfSupportIsOpen -> updateState { it.copy(isSupportOpen = isSupportOpen()) }
            is Action.UpdateCurrentTrip -> updateState { it.copy(trip = action.trip) }
            is Action.UpdateUserData -> updateState {
                it.copy(
                    userData = State.UserData(
                        action.firstName,
                        action.email
                    )
                )
            }

            is Action.SendForcedEndReport -> sendForcedEndReport(action.context, state.value?.userData)
        }
    }
}
