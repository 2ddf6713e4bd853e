/*
 * Collects a free-text address during sign-up, then moves on. It tells the LoginViewModel it
 * shares with the activity which screen is showing, and sets the app bar progress from the flow
 * config. The earlier answers arrive as navigation arguments. On continue, if the flow includes
 * the secondary identifier screen, they travel on with the address to that screen. Otherwise the
 * user is registered and the code screen opens with the REGISTER source. The binding exists only
 * between onCreateView and onDestroyView.
 */
package io.quabevan.login.ui.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.login.R
import io.quabevan.login.databinding.FragmentAuthAddressBinding
import io.quabevan.login.model.LoginScreen
import io.quabevan.login.ui.LoginViewModel
import io.quabevan.login.ui.code.AuthCodeFragment.CodeVerificationSource
import io.quabevan.login.ui.utils.has
import io.quabevan.login.ui.utils.progressOf
import io.quabevan.login.ui.utils.registerThenEnterCode
import io.quabevan.login.ui.utils.setupAppbarProgress
import io.quabevan.login.ui.utils.showError
import io.quabevan.zoov.network.model.place.Place
import io.quabevan.zoov.network.model.place.PostalAddress

/**
 * Sign-up: the user's address, when the remote config asks for it.
 */
class AuthAddressFragment : Fragment() {

    private val viewModel: LoginViewModel by activityViewModels()
    private val args: AuthAddressFragmentArgs by navArgs()
    private var _binding: FragmentAuthAddressBinding? = null
    /**
     * Throws if read outside the view's lifetime, for example after onDestroyView has cleared it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAuthAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setScreen(LoginScreen.Address::class.java)
        setupAppbarProgress(binding.appbar, 0, viewModel.state.flowConfig.progressOf(LoginScreen.Address::class.java))
        binding.buttonContinue.setOnClickListener { onContinue() }
    }

    /**
     * with(args) brings the navigation arguments into scope, so phoneNumber, email, sex and the
     * others below come from the earlier screens.
     */
    private fun onContinue() = with(args) {
        val address = binding.editTextAddress.text.toString().trim()
        // Trimming first makes an address of only spaces count as missing. In that case the error
        // is shown, and nothing is sent and no navigation happens.
        if (address.isEmpty()) {
            binding.textViewError.showError(getString(R.string.auth_field_missing))
            return@with
        }
        // Only the full address text is filled in; the other Place and PostalAddress fields keep
        // their defaults.
        val place = Place(postalAddress = PostalAddress(addressFull = address))
        if (viewModel.state.flowConfig.has(LoginScreen.SecondaryIdentifier::class.java)) {
            findNavController().navigate(
                AuthAddressFragmentDirections.actionAuthSecondIdentifierFragment(
                    phoneNumber, place, email, sex, firstName, lastName, birthDate, newsletter
                )
            )
        } else {
            // The phone number is the identifier when present, otherwise the email. The lambda
            // takes the value registerThenEnterCode passes back and puts it second in the code
            // screen's directions.
            registerThenEnterCode(viewModel, firstName, lastName, phoneNumber ?: email, binding.textViewError) { sent ->
                AuthAddressFragmentDirections.actionAuthConfirmationCodeFragment(
                    CodeVerificationSource.REGISTER, sent, place, sex, firstName, lastName, email, phoneNumber,
                    birthDate, newsletter
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets go of the view hierarchy, because the fragment can outlive its
        // view.
        _binding = null
    }
}
