/*
 * Collects card details on the final screen of the login flow and turns them into a payment method
 * through the view model. The flow leaves when the model reports success or the user skips. The
 * view model's state stream drives the screen: it shows the loader or error text, exits, or starts
 * a 3-D Secure challenge for a setup intent. For a challenge, the Stripe SDK is configured and
 * asked to handle the next action. Its result returns through onActivityResult, which reports
 * success or failure back to the view model.
 */
package io.quabevan.login.ui.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentAuthConfig
import com.stripe.android.SetupIntentResult
import com.stripe.android.model.StripeIntent
import io.quabevan.login.R
import io.quabevan.login.databinding.FragmentAuthPaymentBinding
import io.quabevan.login.ui.LoginFlowConfigProvider
import io.quabevan.login.ui.utils.setupAppbarProgress
import io.quabevan.utils.hideKeyBoard
import io.quabevan.zoov.core.utils.dp
import io.quabevan.zoov.core.utils.log.Progress
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.core.utils.log.isLeasingVariant
import io.quabevan.zoov.payment.utils.extention.stripe
import io.quabevan.zoov.payment.utils.extention.stripePaymentAuthConfig
import io.quabevan.zoov.payment.viewmodel.AddPaymentMethodViewModel
import io.libraries.actions.Actions
import io.libraries.actions.startActivityAndFinishCurrent

class AuthPaymentFragment : Fragment() {

  private var _binding: FragmentAuthPaymentBinding? = null
  /**
   * Throws if read before onCreateView sets _binding, so view setup must run after inflation.
   */
  private val binding get() = _binding!!

  private val args: AuthPaymentFragmentArgs by navArgs()

  private val viewModel: AddPaymentMethodViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentAuthPaymentBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
    setupClickListeners()
  }

  private fun setupViews() {
    with(binding) {
      // Both Progress arguments are the number of configured screens, e.g. Progress(4, 4) for four
      // screens.
      val currentIndex = LoginFlowConfigProvider.loginConfig.screens.size
      val progress = Progress(currentIndex, currentIndex)
      setupAppbarProgress(appbar, 0, progress)
      textViewError.isVisible = false
      content.isVisible = true
      content.alpha = 1f
      // Lifts the loader above the content so it covers it while visible; dp turns 42 into pixels
      // for the device density.
      layoutLoader.translationZ = requireContext().dp(42)
      layoutLoader.isVisible = false

      cardInputWidget.setPostalCodeEnabled(false)
    }
  }

  private fun setupClickListeners() {
    with(binding) {
      buttonSkip.setOnClickListener { exitFlow(it) }
      buttonContinue.setOnClickListener {
        // Stripe returns null here when the entered card is incomplete or invalid, and the view
        // model then gets an error message instead of a request.
        val paymentMethodParams = binding.cardInputWidget.paymentMethodCreateParams
        if (paymentMethodParams == null) {
          viewModel.onError(getString(R.string.payment_add_method_card_not_good))
          return@setOnClickListener
        }
        // The outcome arrives later as a state on liveDataState, observed in onActivityCreated.
        viewModel.createPaymentMethod(binding.root.context, paymentMethodParams, true, it)
      }
    }
  }

  @Suppress("DEPRECATION")
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, so
    // renderState does not run without a view.
    viewModel.liveDataState.observe(viewLifecycleOwner) { renderState(it) }
  }

  @Suppress("DEPRECATION")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Gives up if the fragment is detached, since every view model call below needs a context.
    val context = context ?: return

    ZoovLog.PAYMENT.i("Setup payment method result: ${resultCode == Activity.RESULT_OK} ; ${data?.extras}")

    // onSetupResult returns false when the request code is not Stripe's setup request; the
    // callbacks then never run, and the result code alone decides success.
    if (!stripe.onSetupResult(requestCode, data, object : ApiResultCallback<SetupIntentResult> {
        override fun onSuccess(result: SetupIntentResult) {
          ZoovLog.PAYMENT.i("Setup payment method result: ${result.intent.status} - outcome : ${result.outcome}")
          // Processing counts as success along with Succeeded; any other status passes the last
          // setup error's message, which may be null.
          if (result.intent.status == StripeIntent.Status.Processing ||
            result.intent.status == StripeIntent.Status.Succeeded
          ) {
            viewModel.onAuthenticatePaymentMethodResult(context, true)
          } else {
            viewModel.onAuthenticatePaymentMethodResult(
              context,
              false,
              result.intent.lastSetupError?.message
            )
          }
        }

        override fun onError(e: Exception) {
          ZoovLog.PAYMENT.e(e, "Error on setup payment method")
          viewModel.onAuthenticatePaymentMethodResult(context, false)
        }
      })) {
      ZoovLog.PAYMENT.e("Setup intent result: ERROR NOT HANDLED BY STRIPE")
      viewModel.onAuthenticatePaymentMethodResult(context, resultCode == Activity.RESULT_OK)
    }
  }

  /**
   * The View parameter lets this serve directly as a click listener; the leasing variant restarts
   * at the splash screen, while others just finish the activity.
   */
  private fun exitFlow(@Suppress("UNUSED_PARAMETER") ignored: View? = null) {
    if (isLeasingVariant()) {
      requireActivity().startActivityAndFinishCurrent(Actions.openSplashIntent(requireContext()))
    } else {
      activity?.finish()
    }
  }

  private fun renderState(state: AddPaymentMethodViewModel.State) {
    // Loader and error are both reset first, so each state shows only what its branch turns on.
    binding.layoutLoader.isVisible = false
    binding.textViewError.isVisible = false
    when (state) {
      is AddPaymentMethodViewModel.State.FillData -> {
        // Do Nothing
      }
      is AddPaymentMethodViewModel.State.Loader -> {
        binding.layoutLoader.isVisible = true
        view?.hideKeyBoard()
      }
      is AddPaymentMethodViewModel.State.Error -> {
        binding.textViewError.isVisible = true
        binding.textViewError.text = state.message
      }
      is AddPaymentMethodViewModel.State.Success -> {
        view?.hideKeyBoard()
        exitFlow()
      }

      is AddPaymentMethodViewModel.State.AuthRequired -> {
        // The loader stays up while the SDK runs the challenge.
        binding.layoutLoader.isVisible = true
        authenticateSetupIntent(state.clientSecret)
      }
    }
  }

  private fun authenticateSetupIntent(clientSecret: String) {
    // Sets the 3DS2 challenge timeout and UI styling for the next authentication.
    val config = PaymentAuthConfig.Builder()
      .set3ds2Config(
        PaymentAuthConfig.Stripe3ds2Config.Builder()
          .setTimeout(5)
          .setUiCustomization(stripePaymentAuthConfig)
          .build()
      )
      .build()
    // Init is global, so it must run before handleNextActionForSetupIntent for the challenge to
    // use this config.
    PaymentAuthConfig.init(config)

    // Passing the fragment routes the challenge result back to this fragment's onActivityResult.
    context?.let { stripe.handleNextActionForSetupIntent(this, clientSecret) }
  }

}
