/*
 * Lets the user pick damaged parts from a two-column grid and stores the picks in a
 * ReportZendeskViewModel scoped to the activity, the same one DamageMessageFragment reads. The
 * grid adapter reports each change of selection, and the fragment passes the items to the
 * ViewModel and then recomputes the Next button from the form's tags. Next opens the damage
 * message screen, and the toolbar's navigation button goes back.
 */
package io.quabevan.zoov.help.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import io.quabevan.zoov.core.base.BaseFragment
import io.quabevan.zoov.help.databinding.FragmentDamageSelectBinding
import io.quabevan.zoov.help.model.ReportItemAdapter
import io.quabevan.zoov.help.utils.ReportUtils
import io.quabevan.zoov.help.viewmodel.ReportZendeskViewModel
import io.quabevan.zoov.zendesk.model.ReportItem

class DamageSelectFragment : BaseFragment() {
    private var binding: FragmentDamageSelectBinding? = null
    /**
     * Built once for each fragment instance, and the adapter is handed this same list.
     */
    private var damageItems: ArrayList<ReportItem> = ReportUtils.getReportDamageList()

    /**
     * Store, extras and factory all come from the activity, so every fragment of that activity
     * using these producers gets the same ViewModel and form.
     */
    private val viewModelDelegate: Lazy<ReportZendeskViewModel> =
        createViewModelLazy(viewModelClass = ReportZendeskViewModel::class,
            storeProducer = {
                requireActivity().viewModelStore
            },
            extrasProducer = {
                requireActivity().defaultViewModelCreationExtras
            },
            factoryProducer = {
                requireActivity().defaultViewModelProviderFactory
            })

    private val viewModel: ReportZendeskViewModel get() = viewModelDelegate.value

    /**
     * This goes back to the previous fragment.
     */
    private fun onNavigateUpClick(view: View) {
        findNavController().navigateUp()
    }

    /**
     * This goes to the next screen.
     */
    private fun onNextClick(view: View) {
        findNavController()
            .navigate(DamageSelectFragmentDirections.actionDamageMessageFragment())
    }

    /**
     * Get this fragment binding object.
     *
     * @return The non-null view binding object.
     */
    private fun getBinding(): FragmentDamageSelectBinding {
        // Throws if called before onCreateView has set the binding.
        return binding!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDamageSelectBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupGrid()
        // Run once at start so the button matches a form that already has tags, for example when
        // coming back from the message screen.
        updateNextButton()
        getBinding().appbar.toolbar.toolbar.setNavigationOnClickListener { v -> onNavigateUpClick(v) }
    }

    /**
     * Setup the Gridview adapter and view click listeners.
     */
    private fun setupGrid() {
        getBinding().damagePartGridView.numColumns = 2
        getBinding().damagePartGridView.adapter = ReportItemAdapter(requireContext(),
            this.damageItems,
            object : ReportItemAdapter.Listener {
                override fun onDataChanged(items: List<ReportItem>) {
                    // Tags on the shared form decide both this button and the later check in
                    // DamageMessageFragment.
                    this@DamageSelectFragment.viewModel.changeReportItems(items)
                    this@DamageSelectFragment.updateNextButton()
                }
            })

        getBinding().next.setOnClickListener { v -> onNextClick(v) }
    }

    /**
     * Enable the Next button if there is at least one damaged item that
     * was selected by the user.
     */
    private fun updateNextButton() {
        // A null form or null tags count as zero, so the button stays disabled; with two tags, 2 >
        // 0 enables it.
        getBinding().next.isEnabled = (viewModel.form.value?.tags?.size ?: 0) > 0
    }
}
