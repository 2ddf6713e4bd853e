/*
 * Loads the customer and its payment methods from PaymentService and exposes them, with a screen
 * state, through two LiveData streams. Construction sets Initializing and starts the first fetch.
 * Deleting a method or setting the default switches the state to Loader, and on success replaces
 * the customer with the one in the response and moves to Data. A failure of the initial load
 * becomes InitializingError and later failures become ErrorMessage, each carrying the Throwable.
 */
package io.quabevan.zoov.payment.ui.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.quabevan.zoov.network.model.user.PaymentMethod
import io.quabevan.zoov.payment.api.PaymentService
import io.quabevan.zoov.payment.api.model.CustomerResponse
import io.quabevan.zoov.payment.model.Customer
import io.reactivex.rxkotlin.subscribeBy

class ListPaymentMethodViewModel : ViewModel() {
    private val stateLiveData: MutableLiveData<State> by lazy { MutableLiveData<State>() }
    private val contentLiveData: MutableLiveData<Customer> by lazy { MutableLiveData<Customer>() }

    init {
        // Reading both lazy properties creates them before the first value is set.
        stateLiveData
        contentLiveData
        stateLiveData.value = State.Initializing
        refreshData(true)
    }

    fun onResume() {}

    private fun setDataState(customerResponse: CustomerResponse) {
        // The content is posted before the state, using postValue, which hands the value to the
        // main thread from whichever thread the callback runs on.
        contentLiveData.postValue(customerResponse.customer)
        stateLiveData.postValue(State.Data)
    }

    fun deletePaymentMethod(paymentMethod: PaymentMethod) {
        // Loader stays until the service responds; success goes through setDataState with the
        // customer taken from the response.
        stateLiveData.value = State.Loader
        PaymentService.deletePaymentMethod(paymentMethod.id)
            .subscribeBy(
                onSuccess = ::setDataState,
                onError = {
                    stateLiveData.value = State.ErrorMessage(it)
                }
            )
    }

    val liveDataContent: LiveData<Customer>
        get() = contentLiveData

    val liveDataState: LiveData<State>
        get() = stateLiveData

    fun refreshData(isInitialLoad: Boolean) {
        PaymentService.getCustomerInfo()
            .subscribeBy(
                onSuccess = {
                    if (stateLiveData.value != State.Data) {
                        // Data is posted only when the state is not already Data, so a refresh
                        // does not re-emit the same state; the content is posted either way.
                        stateLiveData.postValue(State.Data)
                    }
                    contentLiveData.postValue(it.customer)
                },
                onError = {
                    if (isInitialLoad) {
                        // The constructor's load passes true, so its failure is InitializingError,
                        // while refreshes that pass false report ErrorMessage.
                        stateLiveData.value = State.InitializingError(it)
                    } else {
                        stateLiveData.value = State.ErrorMessage(it)
                    }
                }
            )
    }

    fun setCustomer(customer: Customer?) {
        contentLiveData.value = customer
    }

    fun setDefaultPaymentMethod(paymentMethod: PaymentMethod) {
        stateLiveData.value = State.Loader
        PaymentService.setDefaultPaymentMethod(paymentMethod.id)
            .subscribeBy(
                onSuccess = ::setDataState,
                onError = {
                    stateLiveData.value = State.ErrorMessage(it)
                }
            )
    }

    /**
     * Initializing, Data and Loader are singletons without data; the two error states each carry
     * the Throwable that caused them.
     */
    sealed class State {
        object Initializing : State()
        object Data : State()
        object Loader : State()
        class InitializingError(val throwable: Throwable) : State()
        class ErrorMessage(val throwable: Throwable) : State()
    }
}
