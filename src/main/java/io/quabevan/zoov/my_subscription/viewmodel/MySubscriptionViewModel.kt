/*
 * Backs a subscription screen by loading a leasing contract, a price and, when a payment secret is
 * present, the payment customer, then reporting the outcome through one view-state LiveData.
 * fetchLeasingContract starts the chain: it calls fetchPricing only until a price is cached, and
 * either step ends in Normal or hands off to fetchCustomer, which ends in NeedPayment. The leasing
 * id and secret sit in the SavedStateHandle so they survive process recreation. The leasing id
 * must be set before fetchLeasingContract or changeCancel runs, because both read it with !!. Any
 * failed request posts Error.
 */
package io.quabevan.zoov.my_subscription.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.my_subscription.api.PricingRepository
import io.quabevan.zoov.my_subscription.model.Pricing
import io.quabevan.zoov.network.model.recovery.LeasingContract
import io.quabevan.zoov.payment.api.PaymentService
import io.quabevan.zoov.payment.model.Customer
import io.reactivex.rxkotlin.subscribeBy

class MySubscriptionViewModel(private val savedState: SavedStateHandle) : ViewModel() {

    /**
     * Every screen outcome the view renders; the Normal and NeedPayment states carry the data
     * already loaded.
     */
    sealed class State {
        class Error(val error: Throwable) : State()
        class Normal(val pricing: Pricing, val leasingContract: LeasingContract) : State()
        class NeedPayment(val pricing: Pricing, val leasingContract: LeasingContract, val customer: Customer): State()
        object Loading : State()
        object PaymentSuccess: State()
        object UnsubscribeSuccess : State()
    }

    private val contractLazy = lazy { MutableLiveData<LeasingContract>() }
    private val customerLazy = lazy { MutableLiveData<Customer>() }
    private val viewStateLazy = lazy { MutableLiveData<MySubscriptionViewModel.State>() }
    private val pricingLazy = lazy { MutableLiveData<Pricing>() }

    /**
     * Backed by the SavedStateHandle, so a value survives process recreation and restores under
     * the same key.
     */
    val leasingContractId: MutableLiveData<String> = savedState.getLiveData(SAVED_LEASING_ID)

    val secret: MutableLiveData<String> = savedState.getLiveData(SAVED_SECRET)

    init {
        // Create the view state and customer live data right away
        viewStateLiveData
        customerLiveData
    }

    val contractLiveData: MutableLiveData<LeasingContract>
        get() = contractLazy.value

    val customerLiveData: MutableLiveData<Customer>
        get() = customerLazy.value

    val viewStateLiveData: MutableLiveData<State>
        get() = viewStateLazy.value

    fun changeCancel() {
        viewStateLiveData.postValue(State.Loading)
        // Flips the current flag: a contract already canceled sends false, which reactivates it; a
        // canceled flag of false, or a missing contract or metadata, sends true.
        val cancelled = !(contractLiveData.value?.metadata?.leasingCanceled ?: false)
        PricingRepository.changeCancelStatus(leasingContractId.value!!, cancelled.toString())
            .subscribeBy(
                onError = {
                    viewStateLiveData.postValue(State.Error(it))
                },
                onComplete = {
                    val contract = contractLiveData.value!!
                    if (cancelled) {
                        // Saves the contract end time in milliseconds, or 1L when the contract has
                        // no end date.
                        Session.saveRestitutionStarted(contract.endingAt?.time ?: 1L)
                        viewStateLiveData.postValue(State.UnsubscribeSuccess)
                    } else {
                        Session.saveRestitutionStarted(null)
                        // After reactivation the contract is reloaded, so the screen returns to
                        // Normal or NeedPayment instead of a success state.
                        fetchLeasingContract()
                    }
                }
            )
    }

    fun fetchLeasingContract(){
        viewStateLiveData.postValue(State.Loading)
        PricingRepository.getLeasingContract(leasingContractId.value!!)
            .subscribeBy(
                onError = {
                    viewStateLiveData.postValue(State.Error(it))
                },
                onSuccess = {
                    contractLiveData.postValue(it)
                    if (pricingLiveData.value == null) fetchPricing()
                    else {
                        // A stored secret means payment is still pending, so the customer must be
                        // loaded before NeedPayment can be shown.
                        if (secret.value == null) {
                            viewStateLiveData.postValue(State.Normal(pricingLiveData.value!!, it))
                        } else fetchCustomer()
                    }
                }
            )
    }

    fun fetchPricing(){
        viewStateLiveData.postValue(State.Loading)
        PricingRepository.getPricing()
            .subscribeBy(
                onError = {
                    viewStateLiveData.postValue(State.Error(it))
                },
                onSuccess = {
                    pricingLiveData.postValue(it.pricing[0])
                    if (secret.value == null){
                        viewStateLiveData.postValue(State.Normal(it.pricing[0], contractLiveData.value!!))
                    } else {
                        fetchCustomer()
                    }
                }
            )
    }

    fun fetchCustomer(){
        viewStateLiveData.postValue(State.Loading)

        PaymentService
            .getCustomerInfo()
            .subscribeBy(
                onError = {
                    viewStateLiveData.postValue(State.Error(it))
                },
                onSuccess = {
                    customerLiveData.postValue(it.customer)
                    viewStateLiveData.postValue(State.NeedPayment(pricingLiveData.value!!, contractLiveData.value!!, it.customer!!))
                }
            )
    }

    fun changeLeasingId(id: String?) {
        leasingContractId.postValue(id)
        // savedState.set stores the id in the handle right away, while postValue reaches observers
        // later on the main thread.
        savedState.set(SAVED_LEASING_ID, id)
    }

    fun changeSecret(secret: String?) {
        this.secret.postValue(secret)
        savedState.set(SAVED_SECRET, secret)
    }

    val pricingLiveData: MutableLiveData<Pricing>
        get() = pricingLazy.value

    /**
     * Read-only views so observers cannot push values into the ViewModel.
     */
    val liveDataContent: LiveData<Customer>
        get() = customerLiveData

    val liveDataViewState: LiveData<State>
        get() = viewStateLiveData

    fun onLoader() {
        viewStateLiveData.postValue(State.Loading)
    }

    fun onNeedPayment() {
        // Rebuilds NeedPayment only when all three values are loaded, otherwise the state is left
        // as it is; it assigns value directly, so it must run on the main thread.
        if (pricingLiveData.value != null && contractLiveData.value != null && customerLiveData.value != null) {
            viewStateLiveData.value =
                State.NeedPayment(pricingLiveData.value!!, contractLiveData.value!!, customerLiveData.value!!)
        }
    }

    fun onResume(customer: Customer?) {
        // A null customer is ignored, so the previously loaded customer stays.
        customer?.let {
            customerLiveData.postValue(it)
        }
    }

    fun onSuccess() {
        viewStateLiveData.postValue(State.PaymentSuccess)
    }

    companion object {
        private const val SAVED_SECRET = "secret"
        private const val SAVED_LEASING_ID = "leasing_id"
    }
}
