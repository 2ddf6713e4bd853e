/*
 * Shows the user's account details and opens an editor screen for each one. The activity-scoped
 * AccountViewModel state is split into two streams with mapDistinct. The user stream fills the
 * text of every row. The userFields stream sets which rows are visible and whether they can be
 * edited. onResume asks the view model to reload the user, and the new state rebinds the rows.
 * Click listeners send each tap to a handler in the companion object. The handler reads the state
 * at the moment of the tap and passes the matching value as a navigation argument.
 */
package io.quabevan.zoov.user.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import io.quabevan.zoov.core.utils.asFormattedPhoneNumber
import io.quabevan.zoov.core.utils.getVersionName
import io.quabevan.zoov.core.utils.mapDistinct
import io.quabevan.zoov.core.utils.navigateSafe
import io.quabevan.zoov.core.utils.observeNotNull
import io.quabevan.zoov.core.utils.StringUtils
import io.quabevan.zoov.core.utils.firebase.PersonalDetailsConfig
import io.quabevan.zoov.core.utils.firebase.PersonalDetailsConfig.UserField
import io.quabevan.zoov.core.utils.log.isLeasingVariant
import io.quabevan.zoov.network.model.user.Sex
import io.quabevan.zoov.network.model.user.User
import io.quabevan.zoov.network.model.user.favoritePlaces
import io.quabevan.zoov.user.R
import io.quabevan.zoov.user.databinding.FragmentAccountHomeBinding
import io.quabevan.zoov.user.viewmodel.AccountViewModel

/**
 * Observers are set up in onViewCreated because they need viewLifecycleOwner, which exists only
 * once the view has been created.
 */
class AccountHomeFragment: Fragment() {

    companion object {
        /**
         * The selectors are held in the companion object, so each observer gets the same lambda
         * instance every time the view is recreated.
         */
        private val userSelector = { state: AccountViewModel.State -> state.user }
        private val userFieldsSelector = { state: AccountViewModel.State -> state.userFields }

        /**
         * The handlers take the fragment as a parameter and read viewModel.state.value when the
         * row is tapped. If the state or user has not loaded yet, the editor receives null.
         */
        private fun onFirstNameClicked(fragment: AccountHomeFragment, view: View) {
            fragment.findNavController().navigateSafe(
                AccountHomeFragmentDirections
                    .actionEditFirstNameFragment(fragment.viewModel.state.value?.user?.firstName),
            )
        }

        private fun onLastNameClicked(fragment: AccountHomeFragment, view: View) {
            fragment.findNavController().navigateSafe(
                AccountHomeFragmentDirections
                    .actionEditLastNameFragment(fragment.viewModel.state.value?.user?.lastName),
            )
        }

        private fun onEmailClicked(fragment: AccountHomeFragment, view: View) {
            fragment.findNavController().navigateSafe(
                AccountHomeFragmentDirections
                    .actionEditEmailFragment(fragment.viewModel.state.value?.user?.email),
            )
        }

        private fun onPhoneClicked(fragment: AccountHomeFragment, view: View) {
            fragment.findNavController().navigateSafe(
                AccountHomeFragmentDirections
                    .actionEditPhoneFragment(fragment.viewModel.state.value?.user?.phone),
            )
        }

        private fun onBirthDateClicked(fragment: AccountHomeFragment, view: View) {
            val birthday = fragment.viewModel.state.value?.user?.birthday
            val direction = AccountHomeFragmentDirections.actionEditBirthDateFragment(birthday)
            fragment.findNavController().navigateSafe(direction)
        }

        private fun onSexClicked(fragment: AccountHomeFragment, view: View) {
            // Falls back to Sex.UNDEFINED when there is no user or no sex set, so the editor
            // always gets a concrete value.
            val sex = fragment.viewModel.state.value?.user?.sex ?: Sex.UNDEFINED
            val direction = AccountHomeFragmentDirections.actionEditSexFragment(sex)
            fragment.findNavController().navigateSafe(direction)
        }

        private fun onAddressClicked(fragment: AccountHomeFragment, view: View) {
            fragment.findNavController().navigateSafe(
                AccountHomeFragmentDirections.actionEditAddressFragment(
                    fragment.viewModel.state.value?.user?.address?.postalAddress,
                ),
            )
        }

        private fun onFavoritePlacesClicked(fragment: AccountHomeFragment, view: View) {
            // orEmpty turns a missing user into an empty favorite-places list instead of passing
            // null.
            val user = fragment.viewModel.state.value?.user
            fragment.findNavController().navigateSafe(
                AccountHomeFragmentDirections
                    .actionDisplayFavoritePlacesFragment(
                        DisplayFavoritePlacesFragment.FavoritePlaces(user?.favoritePlaces.orEmpty()),
                    ),
            )
        }

        private fun onManageBillingClicked(fragment: AccountHomeFragment, view: View) {
            fragment.findNavController().navigateSafe(AccountHomeFragmentDirections.actionManageBillingFragment())
        }

        private fun onEmailFieldClicked(
            fragment: AccountHomeFragment,
            view: View,
        ) {
            fragment.findNavController().navigateSafe(
                AccountHomeFragmentDirections
                    .actionEditEmailFragment(fragment.viewModel.state.value?.user?.email),
            )
        }

        /**
         * The dialog gets the user's email as deleteCode and the first name as userName. Both are
         * null if no user has been loaded.
         */
        private fun onDeleteAccountClicked(fragment: AccountHomeFragment, view: View) {
            fragment.findNavController().navigateSafe(
                AccountHomeFragmentDirections
                    .actionGlobalDeleteUserConfirmDialog(
                        deleteCode = fragment.viewModel.state.value?.user?.email,
                        userName = fragment.viewModel.state.value?.user?.firstName,
                    ),
            )
        }

        private fun onToolbarNavigationClicked(fragment: AccountHomeFragment, view: View) {
            // Finishes the whole hosting activity instead of going back one screen. If the
            // fragment is detached, activity is null and nothing happens.
            fragment.activity?.finish()
        }
    }

    /**
     * Scoped to the activity, so the editor fragments and this screen share one state.
     */
    private val viewModel by activityViewModels<AccountViewModel>()
    /**
     * Inflated once per fragment instance. onCreateView returns this same root every time it is
     * called.
     */
    private val binding by lazy {
        FragmentAccountHomeBinding.inflate(layoutInflater)
    }

    private fun observeViewModel() {
        viewModel.state
            .mapDistinct(userSelector)
            .observeNotNull(viewLifecycleOwner) { user ->
                bindUserFields(binding, user)
            }

        // Only fields listed in userFields are made visible here. Fields that are not listed keep
        // the visibility set by the layout.
        viewModel.state
            .mapDistinct(userFieldsSelector)
            .observeNotNull(viewLifecycleOwner) { userFields ->
                userFields.forEach { (field, uiState) ->

                    binding.getFieldView(field).apply {
                        isVisible = true
                        isEditable = uiState.isEditable
                    }
                }
            }

        // The favorite-addresses row is hidden in the leasing variant.
        binding.manageFavoriteAddressesContainer.isVisible = !isLeasingVariant()
        // The version name is inserted into the account_app_version string resource.
        binding.versionTextView.text = context?.getVersionName()
            .let { versionName -> getString(R.string.account_app_version, versionName) }
    }

    private fun bindUserFields(binding: FragmentAccountHomeBinding, user: User) {
        // Loops over every UserField entry. A null value is written as an empty string, so a field
        // the user cleared shows a blank row rather than old text.
        PersonalDetailsConfig.UserField.entries.forEach { field ->
            val value = getFieldText(user, field).orEmpty()
            binding.getFieldView(field).setValueText(value)
        }
    }

    /**
     * Returns the display text for a field. For example, a null birthday stays null and
     * bindUserFields turns it into an empty string. A present birthday is formatted with
     * getFrenchFormatDatePretty.
     */
    private fun getFieldText(user: User, field: UserField): String? = when (field) {
        UserField.FIRST_NAME -> user.firstName
        UserField.LAST_NAME -> user.lastName
        UserField.PHONE -> user.phone?.asFormattedPhoneNumber()
        UserField.EMAIL -> user.email
        UserField.BIRTH_DATE -> user.birthday
            ?.let { birthdayDate -> StringUtils.getFrenchFormatDatePretty(birthdayDate) }
        UserField.SEX -> user.sex?.getSexLabel()
        UserField.ADDRESS -> user.address?.postalAddress?.addressFull
    }

    /**
     * Both this when and getFieldText are exhaustive over UserField, so adding an enum entry means
     * updating both.
     */
    private fun FragmentAccountHomeBinding.getFieldView(field: UserField): UserFieldView = when (field) {
        UserField.FIRST_NAME -> firstNameContainer
        UserField.LAST_NAME -> lastNameContainer
        UserField.PHONE -> phoneContainer
        UserField.EMAIL -> emailContainer
        UserField.BIRTH_DATE -> birthDateContainer
        UserField.SEX -> sexContainer
        UserField.ADDRESS -> addressContainer
    }

    /**
     * MALE and FEMALE get their own labels. Any other value, including null, gets the undefined
     * label. Returns null when the fragment has no context.
     */
    private fun Sex?.getSexLabel(): String? {
        val id = when (this) {
            Sex.MALE -> R.string.profile_gender_male
            Sex.FEMALE -> R.string.profile_gender_female
            else -> R.string.profile_gender_undefined
        }
        return context?.getString(id)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from an editor reloads the user and refreshes the
        // rows.
        viewModel.loadAndRefreshUser()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // The fragment is captured under its own name because inside binding.apply, this refers to
        // the binding.
        val fragment = this
        binding.apply {
            firstNameContainer.setOnClickListener { view -> onFirstNameClicked(fragment, view) }
            lastNameContainer.setOnClickListener { view -> onLastNameClicked(fragment, view) }
            emailContainer.setOnClickListener { view -> onEmailClicked(fragment, view) }
            phoneContainer.setOnClickListener { view -> onPhoneClicked(fragment, view) }
            birthDateContainer.setOnClickListener { view -> onBirthDateClicked(fragment, view) }
            sexContainer.setOnClickListener { view -> onSexClicked(fragment, view) }
            addressContainer.setOnClickListener { view -> onAddressClicked(fragment, view) }
            manageFavoriteAddressesContainer.setOnClickListener { view -> onFavoritePlacesClicked(fragment, view) }
            manageBillingContainer.setOnClickListener { view -> onManageBillingClicked(fragment, view) }
            emailContainer.setOnClickListener { view -> onEmailFieldClicked(fragment, view) }
            deleteAccountContainer.setOnClickListener { view -> onDeleteAccountClicked(fragment, view) }

            // The navigation icon is on the toolbar nested inside the appbar binding.
            appbar.toolbar.toolbar.setNavigationOnClickListener { view ->
                onToolbarNavigationClicked(fragment, view)
            }
        }
    }

}
