/*
 * Runs the checkout screen and drives the leasing payment through an activity-scoped view model.
 * Observers registered in onViewCreated fill in the pricing, address, static map and payment
 * method spinner, and they route each view model State to the loader, the error text, Stripe
 * confirmation or the pairing screen. The checkout button asks the view model to create the
 * leasing. onActivityResult feeds two kinds of result back into the view model: a customer
 * returned from the add-payment-method screen, and the outcome of a Stripe payment confirmation.
 */
package io.quabevan.zoov.checkout.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import coil.load
import com.mapbox.geojson.Point
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.model.StripeIntent
import io.quabevan.zoov.checkout.R
import io.quabevan.zoov.checkout.databinding.FragmentCheckoutBinding
import io.quabevan.zoov.checkout.model.Pricing
import io.quabevan.zoov.checkout.model.prettyPrint
import io.quabevan.zoov.checkout.viewmodel.CheckoutViewModel
import io.quabevan.zoov.checkout.viewmodel.CheckoutViewModel.State
import io.quabevan.zoov.core.base.BaseFragment
import io.quabevan.zoov.core.model.ErrorCode
import io.quabevan.zoov.core.model.ServiceError
import io.quabevan.zoov.core.utils.RemoteConfigHelper
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.core.utils.observeNotNull
import io.quabevan.zoov.map.utils.createStaticMapUrl
import io.quabevan.zoov.payment.model.Customer
import io.quabevan.zoov.payment.utils.extention.confirmPayment
import io.quabevan.zoov.payment.utils.extention.stripe
import io.libraries.actions.Actions
import io.libraries.actions.startActivityAndFinishCurrent
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class CheckoutFragment : BaseFragment() {

    /**
     * Created on first access and kept for the fragment instance's lifetime, so onCreateView hands
     * back the same root view each time it runs.
     */
    private val binding by lazy {
        FragmentCheckoutBinding.inflate(layoutInflater)
    }

    /**
     * Shared with the host activity, so state set by earlier screens in the same activity
     * (address, pickup id) is visible here.
     */
    private val viewModel: CheckoutViewModel by activityViewModels()

    private fun showStaticMap(coordinates: Point?) {
        // A null point loads nothing and leaves whatever image the map view already shows.
        coordinates?.let {
            val staticMapUrl = createStaticMapUrl(it)
            binding.staticMap.load(staticMapUrl)
        }
    }

    private fun handleState(state: State?) {
        // Normal and null change nothing on screen, so any loader or error that is already showing
        // stays as it is.
        when (state) {
            is State.Normal, null -> {
            }
            is State.Loader -> showLoader()
            is State.ErrorMessage -> handleError(state.throwable)
            is State.AuthRequired -> confirmStripePayment(state.secret)
            is State.CheckoutSuccess -> openPairingAndFinish(state.leasingContractId)
        }
    }

    private fun bindPricing(pricing: Pricing?) {
        // A null pricing keeps the previous texts. Rules with a null summary become empty lines in
        // the joined text.
        if (pricing != null) {
            binding.myZoovTitle.text = pricing.title
            binding.myZoovSubtitle.text = pricing.summary
            binding.myZoovRules.text = pricing.rules?.joinToString("\n") { it.summary ?: "" } ?: ""
            // Only the first tier's price is shown, both as the price label and inside the pay
            // button text.
            val price = pricing.plan?.tiers?.get(0)?.price
            binding.myZoovPrice.text = price.prettyPrint()
            binding.checkout.text = getString(R.string.checkout_pay_btn, price.prettyPrint())
            // For example, interval "month" gives "/" followed by the localized month string. An
            // unknown or null interval leaves just "/".
            binding.myZoovSubPrice.text =
                "/" + getIntervalWithValue(binding.myZoovSubPrice.context, pricing.plan?.interval, 1)
        }
    }

    private fun bindCustomer(content: Customer?) {
        updatePaymentMethods(content)
    }

    fun getIntervalWithValue(context: Context, value: String?, intervalValue: Int): String {
        if (value != null) {
            // Only the four keys day, week, month and year are recognised. Any other value, like
            // null, yields an empty string.
            return when (value) {
                "day" -> context.resources.getString(R.string.day)
                "week" -> context.resources.getString(R.string.week)
                "month" -> context.resources.getString(R.string.month)
                "year" -> context.resources.getString(R.string.year)
                else -> {
                    ""
                }
            }
        }
        return ""
    }

    fun confirmStripePayment(paymentSecret: String) {
        // The !! assumes a payment method is still selected when the AuthRequired state arrives.
        // The confirmation outcome comes back through stripe.onPaymentResult in onActivityResult.
        confirmPayment(this, binding.paymentSpinner.selectedPaymentMethodId!!, paymentSecret)
    }

    fun handleError(throwable: Throwable) {
        context?.let { context ->
            val errorMessage = when (throwable) {
                is ServiceError.UserServiceError -> ErrorCode.getUserMessage(context, throwable, 0)
                is UnknownHostException, is IOException, is SocketTimeoutException ->
                    context.getString(io.quabevan.zoov.core.R.string.error_no_internet)
                else -> context.getString(io.quabevan.zoov.core.R.string.error_message_error_occurred)
            }
            showError(errorMessage)
        }
    }

    fun onEditAddressClick(view: View) {
        findNavController().popBackStack()
    }

    fun onNavigationClick(view: View) {
        // With the delivery address step skipped, there is no earlier screen to return to in this
        // flow, so the whole activity is closed instead.
        if (RemoteConfigHelper.getDeliveryInformation()?.skipDeliveryAddress == true) activity?.finish()
        else findNavController().popBackStack()
    }

    fun onCheckoutClick(view: View) {

        val paymentMethodId = binding.paymentSpinner.selectedPaymentMethodId
        // Without a selected method, no request is made and only a generic error is shown.
        if (paymentMethodId != null) {
            viewModel.createLeasing(
                paymentMethodId,
                RemoteConfigHelper.getDeliveryInformation()?.skipDeliveryAddress == true
            )
        } else {
            showError(getString(R.string.error_message_error_occurred))
        }
    }

    private fun observeViewModel() {
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are registered again on the next onViewCreated.
        viewModel.mAddress.observeNotNull(viewLifecycleOwner) {
            binding.addressText.text = it.place.postalAddress?.addressFull
        }

        viewModel.mCoordinates.observe(viewLifecycleOwner) {
            showStaticMap(it)
        }

        viewModel.liveDataState.observe(viewLifecycleOwner) { state ->
            handleState(state)
        }
        viewModel.pricing.observe(viewLifecycleOwner) { pricing ->
            bindPricing(pricing)
        }
        viewModel.liveDataContent.observe(viewLifecycleOwner) { customer ->
            bindCustomer(customer)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the add-payment-method screen refreshes the customer.
        // Cancelled results are ignored here.
        if (requestCode == PAYMENT && resultCode == Activity.RESULT_OK) {
            val result = data?.getParcelableExtra<Customer>("customer")
            viewModel.onResume(result)
        }

        // Every result is passed on, whatever its request code; Stripe acts only on results of its
        // own confirmation request.
        stripe.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
            override fun onSuccess(result: PaymentIntentResult) {
                val status = result.intent.status
                ZoovLog.PAYMENT.i("Setup payment method result: ${result.intent.status} - outcome : ${result.outcome}")
                // Any other status, such as requires-payment-method or canceled, falls to the
                // failure branch.
                when (status) {
                    // Processing is treated like Succeeded, so the leasing opens before the
                    // charge settles.
                    StripeIntent.Status.Processing, StripeIntent.Status.Succeeded -> {
                        showSuccessMessage(getString(R.string.payment_message_success))
                        // The view model moves on from here to finish the leasing, which should
                        // end in CheckoutSuccess.
                        viewModel.onPaymentConfirmed()
                    }

                    else -> {
                        showError(getString(R.string.error_payment_could_not_be_processed))
                        // Returns the view model to Normal so the user can retry with the same or
                        // another method.
                        viewModel.onNormal()
                    }
                }
            }

            override fun onError(e: Exception) {
                // Reached when confirmation fails or is abandoned, and it resets the state in the
                // same way as a failed status.
                viewModel.onNormal()
                ZoovLog.PAYMENT.e(e, "Payment subscription result with error")
                showError(getString(R.string.payment_message_method_action_canceled))
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are set after the observers, and setupListeners reads mPickupId once at
        // this point.
        observeViewModel()
        setupListeners()
    }

    override fun showErrorMessage(errorMessage: String) {
        // Sends messages raised by the base class into this screen's inline error view.
        showError(errorMessage)
    }

    fun openPairingAndFinish(leasingContractId: String) {
        activity?.apply {
            // A pickup id marks an airport pickup. Its absence means home delivery, and then a
            // null id is passed on.
            val isAirport = viewModel.mPickupId.value != null
            val id = viewModel.mPickupId.value
            // The checkout activity is finished so that Back from pairing does not return to a
            // completed checkout.
            startActivityAndFinishCurrent(
                this,
                Actions.openPairingIntent(this, leasingContractId, id?.toInt(), isAirport)
            )
        }
    }

    fun openAddPaymentMethod() {
        context?.let {
            // Uses the PAYMENT request code so the returned customer reaches the first branch of
            // onActivityResult.
            startActivityForResult(Actions.openPaymentIntent(it, true), PAYMENT)
        }
    }

    private fun setupListeners() {
        binding.editAddress.setOnClickListener {
            onEditAddressClick(it)
        }

        binding.appbar.toolbar.toolbar.setNavigationOnClickListener {
            onNavigationClick(it)
        }

        binding.appbar.toolbar.toolbar.title = getString(R.string.checkout_page_title)

        binding.paymentSpinner.setOnAddPaymentMethodListener(::openAddPaymentMethod)

        binding.checkout.setOnClickListener {
            onCheckoutClick(it)
        }

        // Chosen only once, from the pickup id at setup time: null shows home delivery, anything
        // else shows pickup.
        binding.deliverySubtitle.text =
            if (viewModel.mPickupId.value == null) getString(R.string.checkout_delivery_home_delivery) else getString(
                R.string.checkout_delivery_home_pickup
            )
        if (RemoteConfigHelper.getDeliveryInformation()?.skipDeliveryAddress == true) {
            binding.addressGroup.visibility = View.GONE
        }

    }

    private fun showLoader() {
        binding.paymentError.visibility = View.GONE
        // Clearing the text lets updatePaymentMethods hide the error view later, since it hides it
        // only when the text is blank.
        binding.paymentError.text = null
        binding.layoutLoader.root.visibility = View.VISIBLE
    }

    private fun updatePaymentMethods(customer: Customer?) {
        // An error that is already set stays visible across customer refreshes until showLoader
        // clears it.
        if (binding.paymentError.text.isNullOrBlank()) {
            binding.paymentError.visibility = View.GONE
        }
        binding.layoutLoader.root.visibility = View.GONE

        val paymentMethods = customer?.paymentMethods ?: emptyList()

        binding.paymentSpinner.apply {
            setPaymentMethods(paymentMethods)
            setSelectedPaymentMethodId(customer?.defaultPaymentMethod)
        }
        // A null customer or one without methods gives an empty list, which disables checkout.
        binding.checkout.isEnabled = paymentMethods.isNotEmpty()
    }

    fun showError(error: String) {
        // Hides the loader so an error never shows beneath a spinner.
        binding.layoutLoader.root.visibility = View.GONE
        binding.paymentError.visibility = View.VISIBLE
        binding.paymentError.text = error
        ZoovLog.UI.i("Subscription details: showErrorMessage($error)")
    }

    companion object {
        /**
         * Request code for the add-payment-method screen, matched in onActivityResult.
         */
        const val PAYMENT = 5764
    }
}
