/*
 * Takes the first identifier, an email or a phone number depending on the flow config. It asks the
 * view model to log in with it. On success it opens the code screen as a log-in. A USER_NOT_FOUND
 * error sends the identifier on to sign-up instead. The Bundle key that carries the identifier
 * matches the field, so later screens find it under "email" or "phoneNumber".
 */
package io.quabevan.login.ui.identification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import io.quabevan.login.R
import io.quabevan.login.databinding.FragmentAuthIdentificationBinding
import io.quabevan.login.model.LoginScreen
import io.quabevan.login.ui.LoginViewModel
import io.quabevan.login.ui.code.AuthCodeFragment.CodeVerificationSource
import io.quabevan.login.ui.code.AuthCodeFragmentArgs
import io.quabevan.login.ui.utils.progressOf
import io.quabevan.login.ui.utils.setupAppbarProgress
import io.quabevan.login.ui.utils.showError
import io.quabevan.zoov.core.model.ErrorCode
import io.quabevan.zoov.core.model.ServiceError
import io.quabevan.zoov.core.utils.firebase.PersonalDetailsConfig.UserField

/**
 * First step: the phone number (or email) that the code is sent to. A known user gets a code to
 * log in; an unknown one goes on to sign up.
 */
class AuthIdentificationFragment : Fragment() {

    private val viewModel: LoginViewModel by activityViewModels()
    private var _binding: FragmentAuthIdentificationBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAuthIdentificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setScreen(LoginScreen.Identification::class.java)
        val flow = viewModel.state.flowConfig
        setupAppbarProgress(binding.appbar, 0, flow.progressOf(LoginScreen.Identification::class.java))
        // The flow must list an Identification screen; first() throws if it has none.
        val field = flow.screens.filterIsInstance<LoginScreen.Identification>().first().userField
        // Every field other than EMAIL is treated as a phone number.
        val key = if (field == UserField.EMAIL) "email" else "phoneNumber"
        binding.buttonContinue.setOnClickListener {
            val identifier = binding.editTextIdentifier.text.toString().trim()
            if (identifier.isEmpty()) {
                binding.textViewError.showError(getString(R.string.auth_field_missing))
                return@setOnClickListener
            }
            viewModel.login(identifier).subscribe({
                // The time of the successful call is passed as the moment the code was sent.
                val args = AuthCodeFragmentArgs(CodeVerificationSource.LOGIN, System.currentTimeMillis())
                findNavController().navigate(
                    R.id.action_authConfirmationCodeFragment,
                    args.toBundle().apply { putString(key, identifier) }
                )
            }, { error ->
                if ((error as? ServiceError.UserServiceError)?.code == ErrorCode.UserErrorCode.USER_NOT_FOUND) {
                    // Only a user-service error with USER_NOT_FOUND counts as a new user. That
                    // user goes on with just the identifier, which AuthPersonalDetailsFragment
                    // reads from its arguments under the same key.
                    findNavController().navigate(R.id.action_authPersonalDetailsFragment, bundleOf(key to identifier))
                } else {
                    // Any other error, network failures included, stays on this screen.
                    binding.textViewError.showError(error)
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
