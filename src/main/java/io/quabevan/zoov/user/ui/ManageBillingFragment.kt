/*
 * Shows a billing screen whose single checkbox mirrors the user's invoice subscription-sharing
 * opt-in, held in a local flag. The activity-scoped AccountViewModel state is observed once the
 * view exists and pushes the stored value into the flag and the checkbox. User toggles only change
 * the flag. onPause compares the flag with the stored value and sends the choice only when they
 * differ, so nothing is saved on each click.
 */
package io.quabevan.zoov.user.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import io.quabevan.zoov.core.base.BaseFragment
import io.quabevan.zoov.core.utils.RemoteConfigHelper
import io.quabevan.zoov.user.R
import io.quabevan.zoov.user.databinding.FragmentManageBillingBinding
import io.quabevan.zoov.user.viewmodel.AccountViewModel

class ManageBillingFragment : BaseFragment() {

    private var _binding: FragmentManageBillingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Starts false, the same fallback onPause uses when no user is loaded.
     */
    private var optInSubscriptionSharing = false

    private val accountViewModel by activityViewModels<AccountViewModel>()

    private fun onBillingCheckChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Only records the choice; saving waits until onPause.
        if (isChecked != optInSubscriptionSharing) {
            optInSubscriptionSharing = isChecked
        }
    }

    private fun onNavigateBackClick(view: View) {
        findNavController().popBackStack()
    }

    private fun updateOptInCheckBox(checkBoxState: Boolean) {
        optInSubscriptionSharing = checkBoxState
        binding.profileBillingCheckBox.isChecked = optInSubscriptionSharing
    }

    private fun updateBillingState(state: AccountViewModel.State?) {
        // A null state or user leaves the flag and checkbox as they are.
        val user = state?.user ?: return
        // A null opt-in counts as false.
        val checkState = user.invoiceOptInSubscriptionSharing == true
        // updateOptInCheckBox sets the flag before the checkbox, so the change listener then sees
        // an equal value and does nothing.
        if (optInSubscriptionSharing != checkState) {
            updateOptInCheckBox(checkState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentManageBillingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Example: stored null reads as false, and a ticked box (flag true) sends true; ticking
        // and unticking again leaves both false and sends nothing.
        val newOptInSubscriptionSharing =
            accountViewModel.state.value?.user?.invoiceOptInSubscriptionSharing ?: false
        if (newOptInSubscriptionSharing != optInSubscriptionSharing) {
            accountViewModel.setInvoiceOptInSubscriptionSharing(optInSubscriptionSharing)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textViewProfileBillingSubtitle2.visibility =
            if (RemoteConfigHelper.walletConfig?.enabled == true) View.VISIBLE else View.GONE

        // Bound to the view lifecycle so updates stop once the binding is cleared.
        accountViewModel.state.observe(viewLifecycleOwner) { updateBillingState(it) }

        val toolbar = binding.appbar.toolbar
        toolbar.toolbarTitle.text = getString(R.string.profile_billing_cta)
        toolbar.toolbar.setNavigationOnClickListener(this::onNavigateBackClick)

        binding.profileBillingCheckBox.setOnCheckedChangeListener(this::onBillingCheckChanged)
    }
}
