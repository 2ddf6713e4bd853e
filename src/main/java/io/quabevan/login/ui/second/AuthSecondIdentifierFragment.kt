/*
 * Sign-up step for the second identifier. The flow config says whether it is the email or the
 * phone number. The value entered here is merged with the details passed in the arguments. The
 * user is then registered with the identifier from the earlier step, and the code screen opens
 * with every detail gathered. The code screen gets its whole argument Bundle from
 * AuthCodeFragmentArgs.
 */
package io.quabevan.login.ui.second

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import io.quabevan.login.R
import io.quabevan.login.databinding.FragmentAuthSecondIdentifierBinding
import io.quabevan.login.model.LoginScreen
import io.quabevan.login.ui.LoginViewModel
import io.quabevan.login.ui.code.AuthCodeFragment.CodeVerificationSource
import io.quabevan.login.ui.code.AuthCodeFragmentArgs
import io.quabevan.login.ui.utils.progressOf
import io.quabevan.login.ui.utils.registerThenEnterCode
import io.quabevan.login.ui.utils.setupAppbarProgress
import io.quabevan.login.ui.utils.showError
import io.quabevan.zoov.core.utils.firebase.PersonalDetailsConfig.UserField

/**
 * Sign-up: the identifier that the code is not sent to (email or phone number).
 */
class AuthSecondIdentifierFragment : Fragment() {

    private val viewModel: LoginViewModel by activityViewModels()
    private val args: AuthSecondIdentifierFragmentArgs by navArgs()
    private var _binding: FragmentAuthSecondIdentifierBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAuthSecondIdentifierBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setScreen(LoginScreen.SecondaryIdentifier::class.java)
        val flow = viewModel.state.flowConfig
        setupAppbarProgress(binding.appbar, 0, flow.progressOf(LoginScreen.SecondaryIdentifier::class.java))
        // The flow must list a SecondaryIdentifier screen, or first() throws.
        val field = flow.screens.filterIsInstance<LoginScreen.SecondaryIdentifier>().first().userField
        binding.buttonContinue.setOnClickListener { onContinue(field) }
    }

    private fun onContinue(field: UserField) = with(args) {
        val value = binding.editTextIdentifier.text.toString().trim()
        // An empty value stops here, before any call.
        if (value.isEmpty()) {
            binding.textViewError.showError(getString(R.string.auth_field_missing))
            return@with
        }
        // The entered value fills the field the config names and the other comes from the
        // arguments. With PHONE, "0612" typed and email "a@b" passed, phone is "0612" and mail is
        // "a@b".
        val phone = if (field == UserField.PHONE) value else phoneNumber
        val mail = if (field == UserField.EMAIL) value else email
        // Registers with the identifier not entered here: mail when this step asks for the phone,
        // and the phone otherwise.
        registerThenEnterCode(viewModel, firstName, lastName, if (field == UserField.PHONE) mail else phone, binding.textViewError) { sent ->
            val code = AuthCodeFragmentArgs(
                CodeVerificationSource.REGISTER, sent, addressPlace, sex, firstName, lastName, mail, phone, birthDate, newsletter
            )
            // The action id comes from ActionOnlyNavDirections, and arguments is replaced by the
            // full Bundle of AuthCodeFragmentArgs.
            object : NavDirections by ActionOnlyNavDirections(R.id.action_authConfirmationCodeFragment) {
                override val arguments = code.toBundle()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
