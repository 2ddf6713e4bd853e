/*
 * Runs the one-time code step and finishes the login or sign-up that led to it. It reads its
 * navigation arguments, shows where the code went, and on Continue checks the typed code through
 * the shared LoginViewModel. The source argument picks the call: a log-in is checked with the
 * identifier, and a sign-up with every detail gathered so far. After a success, onVerified follows
 * the screens listed in the flow config. It goes to Permissions or PaymentMethod, or else leaves
 * the flow.
 */
package io.quabevan.login.ui.code

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.login.R
import io.quabevan.login.api.auth.AuthService
import io.quabevan.login.databinding.FragmentAuthCodeBinding
import io.quabevan.login.model.LoginScreen
import io.quabevan.login.model.OtpModeApi
import io.quabevan.login.ui.LoginViewModel
import io.quabevan.login.ui.utils.exitLoginFlow
import io.quabevan.login.ui.utils.has
import io.quabevan.login.ui.utils.progressOf
import io.quabevan.login.ui.utils.setupAppbarProgress
import io.quabevan.login.ui.utils.showError

/**
 * The one-time code the server sent: it logs a known user in, or completes a sign-up.
 */
class AuthCodeFragment : Fragment() {

    /** Whether the code answers a log-in or a sign-up. */
    enum class CodeVerificationSource { LOGIN, REGISTER }

    /**
     * Scoped to the activity, so every login step reads the same state and flow config.
     */
    private val viewModel: LoginViewModel by activityViewModels()
    private val args: AuthCodeFragmentArgs by navArgs()
    private var _binding: FragmentAuthCodeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAuthCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setScreen(LoginScreen.OtpCode::class.java)
        val flow = viewModel.state.flowConfig
        // progressOf is 1-based: as the third of five screens this shows 3 of 5, and a screen
        // missing from the flow shows 0.
        setupAppbarProgress(binding.appbar, 0, flow.progressOf(LoginScreen.OtpCode::class.java))
        // The flow's OTP mode picks which argument the code went to; orEmpty turns a missing one
        // into "", so the summary and verifyLogin never get null.
        val identifier = (if (flow.otpMode == OtpModeApi.EMAIL) args.email else args.phoneNumber).orEmpty()
        binding.textViewSummary.text = getString(R.string.auth_code_sent_to, identifier)
        binding.buttonContinue.setOnClickListener {
            val code = binding.editTextCode.text.toString().trim()
            // An empty code is never sent; the error is shown and the click ends here.
            if (code.isEmpty()) {
                binding.textViewError.showError(getString(R.string.auth_field_missing))
                return@setOnClickListener
            }
            val verification = when (args.source) {
                CodeVerificationSource.LOGIN -> viewModel.verifyLogin(identifier, code)
                // Sign-up sends the details carried in the arguments, not the identifier.
                CodeVerificationSource.REGISTER -> viewModel.verifyRegister(code, userInfo(), isNew = true)
            }
            // A failure shows the backend's message, the no-internet text for an IOException, or
            // the generic one.
            verification.subscribe({ onVerified() }, { binding.textViewError.showError(it) })
        }
    }

    private fun userInfo() = with(args) {
        AuthService.UserInfo(firstName, lastName, email, phoneNumber, birthDate, sex, addressPlace, newsletter)
    }

    /** A log-in ends here; a sign-up goes on to the permissions and the card. */
    private fun onVerified() {
        val flow = viewModel.state.flowConfig
        when {
            // The checks run in order, so Permissions comes before PaymentMethod, and a sign-up
            // whose flow has neither screen leaves like a log-in.
            args.source == CodeVerificationSource.LOGIN -> exitLoginFlow()
            flow.has(LoginScreen.Permissions::class.java) -> findNavController().navigate(R.id.action_authPermissionsFragment)
            flow.has(LoginScreen.PaymentMethod::class.java) -> findNavController().navigate(R.id.action_authPaymentFragment)
            else -> exitLoginFlow()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views so the binding holds none of them while the fragment is kept without a
        // view.
        _binding = null
    }
}
