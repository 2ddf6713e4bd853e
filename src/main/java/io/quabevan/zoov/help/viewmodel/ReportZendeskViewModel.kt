package io.quabevan.zoov.help.viewmodel

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.quabevan.zoov.core.utils.SingleLiveEvent
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.help.R
import io.quabevan.zoov.zendesk.model.ReportForm
import io.quabevan.zoov.zendesk.model.ReportItem
import io.quabevan.zoov.zendesk.repository.ZendeskRepository
import io.quabevan.zoov.zendesk.utils.ZendeskRequestFactory
import pl.aprilapps.easyphotopicker.MediaFile
import zendesk.support.Support

/**
 * ViewModel used by activity to keep the state of the ticket creation.
 *
 * @property state The [SavedStateHandle] containing the saved state of this ViewModel.
 */
class ReportZendeskViewModel(val state: SavedStateHandle) : ViewModel() {

    /**
     * [MutableLiveData] emitting current [State] of the ViewModel.
     */
    private val mutableState: MutableLiveData<State> by lazy { MutableLiveData<State>() }
    val liveDataState: LiveData<State> = mutableState

    init {
        // Uses setValue rather than postValue so State.Normal is already set when the first
        // observer attaches. This must run on the main thread.
        mutableState.value = State.Normal
    }

    /**
     * [SingleLiveEvent] to notify the fragment responsible for the
     * the list of issue an error occurred to report.
     */
    private val errorEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }

    /**
     * [LiveData] emitting a string message to indicate an error has occurred while reporting the issue.
     */
    val liveDataMessageError: LiveData<String> = errorEvent

    /**
     * [SingleLiveEvent] to notify the fragment responsible for the
     * the list of issue about the success
     */
    private val successEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }

    /**
     * [LiveData] emitting a string message to indicate the issue has been reported successfully.
     */
    val liveDataMessageSuccess: LiveData<String> = successEvent


    /**
     * [MutableLiveData] emitting the first name of the caller
     */
    val firstName: MutableLiveData<String> = state.getLiveData("firstname")

    /**
     * [MutableLiveData] emitting the email of the caller
     */
    val email: MutableLiveData<String> = state.getLiveData("email")

    /**
     * [MutableLiveData] emitting the current [ReportForm],
     * indicating the the data required to report the issue.
     */
    var form: MutableLiveData<ReportForm> = state.getLiveData("form", ReportForm())

    /**
     * Add onto the [ReportForm.images] list the images requested as parameter.
     *
     * @param imageFiles The list of images to append onto the current loaded images.
     */
    fun addPictures(imageFiles: Array<out MediaFile>) {
        // The current ReportForm is changed in place, so the posted value is the same instance. If
        // form holds null, null is posted and stored.
        val newForm = form.value?.also { it.addImages(*imageFiles) }
        form.postValue(newForm)
        // A SavedStateHandle key read through getLiveData has that LiveData updated by set as
        // well, so form observers can be notified here and again when the post runs.
        state.set("form", newForm)
    }

    /**
     * Keep the first name and the email of the caller in the state
     */
    fun changeFirstNameEmail(anyFirstName: String?, anyEmail: String?) {
        firstName.postValue(anyFirstName)
        email.postValue(anyEmail)
        // Keys must match the ones given to getLiveData above, or the restored values won't reach
        // firstName and email.
        state.set("email", anyEmail)
        state.set("firstname", anyFirstName)
    }

    /**
     * Change the current [ReportForm.reportData] owns by the fragment to a new list of [ReportItem].
     *
     * @param data The new list used as [ReportForm.reportData]
     */
    fun changeReportItems(data: List<ReportItem>) {
        val newForm = form.value?.also { it.onReportDataChanged(data) }
        form.postValue(newForm)
        state.set("form", newForm)
    }

    /**
     * Resolve a string resource using the context passed as parameter.
     *
     * @param context The [Context] used to resolve the string resource.
     * @param resId The resource ID of the string resource to be resolved.
     * @return The resolved string resource.
     */
    private fun resolveString(context: Context, @StringRes resId: Int): String =  context.getString(resId)

    /**
     * Post the error message to the error event and set the state to normal.
     *
     * @param message The error message to be posted.
     */
    private fun onError(message: String?) {
        // Both posts go to the main thread in this order, so the error message is delivered before
        // the UI returns to Normal.
        errorEvent.postValue(message)
        mutableState.postValue(State.Normal)
    }

    /**
     * Set the state of the component to normal.
     */
    fun onNormal() {
        mutableState.postValue(State.Normal)
    }

    /**
     * Send report to Zendesk.
     *
     * @param type The type of the report.
     * @param context The [Context] used.
     */
    fun sendReport(type: ZendeskRequestFactory.Type, context: Context) {
        // setValue makes Loading visible synchronously, so sendReport must be called on the main
        // thread. Every exit path later posts another state.
        mutableState.value = State.Loading

        // The Zendesk providers are null until Support has been initialised. Both are needed, so
        // either being missing ends the send.
        val requestProvider = Support.INSTANCE.provider()?.requestProvider()
        val uploadProvider = Support.INSTANCE.provider()?.uploadProvider()

        if (requestProvider == null || uploadProvider == null) {
            ZoovLog.SUPPORT.e("Zendesk providers are empty, unable send tickets")
            onError(resolveString(context, R.string.error_report_issue_send))
            return
        }

        // form was created with a default ReportForm, so !! only throws if null was stored into
        // it.
        ZendeskRepository.sendZendeskRequest(
            context = context,
            requestProvider = requestProvider,
            uploadProvider = uploadProvider,
            reportForm = form.value!!,
            requestType = type,
            firstNameValue = firstName.value,
            emailValue = email.value,
            // A sent report's form is not reused: the next report starts from an empty one.
            onSuccess = { form.postValue(ReportForm()); mutableState.postValue(State.FinishOnSuccess(true)) },
            onFail = { onError(resolveString(context, io.quabevan.zoov.zendesk.R.string.error_report_issue_send)) }
        )
    }

    companion object {}

    /**
     * Class representing the current state of the viewModel.
     */
    sealed class State {

        /**
         * Normal state, non-blocking loading and clickable UI.
         */
        object Normal : State()


        /**
         * State used to indicate the current state is loading.
         */
        object Loading : State()

        /**
         * State used to indicate the UI that the report has been sent successfully.
         *
         * @property bikeIdValid Flag carried by the success state.
         */
        class FinishOnSuccess(val bikeIdValid: Boolean) : State()

    }

}
