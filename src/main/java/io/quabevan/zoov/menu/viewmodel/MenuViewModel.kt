/*
 * Holds menu screen state: a loading flag, per-day distance totals for the previous and current
 * week, and user fields kept in SavedStateHandle so they survive process recreation.
 * fetchTripsData asks TripService for trips from last week's Monday until now and marks loading
 * done on either outcome. On success it passes the response to parseTrips, which posts two
 * seven-slot lists of summed distances.
 */
package io.quabevan.zoov.menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.quabevan.zoov.menu.api.TripService
import io.quabevan.zoov.menu.api.model.TripListResponse
import io.quabevan.zoov.network.model.user.User
import io.reactivex.rxkotlin.subscribeBy
import java.util.Calendar
import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAdjusters

class MenuViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    sealed class State {
        object Loading : State()
        object Done : State()
    }

    /**
     * These are created lazily, but init touches each one, so observers get the same instances;
     * state starts as Loading.
     */
    private val stateLazy = lazy { MutableLiveData<State>(State.Loading) }

    private val previousWeekLazy = lazy { MutableLiveData<List<Int>>() }
    private val currentWeekLazy = lazy { MutableLiveData<List<Int>>() }

    private val stateData: MutableLiveData<State> get() = stateLazy.value
    private val previousWeekData: MutableLiveData<List<Int>> get() = previousWeekLazy.value
    private val currentWeekData: MutableLiveData<List<Int>> get() = currentWeekLazy.value

    val liveDataState: LiveData<State> get() = stateData
    val previousWeekContent: LiveData<List<Int>> get() = previousWeekData
    val currentWeekContent: LiveData<List<Int>> get() = currentWeekData

    val firstName: MutableLiveData<String> =
        savedStateHandle.getLiveData("firstname")

    /**
     * Each change method posts the value and writes the same key in the handle; a null value is
     * passed through unchanged.
     */
    fun changeFirstName(value: String?) {
        firstName.postValue(value)
        savedStateHandle.set("firstname", value)
    }

    val leasingContractId: MutableLiveData<String> =
        savedStateHandle.getLiveData("leasing_id")

    fun changeLeasingId(value: String?) {
        leasingContractId.postValue(value)
        savedStateHandle.set("leasing_id", value)
    }

    val pricingId: MutableLiveData<String> =
        savedStateHandle.getLiveData("pricing_id")

    fun changePricingId(value: String?) {
        pricingId.postValue(value)
        savedStateHandle.set("pricing_id", value)
    }

    val user: MutableLiveData<User> =
        savedStateHandle.getLiveData<User>("user")

    fun fetchTripsData() {
        val now = ZonedDateTime.now()
        var previousWeekMonday =
            now.with(TemporalAdjusters.previous(DayOfWeek.MONDAY)).withHour(0)
                .withMinute(0).withSecond(0)

        val today = ZonedDateTime.now()

        // previous(MONDAY) never returns today, so on a Monday it already lands on last week's
        // Monday. On any other day it gives this week's Monday and needs one more step back; for
        // example, Wednesday the 10th goes to the 8th, then to the 1st.
        if (today.dayOfWeek != DayOfWeek.MONDAY) {
            previousWeekMonday =
                previousWeekMonday.with(TemporalAdjusters.previous(DayOfWeek.MONDAY))
        }

        // ISO_INSTANT writes both bounds in UTC, so midnight local time in a UTC+2 zone becomes
        // 22:00 of the day before.
        val beginTime =
            previousWeekMonday.format(DateTimeFormatter.ISO_INSTANT)
        val endTime = today.format(DateTimeFormatter.ISO_INSTANT)

        TripService.getTrips(beginTime, endTime)
            .subscribeBy(
                onError = {
                    stateData.postValue(State.Done)
                },
                onSuccess = {
                    stateData.postValue(State.Done)
                    parseTrips(it, previousWeekMonday)
                }
            )
    }

    /**
     * Buckets fourteen consecutive days starting from time. innerTime carries over between the
     * loops, so currentWeek slot 0 is day 8. Trips match a day by day-of-month only, and each
     * distance is truncated to Int before summing.
     */
    fun parseTrips(tripListResponse: TripListResponse, time: ZonedDateTime) {

        var innerTime = time

        val previousWeek = mutableListOf(0, 0, 0, 0, 0, 0, 0)
        val currentWeek = mutableListOf(0, 0, 0, 0, 0, 0, 0)

        for ((index, _) in previousWeek.withIndex()) {

            tripListResponse.trips?.forEach { trip ->

                val cal = Calendar.getInstance()
                // Trips without a start time are skipped.
                cal.time = trip.startedAt ?: return@forEach

                if (innerTime.dayOfMonth == cal[Calendar.DAY_OF_MONTH]) {
                    previousWeek[index] += (trip.distance?.toInt() ?: 0)
                }
            }

            innerTime = innerTime.plusDays(1)
        }

        for ((index, _) in currentWeek.withIndex()) {

            tripListResponse.trips?.forEach { trip ->

                val cal = Calendar.getInstance()
                cal.time = trip.startedAt ?: return@forEach

                if (innerTime.dayOfMonth == cal[Calendar.DAY_OF_MONTH]) {
                    currentWeek[index] += (trip.distance?.toInt() ?: 0)
                }
            }

            innerTime = innerTime.plusDays(1)
        }

        previousWeekData.postValue(previousWeek)
        currentWeekData.postValue(currentWeek)
    }

    init {
        stateData
        previousWeekData
        currentWeekData
    }

    fun setUser(user: User?) {
        // run is not a null-safe call, so a null argument is posted as well; the argument is then
        // stored under "user" whatever the current value is.
        user.run(this.user::postValue)
        this.user.value.run { savedStateHandle.set("user", user) }
    }

    companion object
}
