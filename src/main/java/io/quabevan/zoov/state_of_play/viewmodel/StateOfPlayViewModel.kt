/*
 * Guides a user through photographing a bike from a set of angles for a leasing's state-of-play
 * report, then files the report with Zendesk and marks the state of play done. The angle order
 * comes from remote config, or the PictureAngle declaration order if none is set. Each photo is
 * added to a ReportForm that is mirrored into SavedStateHandle, and the number of photos picks the
 * next angle to request. sendReport moves the state to Loading and sends the form; on success
 * submitStateOfPlay updates the leasing and posts Success, and any failure goes through onError.
 * setLeasingId and setIsStateOfPlayEnd must have taken effect before sendReport, because the
 * submit step force-unwraps leasingId.value.
 */
package io.quabevan.zoov.state_of_play.viewmodel

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.quabevan.zoov.core.utils.RemoteConfigHelper
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.state_of_play.R
import io.quabevan.zoov.state_of_play.api.LeasingRepository
import io.quabevan.zoov.zendesk.model.ReportForm
import io.quabevan.zoov.zendesk.repository.ZendeskRepository
import io.quabevan.zoov.zendesk.utils.ZendeskRequestFactory
import io.reactivex.rxkotlin.subscribeBy
import pl.aprilapps.easyphotopicker.MediaFile
import java.util.Locale
import zendesk.support.RequestProvider
import zendesk.support.Support
import zendesk.support.UploadProvider

class StateOfPlayViewModel(private val savedState: SavedStateHandle) : ViewModel() {

    companion object {

        private const val KEY_FORM = "form"
        private const val KEY_IS_END = "is_end"
        private const val KEY_LEASING_ID = "leasing_id"
        private const val KEY_FIRST_NAME = "firstname"
        private const val KEY_EMAIL = "email"

    }

    private val stateDataLazy = lazy { MutableLiveData<State>() }
    /**
     * This initializer reads the state getter, which only works because stateDataLazy is declared
     * and initialized above it. Moving the lazy below this line would make the getter see an
     * uninitialized delegate.
     */
    private var stateLiveData: LiveData<State> = state
    val liveDataState: LiveData<State>
        get() = stateLiveData

    private val state: MutableLiveData<State>
        get() = stateDataLazy.value


    private val errorMessageLazy = lazy { MutableLiveData<String>() }
    private var errorMessageLiveData: LiveData<String> = errorMessage
    val liveDataMessageError: LiveData<String>
        get() = errorMessageLiveData

    private val errorMessage: MutableLiveData<String>
        get() = errorMessageLazy.value

    private val successMessageLazy = lazy { MutableLiveData<String>() }
    private var successMessageLiveData: LiveData<String> = successMessage
    val liveDataMessageSuccess: LiveData<String>
        get() = successMessageLiveData

    private val successMessage: MutableLiveData<String>
        get() = successMessageLazy.value

    /**
     * A comma list such as "back, front" gives [BACK, FRONT]. Names are trimmed and upper-cased,
     * and valueOf throws for any name that does not match an enum constant. A null config
     * falls back to all angles in declaration order.
     */
    private val pictureAnglesLazy = lazy {
        val angleNames: List<String>? =
            RemoteConfigHelper.getStateOfPlayPhotosAngles()?.split(",")?.map { it.trim().uppercase(
                Locale.ROOT) }
        val angles = angleNames?.map { name -> PictureAngle.valueOf(name) }
        (angles ?: PictureAngle.values().toList())
    }
    private val pictureAngles: List<PictureAngle>
        get() = pictureAnglesLazy.value


    /**
     * The form is restored from saved state after process death and is otherwise a new empty form.
     */
    var form: ReportForm =
        savedState[KEY_FORM] ?: ReportForm()

    init {
        // The first angle is set with setValue during construction, so observers see it as soon as
        // they attach.
        pictureAngles.firstOrNull()?.let {
            state.value = State.OnNextPicture(it)
        }
    }


    /**
     * These values are backed by SavedStateHandle, but the setters below use postValue. Their
     * .value therefore updates only after a main-thread dispatch.
     */
    val firstName: MutableLiveData<String> = savedState.getLiveData(KEY_FIRST_NAME)
    val email: MutableLiveData<String> = savedState.getLiveData(KEY_EMAIL)
    val leasingId: MutableLiveData<String> = savedState.getLiveData(KEY_LEASING_ID)
    val isEnd: MutableLiveData<Boolean> = savedState.getLiveData(KEY_IS_END)

    fun addPictures(imageFiles: Array<MediaFile>) {
        form.addImages(*imageFiles)
        // The form is written back after each change so the collected images survive process
        // recreation.
        savedState[KEY_FORM] = form
    }

    fun changeFirstNameEmail(firstName: String?, email: String?) {
        this.firstName.postValue(firstName)
        this.email.postValue(email)
        savedState[KEY_EMAIL] = email
        savedState[KEY_FIRST_NAME] = firstName
    }

    private fun Context.resolveString(resId: Int): String = getString(resId)

    /**
     * The count of collected images is the index of the next angle. With [BACK, RIGHT, FRONT,
     * LEFT] and 2 images it returns FRONT, and with 4 images it returns null.
     */
    private fun findNextAngle(): PictureAngle? {
        return if (form.images.size < pictureAngles.size) {
            pictureAngles[form.images.size]
        } else null
    }


    /**
     * The stream is subscribed without a scheduler, so both outcomes use postValue or onError,
     * which are safe from any thread.
     */
    private fun submitStateOfPlay(context: Context) {
        val leasingId = this.leasingId.value!!
        val isEnd = this.isEnd.value == true
        LeasingRepository.stateOfPlayDone(leasingId, isEnd)
            .subscribeBy(
                onError = {
                    // If the leasing could not be updated, print an error.
                    onError(context.resolveString(R.string.error_message_error_occurred))
                },
                // On complete, post success
                onComplete = {
                    state.postValue(State.Success)
                }
            )
    }

    fun hasAllPhotos(): Boolean {
        // This uses strict equality, so having more images than angles also returns false.
        return form.images.size == pictureAngles.size
    }

    fun lastPhotoLoaded() {
        state.postValue(State.PicturesLoaded)
    }

    fun onError(message: String?) {
        errorMessage.postValue(message)
        // Resetting to PicturesLoaded takes the UI out of Loading so the user can retry.
        state.postValue(State.PicturesLoaded)
    }

    fun sendReport(type: ZendeskRequestFactory.Type, context: Context) {
        // start progress
        state.value = State.Loading

        val requestProvider: RequestProvider? = Support.INSTANCE.provider()?.requestProvider()
        val uploadProvider: UploadProvider? = Support.INSTANCE.provider()?.uploadProvider()

        // Link the report to the leasing contract
        form.leasingContractId = leasingId.value

        // Add a tag for state of play so the tickets are marked as state of play
        if (isEnd.value == true) form.tags.add("state_of_play_end")
        else form.tags.add("state_of_play_start")

        form.tags.add("zoov_leasing")

        // Both Zendesk providers are required, and if either is missing the report fails at once
        // without a network call.
        if (requestProvider != null && uploadProvider != null) {
            ZendeskRepository.sendZendeskRequest(
                context,
                requestProvider,
                uploadProvider,
                form,
                type,
                firstName.value,
                email.value,
                { ->
                    submitStateOfPlay(context)
                },
                { ->
                    onError(context.resolveString(io.quabevan.zoov.zendesk.R.string.error_report_issue_send))
                }
            )
        } else {
            // Could not send report
            ZoovLog.SUPPORT.e("Zendesk providers are empty, unable send tickets")
            onError(context.resolveString(R.string.error_report_issue_send))
        }
    }

    /**
     * These are the screen states that observers switch on. OnNextPicture carries the angle to
     * prompt for.
     */
    sealed class State {
        object PicturesLoaded : State()
        object Loading : State()
        class OnNextPicture(val pictureAngle: PictureAngle) : State()
        object Success : State()
    }

    fun setIsStateOfPlayEnd(endStateOfPlay: Boolean) {
        isEnd.postValue(endStateOfPlay)
        savedState[KEY_IS_END] = endStateOfPlay
    }

    fun setLeasingId(leasingId: String) {
        this.leasingId.postValue(leasingId)
        savedState[KEY_LEASING_ID] = leasingId

    }

    /**
     * When every angle has a photo, nothing is posted and the state is left as it was.
     */
    fun startNextPhoto() {
        // Get the next angle, if everything is fine, there is one left. So check if we can start the next picture.
        findNextAngle()?.let { nextAngle ->
            state.postValue(State.OnNextPicture(nextAngle))
        }
    }

    /**
     * The declaration order is the fallback capture order. Remote config entries must match these
     * constant names after upper-casing.
     */
    enum class PictureAngle(@StringRes val subTitle: Int, @DrawableRes val image: Int) {
        BACK(R.string.state_of_play_bike_back, R.drawable.illu_back),
        RIGHT(R.string.state_of_play_bike_right, R.drawable.illu_right),
        FRONT(R.string.state_of_play_bike_front, R.drawable.illu_front),
        LEFT(R.string.state_of_play_bike_left, R.drawable.illu_left);
    }
}
