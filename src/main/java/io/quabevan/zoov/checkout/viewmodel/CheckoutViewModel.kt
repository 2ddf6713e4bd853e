/*
 * Runs a checkout: it loads a pricing offer and the payment customer together, keeps the delivery
 * form's fields in a SavedStateHandle so they survive process recreation, and creates a leasing
 * from them. Screens observe the State stream, which starts at Loader, turns Normal once both
 * loads succeed, and ends in CheckoutSuccess, AuthRequired or ErrorMessage. The setters and
 * validateDeliveryForm must fill address, coordinates and last name before createLeasing runs, and
 * initAutoCompleteHelper must run before fetchNewPredictions.
 */
package io.quabevan.zoov.checkout.viewmodel

import android.content.Context
import android.location.Address
import android.location.Geocoder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.places.api.net.PlacesClient
import com.mapbox.geojson.Point
import io.quabevan.zoov.checkout.api.leasing.LeasingRepository
import io.quabevan.zoov.checkout.api.leasing.model.CheckoutMetadata
import io.quabevan.zoov.checkout.api.pricing.PricingRepository
import io.quabevan.zoov.checkout.api.pricing.model.PricingResponse
import io.quabevan.zoov.checkout.api.user.UserRepository
import io.quabevan.zoov.checkout.model.Pricing
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.network.model.leasing.LeasingPlace
import io.quabevan.zoov.payment.api.PaymentService
import io.quabevan.zoov.payment.api.model.CustomerResponse
import io.quabevan.zoov.payment.model.Customer
import io.quabevan.zoov.places.model.AutocompletePrediction
import io.quabevan.zoov.places.utils.PlaceAutocompleteProvider
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckoutViewModel(private val state: SavedStateHandle) : ViewModel() {
    /**
     * Each field is bound to its saved-state key; the setters below post to it and also write the
     * same key.
     */
    val mPickupId = state.getLiveData<String>("pickup")
    val mFirstName = state.getLiveData<String>("firstname")
    val mAddress = state.getLiveData<AutocompletePrediction>("address")
    val mAdditional = state.getLiveData<String>("additional")
    val mDelivery = state.getLiveData<String>("delivery")
    val mLastName = state.getLiveData<String>("lastname")
    val mCoordinates = state.getLiveData<Point>("coordinates")
    /**
     * Becomes true once a non-blank last name is set, and then createLeasing no longer sends the
     * last name to the user repository.
     */
    val mLastNameAlreadyKnown = state.getLiveData<Boolean>("already_known")

    private val stateFactory = lazy { MutableLiveData<State>() }
    /**
     * Must stay below stateFactory: this initializer reads the lazy, which has to exist already.
     */
    private val stateLiveData: LiveData<State> = getStateData()
    val liveDataState: LiveData<State>
        get() = stateLiveData

    private val customerFactory = lazy { MutableLiveData<Customer>() }
    private val customerLiveData: LiveData<Customer> = getCustomerData()
    val liveDataContent: LiveData<Customer>
        get() = customerLiveData

    private val pricingFactory = lazy { MutableLiveData<Pricing>() }
    private val pricingLiveData: LiveData<Pricing> = getPricingData()
    val pricing: LiveData<Pricing>
        get() = pricingLiveData

    lateinit var autocompleteHelper: PlaceAutocompleteProvider
    val predictions = MutableLiveData<List<AutocompletePrediction>>()

    /**
     * Runs after the properties above, so the lazies exist when the first state is set.
     */
    init {
        getStateData().value = State.Loader
        loadPricingAndCustomer()
    }

    fun loadPricingAndCustomer() {
        val pricingSingle = PricingRepository.getPricing()
            .doOnError(::handlePricingError)

        val customerSingle = PaymentService.getCustomerInfo()
            .doOnError(::handleCustomerError)

        // Both requests run together and the combiner runs only when both succeed; if either
        // fails, its own doOnError sets ErrorMessage before zip reports the error.
        val zipped = pricingSingle.zipWith(customerSingle, 
            BiFunction(::combinePricingAndCustomer))

        zipped.subscribeBy(
            onError = { ZoovLog.LEASING.e("Fetched all error") },
            onSuccess = { ZoovLog.LEASING.i("Fetched all successfully") }
        )
    }

    private fun handlePricingError(throwable: Throwable) {
        getStateData().value = State.ErrorMessage(throwable)
    }

    private fun handleCustomerError(throwable: Throwable) {
        getStateData().value = State.ErrorMessage(throwable)
    }

    /**
     * Returns Unit, so the zipped Single carries no value and serves only to sequence the updates.
     */
    private fun combinePricingAndCustomer(
        pricing: PricingResponse,
        customer: CustomerResponse
    ) {
        // Takes the first pricing entry; an empty list throws inside the combiner, so the error
        // reaches only the subscriber's log and the state stays Loader.
        getPricingData().postValue(pricing.pricing[0])
        getStateData().value = State.Normal
        getCustomerData().postValue(customer.customer)
    }

    /**
     * Needs mAddress with a place id and full postal address, mCoordinates, and loaded pricing, or
     * a !! throws. With skipDelivery false and no pickup id it sends two places (battery and
     * product delivery), with a pickup id only the battery one, and with skipDelivery true an
     * empty list.
     */
    fun createLeasing(selectedPaymentMethod: String, skipDelivery: Boolean = false) {
        var leasingPlaces = mutableListOf<LeasingPlace>()
        if(!skipDelivery) {
            leasingPlaces.add(LeasingPlace(
                googlePlaceId = mAddress.value!!.place.googlePlaceId!!,
                addressStreet = mAddress.value!!.place.postalAddress?.addressPrimary!!,
                addressCity = mAddress.value!!.place.postalAddress?.addressSecondary!!,
                addressFull = mAddress.value!!.place.postalAddress?.addressFull!!,
                point = mCoordinates.value!!,
                kind = LeasingPlace.Kind.DELIVERY_BATTERY,
                mAdditional.value,
                mDelivery.value
            ))
            // With no pickup id, the product is also delivered to the same address and
            // coordinates.
            if(mPickupId.value == null) {
                leasingPlaces.add(LeasingPlace(
                    googlePlaceId = mAddress.value!!.place.googlePlaceId!!,
                    addressStreet = mAddress.value!!.place.postalAddress?.addressPrimary!!,
                    addressCity = mAddress.value!!.place.postalAddress?.addressSecondary!!,
                    addressFull = mAddress.value!!.place.postalAddress?.addressFull!!,
                    point = mCoordinates.value!!,
                    kind = LeasingPlace.Kind.DELIVERY_PRODUCT,
                    mAdditional.value,
                    mDelivery.value
                ))
            }
        }

        // Pricing must have loaded through loadPricingAndCustomer, or this throws.
        val pricingId = getPricingData().value?.id!!

        getStateData().postValue(State.Loader)
        val c = getPricingData().value
        // The pricing's cancellation flag becomes the metadata string, or null when pricing or
        // metadata lacks it.
        val leasingCanceled = c?.metadata?.leasingCanceled
        val checkoutMetadata = CheckoutMetadata(canceled = leasingCanceled?.toString())
        LeasingRepository.createLeasing(
                userId = Session.getUserIdFromToken()!!,
                pricingId = pricingId,
                paymentMethodId = selectedPaymentMethod,
                places = leasingPlaces,
                metadata = checkoutMetadata
            )
            .subscribeBy(onError = {
                getStateData().postValue(State.ErrorMessage(it))
            }, onSuccess = {
                if (it.paymentInfo?.secret != null) {
                    // Payment info means the payment still needs authorising with this secret;
                    // the leasing created opens once it is confirmed. Without it, the leasing id
                    // is required.
                    leasingAwaitingPayment = it.id
                    getStateData().value = State.AuthRequired(it.paymentInfo.secret)
                } else {
                    getStateData().postValue(State.CheckoutSuccess(it.id!!))
                }
                if (mLastNameAlreadyKnown.value != true && !skipDelivery) {
                    // Sends the last name only when it was not already known and a delivery form,
                    // which sets it, was filled; the result is ignored either way.
                    UserRepository.setLastName(lastName = mLastName.value!!).subscribeBy(
                            onComplete = { },
                            onError = {
                                // Do nothing
                            }
                        )
                }
            })
    }


    /**
     * Runs on the IO dispatcher, so the result is handed over with postValue; autocompleteHelper
     * must already be set, or the lateinit access throws.
     */
    fun fetchNewPredictions(input: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val newPredictions = autocompleteHelper.getAutocomplete(input,
                null, true)?.toMutableList()
            predictions.postValue(newPredictions)
        }
    }

    /**
     * Returns null both when geocoding fails with IOException and when nothing matches.
     */
    fun getLocationFromAddress(strAddress: String, context: Context): Point? {
        val coder = Geocoder(context)

        val address: List<Address>?

        return try {
            // May throw an IOException
            address = coder.getFromLocationName(strAddress, 5)
            // Of up to five matches, only the first is used; Point takes longitude before
            // latitude.
            if(address == null || address.isEmpty()) null else {
                val location: Address = address[0]
                Point.fromLngLat(location.longitude, location.latitude)
            }
        } catch (ex: IOException) {
            null
        }
    }

    /**
     * The three getters return the same MutableLiveData each time, created on first access.
     */
    fun getCustomerData() = customerFactory.value

    fun getStateData() = stateFactory.value

    fun getPricingData() = pricingFactory.value

    /**
     * Loader and Normal carry nothing; the other states carry the data the screen needs for its
     * next step.
     */
    sealed class State {
        object Normal : State()
        object Loader : State()
        class CheckoutSuccess(val leasingContractId: String) : State()
        class ErrorMessage(val throwable: Throwable) : State()
        class AuthRequired(val secret: String) : State()
    }

    companion object

    /**
     * Must be called before fetchNewPredictions.
     */
    fun initAutoCompleteHelper(placesClient: PlacesClient) {
        autocompleteHelper = PlaceAutocompleteProvider(placesClient)
    }

    /** The leasing contract created, whose payment awaits its confirmation. */
    private var leasingAwaitingPayment: String? = null

    /** The payment is confirmed: the leasing created opens, and none is created again. */
    fun onPaymentConfirmed() {
        // Throws unless an AuthRequired result stored the leasing id first.
        getStateData().value = State.CheckoutSuccess(leasingAwaitingPayment!!)
    }

    fun onNormal(){
        getStateData().setValue(CheckoutViewModel.State.Normal)
    }

    /**
     * A null customer leaves the current value unchanged.
     */
    fun onResume(customer:Customer?) {
        if (customer != null) {
            getCustomerData().postValue(customer)
        }
    }

    fun setFirstName(value: String?) {
        mFirstName.postValue(value)
        state.set("firstname", value)
    }

    fun setLastName(value: String?) {
        mLastName.postValue(value)
        state.set("lastname", value)
        // A blank name is stored but leaves the flag as it was, so once true it stays true.
        if(!(value.isNullOrBlank())) {
            mLastNameAlreadyKnown.postValue(true)
            state.set("already_known", true)
        }
    }

    fun setPickupId(value: String?) {
        mPickupId.postValue(value)
        state.set("pickup", value)
    }

    fun setPlace(autocompletePrediction: AutocompletePrediction) {
        mAddress.postValue(autocompletePrediction)
        state.set("address", autocompletePrediction)
    }

    /**
     * Stores the delivery form so createLeasing can read coordinates, additional and delivery
     * details, and the last name.
     */
    fun validateDeliveryForm(coordinates: Point, lastName: String, additional: String?,
                             delivery: String?){
        mCoordinates.postValue(coordinates)
        mAdditional.postValue(additional)
        mDelivery.postValue(delivery)
        mLastName.postValue(lastName)
        state.set("coordinates", coordinates)
        state.set("additional", additional)
        state.set("delivery", delivery)
        state.set("lastname", lastName)
    }
}
