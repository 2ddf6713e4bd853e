/*
 * Lets the user name the newly paired bike, either by typing or by picking one of four suggestion
 * chips, and sends the name through the activity-scoped PairingViewModel. The view model's user
 * LiveData puts the user's first name into the input hint. A blank name on Continue, a tap on
 * Skip, and a successful rename all open the splash screen and finish the current activity. A
 * failed rename hides the loader and shows an error so the user can try again. The rename
 * subscription is kept so it can be disposed when the view is destroyed.
 */
package io.quabevan.zoov.pairing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.chip.Chip
import io.quabevan.utils.setPrimaryGradientText
import io.quabevan.zoov.core.base.BaseFragment
import io.quabevan.zoov.network.model.user.User
import io.quabevan.zoov.pairing.R
import io.quabevan.zoov.pairing.databinding.FragmentPairingNameBinding
import io.quabevan.zoov.pairing.viewmodel.PairingViewModel
import io.libraries.actions.Actions
import io.libraries.actions.startActivityAndFinishCurrent
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class NamePairingFragment : BaseFragment() {

    private var binding: FragmentPairingNameBinding? = null

    private val fragmentBinding: FragmentPairingNameBinding
        get() = binding!!

    /**
     * Scoped to the hosting activity, so this instance outlives the fragment and is shared with
     * any fragment of the same activity that also uses activityViewModels.
     */
    private val viewModel: PairingViewModel by activityViewModels()

    /** The rename request that is running, disposed with the view. */
    private var naming: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPairingNameBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        // Disposed before super, so the rename's callbacks stop running once the view is gone.
        naming?.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentBinding.appbar.toolbar.toolbar.setNavigationOnClickListener { view -> onBackClicked(view) }

        bindClickListeners()
        setupSuggestions()
    }

    private fun bindClickListeners() {

        fragmentBinding.buttonContinue.setOnClickListener { view -> onContinueClicked(view) }
        fragmentBinding.buttonSkip.setOnClickListener { view -> onSkipClicked(view) }
    }

    private fun onBackClicked(view: View?) {
        findNavController().popBackStack()
    }

    private fun setupSuggestions() {

        // Observing with viewLifecycleOwner stops updates when the view is destroyed; each new
        // user emission rewrites the hint.
        viewModel.user.observe(viewLifecycleOwner, { user -> showUserHint(user) })

        fragmentBinding.suggestions.addView(createSuggestionChip(R.string.onboarding_namebike_suggestions_1))
        fragmentBinding.suggestions.addView(createSuggestionChip(R.string.onboarding_namebike_suggestions_2))
        fragmentBinding.suggestions.addView(createSuggestionChip(R.string.onboarding_namebike_suggestions_3))
        fragmentBinding.suggestions.addView(createSuggestionChip(R.string.onboarding_namebike_suggestions_4))
    }

    /**
     * The chip's label and its click both use the same string resource, so tapping it fills the
     * name field with exactly the text shown. The zero padding and transparent background make the
     * chip look like plain text.
     */
    private fun createSuggestionChip(@StringRes id: Int): Chip {
        val chip = Chip(context)
        chip.setPrimaryGradientText(id)
        chip.setOnClickListener { view -> applySuggestion(id, view) }
        chip.chipStartPadding = 0f
        chip.chipEndPadding = 0f
        chip.setChipBackgroundColorResource(android.R.color.transparent)
        return chip
    }

    private fun showUserHint(user: User) {
        fragmentBinding.bikeName.hint = getString(R.string.onboarding_namebike_hint, user.firstName)
    }

    private fun applySuggestion(@StringRes id: Int, view: View?) {
        fragmentBinding.bikeName.setText(getString(id))
    }

    private fun onContinueClicked(view: View?) {

        val bikeName = fragmentBinding.bikeName.text.toString()

        // A name that is empty or only whitespace, for example "  ", is never sent; Continue then
        // acts like Skip.
        if (bikeName.isBlank()) { activity?.apply { startActivityAndFinishCurrent(this, Actions.openSplashIntent(this))}
        } else {
            // The loader stays visible until nameBike signals an error or completion; both
            // callbacks hide it.
            fragmentBinding.layoutLoader.visibility = VISIBLE
            naming = viewModel.nameBike(bikeName).subscribeBy(
                onError = {
                    fragmentBinding.layoutLoader.visibility = GONE
                    showErrorMessage(getString(R.string.error_bikename_fail))
                },
                onComplete = {

                    fragmentBinding.layoutLoader.visibility = GONE
                    activity?.apply {
                        startActivityAndFinishCurrent(
                            this, Actions.openSplashIntent(this))
                    }
                }
            )
        }
    }

    private fun onSkipClicked(view: View?) {

        // Leaves without sending a name, even if the field already holds text.
        activity?.apply {
            startActivityAndFinishCurrent(
                this, Actions.openSplashIntent(this)) }
    }
}
