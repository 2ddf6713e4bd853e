/*
 * Drives the add-card screen through a single LiveData of State that the screen observes.
 * createPaymentMethod shows Loader and asks Stripe to create a payment method from the card
 * params; on success, savePaymentMethod registers the returned id with PaymentService for the
 * current user. If the backend reply carries a secret, the state becomes AuthRequired so the
 * screen can run authentication and then call onAuthenticatePaymentMethodResult. Otherwise the
 * state becomes Success with the customer. Every failure along the way ends in Error with a
 * localized message.
 */
package io.quabevan.zoov.payment.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stripe.android.ApiResultCallback
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import io.quabevan.zoov.core.model.ErrorCode
import io.quabevan.zoov.core.model.ServiceError
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.payment.api.PaymentService
import io.quabevan.zoov.payment.model.Customer
import io.quabevan.zoov.payment.utils.extention.getStripe
import io.quabevan.zoov.stripe.R
import io.reactivex.rxkotlin.subscribeBy
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import io.quabevan.zoov.core.R as CoreR

class AddPaymentMethodViewModel : ViewModel() {

    /**
     * FillData is the starting state and Loader covers the time a request is running. AuthRequired
     * carries the payment method id and client secret the screen needs for authentication.
     */
    sealed class State {
        object FillData : State()
        object Loader : State()
        class Error(val message: String) : State()
        class Success(val customer: Customer?) : State()
        class AuthRequired(val paymentMethodId: String, val clientSecret: String) : State()
    }

    /**
     * Only this class writes the state; observers get it read-only through liveDataState.
     */
    private val state: MutableLiveData<State> by lazy { MutableLiveData<AddPaymentMethodViewModel.State>() }

    val liveDataState: LiveData<AddPaymentMethodViewModel.State>
        get() = state

    /**
     * Setting FillData here gives an observer a state as soon as it subscribes.
     */
    init {
        state.value =
            State.FillData
    }

    fun createPaymentMethod(
        context: Context,
        params: PaymentMethodCreateParams,
        setAsDefault: Boolean,
        view: View
    ) {
        // LiveData.setValue must run on the main thread, so this call and the value assignments in
        // the callbacks below depend on running there.
        this.state.value = State.Loader
        // The Stripe instance comes from the view's context, while the strings come from the
        // context parameter.
        view.context.getStripe().createPaymentMethod(
            params,
            callback = object : ApiResultCallback<PaymentMethod> {
                override fun onSuccess(result: PaymentMethod) {
                    // Loader stays on screen until savePaymentMethod gets the backend's reply.
                    savePaymentMethod(context, result.id!!, setAsDefault)
                    ZoovLog.PAYMENT.i("Payment method created on Stripe")
                }

                override fun onError(e: Exception) {
                    ZoovLog.PAYMENT.e(e, "Error creating payment method on Stripe")
                    // Any Stripe failure shows the same unknown-card message, whatever its cause.
                    state.value =
                        State.Error(
                            context.getString(R.string.payment_add_method_error_unknown_card)
                        )
                }
            }
        )
    }

    fun onAuthenticatePaymentMethodResult(
        context: Context,
        succeeded: Boolean,
        message: String? = null
    ) {
        if (succeeded) {

            // After authentication succeeds, the customer is fetched again. If that fetch fails,
            // the result still counts as Success, but with a null customer.
            PaymentService.getCustomerInfo().subscribeBy(
                onError = { state.value = State.Success(null) },
                onSuccess = { state.value = State.Success(it.customer) }
            )
        } else {
            // A message from the authentication flow takes priority; a generic message is used
            // only when it is null.
            state.value = State.Error(
                message ?: context.getString(R.string.error_message_error_occurred)
            )
        }
    }

    fun onError(message: String) {
        state.value =
            State.Error(message)
    }

    /**
     * Links the Stripe payment method to the user id taken from the session token; the !! throws
     * when the token yields no id.
     */
    fun savePaymentMethod(context: Context, paymentMethodId: String, setAsDefault: Boolean) {
        // Errors map to messages: a UserServiceError goes through ErrorCode.getUserMessage with 0,
        // network exceptions give the no-internet text, and anything else gives the generic error.
        PaymentService.createPaymentMethod(
            paymentMethodId,
            setAsDefault,
            Session.getUserIdFromToken()!!
        ).subscribeBy(
            onError = {
                val errorMessage =
                    when (it) {
                        is ServiceError.UserServiceError -> ErrorCode.getUserMessage(context, it, 0)
                        is UnknownHostException,
                        is IOException,
                        is SocketTimeoutException ->
                            context.getString(CoreR.string.error_no_internet)

                        else ->
                            context.getString(CoreR.string.error_message_error_occurred)
                    }
                state.value =
                    State.Error(errorMessage)
            },
            onSuccess = {
                val secret = it.secret
                if (secret == null) {
                    // A null secret means no further verification is needed, so the reply's
                    // customer goes straight to Success.
                    ZoovLog.PAYMENT.i("Payment method successfully added")
                    state.value =
                        State.Success(
                            it.customer
                        )
                } else {
                    // A non-null secret is paired with the same payment method id so the screen
                    // can start authentication.
                    ZoovLog.PAYMENT.i("Payment method need verification")
                    state.value =
                        State.AuthRequired(
                            paymentMethodId,
                            secret
                        )
                }
            }
        )
    }
}
