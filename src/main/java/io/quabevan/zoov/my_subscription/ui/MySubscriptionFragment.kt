/*
 * Shows the subscription screen and drives it from a view model shared with the host activity.
 * onViewCreated wires the toolbar, payment-method spinner and buttons, then observes a view-state
 * stream and a customer stream. onViewState renders each state through bindPricing, bindContract
 * and bindBilling, and for the two success states sets an activity result and finishes. Paying
 * shows the loader and confirms with the view model's secret and the selected payment method.
 * onActivityResult feeds the returned customer back to the view model and hands Stripe's payment
 * result to a callback that reports success or a renewed need for payment.
 */
package io.quabevan.zoov.my_subscription.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.model.StripeIntent
import io.quabevan.zoov.core.base.BaseFragment
import io.quabevan.zoov.core.model.ErrorCode
import io.quabevan.zoov.core.model.ServiceError
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.core.utils.StringUtils
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.my_subscription.R
import io.quabevan.zoov.my_subscription.databinding.FragmentMySubscriptionBinding
import io.quabevan.zoov.my_subscription.model.Pricing
import io.quabevan.zoov.my_subscription.model.prettyPrint
import io.quabevan.zoov.my_subscription.viewmodel.MySubscriptionViewModel
import io.quabevan.zoov.network.model.recovery.LeasingContract
import io.quabevan.zoov.payment.model.Customer
import io.quabevan.zoov.payment.utils.extention.confirmPayment
import io.quabevan.zoov.payment.utils.extention.getStripe
import io.libraries.actions.Actions
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Date

class MySubscriptionFragment : BaseFragment() {

    /**
     * Set in onCreateView and never cleared here, so getBinding's `!!` throws if any binding
     * helper runs before the view is inflated.
     */
    private var binding: FragmentMySubscriptionBinding? = null
    /**
     * Scoped to the activity, so this state survives fragment recreation and is shared with the
     * activity's other fragments.
     */
    private val viewModelDelegate: MySubscriptionViewModel by activityViewModels()

    private fun getBinding(): FragmentMySubscriptionBinding = binding!!
    private val viewModel: MySubscriptionViewModel get() = viewModelDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = FragmentMySubscriptionBinding.inflate(inflater)
        return this.getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().toolbar.toolbar.title = getString(R.string.my_subscription_title)
        getBinding().toolbar.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        getBinding().paymentMethodSpinner.onAddPaymentMethodListener = ::openAddPaymentMethod
        // Stays hidden until a NeedPayment state makes it visible.
        getBinding().errors.setVisibility(View.GONE)

        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed and
        // getBinding is not reached without a view.
        viewModel.liveDataViewState.observe(viewLifecycleOwner) { onViewState(it) }
        viewModel.liveDataContent.observe(viewLifecycleOwner) { onCustomerChanged(it) }

        getBinding().subCTA.setOnClickListener { onCancelClick(it) }
        getBinding().pay.setOnClickListener { onPayClick(it) }
    }

    private fun onNavigationClick(view: View) {
        activity?.finish()
    }

    private fun onViewState(state: MySubscriptionViewModel.State) {
        // Hidden first for every state, so only Loading leaves the loader visible.
        getBinding().loader.setVisibility(View.GONE)

        ZoovLog.UI.i("MySubscriptionViewModel.State = $state")

        if (state is MySubscriptionViewModel.State.Error) {
            // Without an attached context the error is dropped. UserServiceError is checked first;
            // any IOException, which includes the other two exceptions as subclasses, gives the
            // no-internet text; anything else gives the generic text.
            this.context?.let { context ->
                val message = when (val error = state.error) {
                    is ServiceError.UserServiceError -> ErrorCode.getUserMessage(context, error, 0)
                    is UnknownHostException, is IOException, is SocketTimeoutException -> context.getString(io.quabevan.zoov.core.R.string.error_no_internet)
                    else -> context.getString(io.quabevan.zoov.core.R.string.error_message_error_occurred)
                }

                showErrorMessage(message)
            }

        } else if (state is MySubscriptionViewModel.State.Loading) {
            getBinding().loader.setVisibility(View.VISIBLE)

        } else if (state is MySubscriptionViewModel.State.Normal) {
            getBinding().subCTA.setVisibility(View.VISIBLE)
            getBinding().errors.setVisibility(View.GONE)

            // bindPricing runs before bindContract so the contract can still hide subCTA after
            // Normal has shown it.
            bindPricing(state.pricing)
            bindContract(state.leasingContract, state.pricing)

        } else if (state is MySubscriptionViewModel.State.NeedPayment) {
            getBinding().subCTA.setVisibility(View.GONE)
            getBinding().errors.setVisibility(View.VISIBLE)

            bindPricing(state.pricing)
            bindContract(state.leasingContract, state.pricing)
            // Only NeedPayment fills the bill date, bill price and pay button label.
            bindBilling(state.leasingContract, state.pricing)

        } else if (state == MySubscriptionViewModel.State.PaymentSuccess) {
            // result code reported to the calling activity after a successful payment
            activity?.setResult(Actions.RESULT_CODE_PAYMENT_SUCCESS)
            activity?.finish()

        } else if (state == MySubscriptionViewModel.State.UnsubscribeSuccess) {
            // result code reported to the calling activity after unsubscribing
            activity?.setResult(Actions.RESULT_UNSUBSCRIBED)
            activity?.finish()
        }
    }

    private fun onCustomerChanged(customer: Customer?) {
        // A null customer is ignored, so the spinner keeps its previous content.
        customer?.let { bindCustomer(it) }
    }

    companion object {
        /**
         * Request code shared by openAddPaymentMethod and the check in onActivityResult.
         */
        const val PAYMENT = 5765
    }

    private fun onCancelClick(view: View) {
        viewModel.changeCancel()
    }

    private fun onPayClick(view: View) {
        // Shows the loader before confirming; `secret.value!!` throws if the view model holds no
        // secret yet.
        viewModel.onLoader()
        confirmPayment(viewModel.secret.value!!)
    }

    /**
     * Delegates to the imported two-argument confirmPayment; a selected payment method is
     * required, or `!!` throws.
     */
    fun confirmPayment(secret: String) {
        confirmPayment(
            getBinding().paymentMethodSpinner.selectedPaymentMethodId!!,
            secret
        )
    }

    /**
     * Maps a plan interval to its localized word: "month" gives R.string.month, while null or any
     * unlisted value gives an empty string.
     */
    fun getIntervalWithValue(context: Context, interval: String?, value: Int): String {
        return when (interval) {
            "day" -> context.resources.getString(R.string.day)
            "week" -> context.resources.getString(R.string.week)
            "month" -> context.resources.getString(R.string.month)
            "year" -> context.resources.getString(R.string.year)
            else -> ""
        }
    }

    fun openAddPaymentMethod() {
        context?.let {
            startActivityForResult(Actions.openPaymentIntent(it, true), PAYMENT)
        }
    }

    private fun bindCustomer(customer: Customer?) {
        // The error line is hidden only when blank, so a message already shown stays visible.
        val error = getBinding().paymentError
        if (error.text.isNullOrBlank()) {
            getBinding().paymentError.setVisibility(View.GONE)
        }

        // A null customer or null list becomes empty, which leaves the pay button disabled; one or
        // more methods enable it.
        val paymentMethods = customer?.paymentMethods ?: emptyList()

        getBinding().paymentMethodSpinner.paymentMethods = paymentMethods
        getBinding().paymentMethodSpinner.selectedPaymentMethodId = customer?.defaultPaymentMethod
        getBinding().pay.setEnabled(paymentMethods.isNotEmpty())
    }

    private fun bindBilling(contract: LeasingContract, pricing: Pricing) {
        if (contract.endingAt != null) {
            // `!!` repeats the null check just made on endingAt.
            getBinding().billingError.billDate.text = StringUtils.getLongFormatDatePretty(requireContext(), contract.endingAt!!)
        }

        // Uses only the first tier's price; a null plan or tier list passes null to prettyPrint.
        getBinding().pay.text = getString(
            R.string.checkout_pay_btn,
            prettyPrint(pricing.plan?.tiers?.get(0)?.price),
        )

        getBinding().billingError.billPrice.text = prettyPrint(pricing.plan?.tiers?.get(0)?.price)
    }

    private fun bindContract(contract: LeasingContract, pricing: Pricing) {
        // When restitution has started the warning card shows its start date, with a null start
        // falling back to 0L, the epoch.
        if (Session.isRestitutionStarted) {
            getBinding().subscriptionWarning.setVisibility(View.VISIBLE)

            this.context?.let { context ->
                getBinding().subscriptionWarningTest.text = getString(
                    R.string.menu_cancel_subscription_card,
                    StringUtils.getShortFormatDatePretty(
                        context,
                        Date(Session.restitutionStarted ?: 0L)
                    )
                )
            }
        } else {
            getBinding().subscriptionWarning.setVisibility(View.GONE)
        }

        // Daily plans show the contract's creation date; other intervals show the end date with
        // time. If the needed date is null, renewalValue keeps its earlier text.
        this.context?.let { context ->
            if (pricing.plan?.interval == "day") {
                if (contract.createdAt != null) {
                    getBinding().renewalValue.text = StringUtils.getShortFormatDatePretty(context, contract.createdAt!!)
                }
            } else if (contract.endingAt != null) {
                getBinding().renewalValue.text = StringUtils.getDatePlusTimePretty(context, contract.endingAt!!)
            }
        }

        // Runs after the state-specific visibility is set: a contract without places hides the
        // button, and NeedPayment keeps it hidden.
        if (contract.places == null) {
            getBinding().subCTA.setVisibility(View.GONE)
        }

        // Missing metadata or flag counts as not canceled, so the button offers cancelling; a
        // canceled lease offers undoing it. onCancelClick calls changeCancel either way.
        val canceled = contract.metadata?.leasingCanceled ?: false
        getBinding().subCTA.text = getString(
            if (!canceled) {
                R.string.my_subscription_cancel_subscription_btn
            } else {
                R.string.my_subscription_cancel_unsubscription_btn
            })
    }

    private fun bindPricing(pricing: Pricing) {
        // A null title shows as empty text.
        getBinding().subscriptionValue.text = pricing.title ?: ""

        this.context?.let {
            // Builds "price / interval", for example the first tier's price, then " / ", then the
            // month string for a monthly plan; the value 1 is passed as the count.
            getBinding().paymentValue.text =
                "${prettyPrint(pricing.plan?.tiers?.get(0)?.price)} / ${getIntervalWithValue(it, pricing.plan?.interval, 1)}"
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful add-payment-method result refreshes the customer; a missing "customer"
        // extra still reaches onResume as null.
        if (requestCode == PAYMENT && resultCode == Activity.RESULT_OK) {
            val customer = data?.getParcelableExtra<Customer>("customer")
            viewModel.onResume(customer)
        }

        // Every result, including PAYMENT, is offered to Stripe, whose onPaymentResult decides
        // whether the request code belongs to a payment confirmation.
        val stripe = getStripe()
        val paymentResultCallback = object : ApiResultCallback<PaymentIntentResult> {
            override fun onSuccess(result: PaymentIntentResult) {
                val status = result.intent.status
                ZoovLog.PAYMENT.i("Setup payment method result: ${result.intent.status} - outcome : ${result.outcome}")

                // Processing counts as success alongside Succeeded; any other status shows the
                // canceled message and returns the view model to needing payment.
                if (status == StripeIntent.Status.Processing
                    || status == StripeIntent.Status.Succeeded
                ) {
                    showSuccessMessage(getString(R.string.payment_message_success))
                    viewModel.onSuccess()
                } else {
                    showErrorMessage(getString(R.string.error_payment_canceled))
                    viewModel.onNeedPayment()
                }
            }

            override fun onError(e: Exception) {
                // A failed confirmation also returns the view model to needing payment before the
                // error is logged and shown.
                viewModel.onNeedPayment()
                ZoovLog.PAYMENT.e(e, "Payment subscription result with error")
                showErrorMessage(getString(R.string.payment_message_method_action_canceled))
            }
        }

        stripe.onPaymentResult(requestCode, data, paymentResultCallback)
    }
}
