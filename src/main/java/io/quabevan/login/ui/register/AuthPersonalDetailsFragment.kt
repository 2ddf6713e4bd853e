/*
 * Sign-up step that shows only the fields the flow config lists for PersonalDetails and checks
 * them on Continue. It takes the identifier from the arguments the identification step set. It
 * then goes to the Address screen, or to the secondary identifier, if the flow has one. If it has
 * neither, it registers at once and opens the code screen as a sign-up.
 */
package io.quabevan.login.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import io.quabevan.login.R
import io.quabevan.login.databinding.FragmentAuthPersonalDetailsBinding
import io.quabevan.login.model.LoginScreen
import io.quabevan.login.ui.LoginViewModel
import io.quabevan.login.ui.code.AuthCodeFragment.CodeVerificationSource
import io.quabevan.login.ui.utils.has
import io.quabevan.login.ui.utils.progressOf
import io.quabevan.login.ui.utils.registerThenEnterCode
import io.quabevan.login.ui.utils.setupAppbarProgress
import io.quabevan.login.ui.utils.showError
import io.quabevan.zoov.core.utils.firebase.PersonalDetailsConfig.UserField
import io.quabevan.zoov.network.model.user.Sex
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Sign-up: the personal details that the remote config asks for.
 */
class AuthPersonalDetailsFragment : Fragment() {

    private val viewModel: LoginViewModel by activityViewModels()
    private var _binding: FragmentAuthPersonalDetailsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAuthPersonalDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setScreen(LoginScreen.PersonalDetails::class.java)
        val flow = viewModel.state.flowConfig
        setupAppbarProgress(binding.appbar, 0, flow.progressOf(LoginScreen.PersonalDetails::class.java))
        // The flow must list a PersonalDetails screen, or first() throws; its userFields decide
        // which inputs are visible.
        val fields = flow.screens.filterIsInstance<LoginScreen.PersonalDetails>().first().userFields
        with(binding) {
            editTextFirstName.isVisible = UserField.FIRST_NAME in fields
            editTextLastName.isVisible = UserField.LAST_NAME in fields
            editTextBirthDate.isVisible = UserField.BIRTH_DATE in fields
            radioGroupSex.isVisible = UserField.SEX in fields
            buttonContinue.setOnClickListener { onContinue() }
        }
    }

    private fun onContinue() = with(binding) {
        // Hidden inputs are never required.
        val texts = listOf(editTextFirstName, editTextLastName, editTextBirthDate).filter { it.isVisible }
        // The date must be dd/MM/yyyy and real: with leniency off, "31/02/2020" fails like "abc",
        // and runCatching turns the failure into null. A hidden date field gives null without any
        // error.
        val birthDate = editTextBirthDate.text.toString().takeIf { editTextBirthDate.isVisible }
            ?.let { runCatching { SimpleDateFormat("dd/MM/yyyy", Locale.US).apply { isLenient = false }.parse(it) }.getOrNull() }
        // Blocks on a blank visible text field, a visible date that did not parse, or a visible
        // sex group with no choice.
        if (texts.any { it.text.isBlank() } || (editTextBirthDate.isVisible && birthDate == null) ||
            (radioGroupSex.isVisible && radioGroupSex.checkedRadioButtonId == View.NO_ID)
        ) {
            textViewError.showError(getString(R.string.auth_field_missing))
            return@with
        }
        // Only one of these is set, under the key that the identification step used; the other is
        // null.
        val phone = arguments?.getString("phoneNumber")
        val email = arguments?.getString("email")
        // Blank names become null, so they are left out rather than sent empty.
        val firstName = editTextFirstName.text.toString().trim().ifEmpty { null }
        val lastName = editTextLastName.text.toString().trim().ifEmpty { null }
        // A hidden or unanswered group gives UNDEFINED.
        val sex = when (radioGroupSex.checkedRadioButtonId) {
            R.id.radioFemale -> Sex.FEMALE
            R.id.radioMale -> Sex.MALE
            else -> Sex.UNDEFINED
        }
        val flow = viewModel.state.flowConfig
        // Address is checked before SecondaryIdentifier; a flow with both goes to Address here.
        when {
            flow.has(LoginScreen.Address::class.java) -> findNavController().navigate(
                AuthPersonalDetailsFragmentDirections.actionAuthAddressFragment(phone, email, sex, firstName, lastName, birthDate)
            )
            flow.has(LoginScreen.SecondaryIdentifier::class.java) -> findNavController().navigate(
                AuthPersonalDetailsFragmentDirections.actionAuthSecondIdentifierFragment(
                    phone, null, email, sex, firstName, lastName, birthDate
                )
            )
            else -> registerThenEnterCode(viewModel, firstName, lastName, phone ?: email, textViewError) { sent ->
                AuthPersonalDetailsFragmentDirections.actionAuthConfirmationCodeFragment(
                    CodeVerificationSource.REGISTER, sent, null, sex, firstName, lastName, email, phone, birthDate
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
