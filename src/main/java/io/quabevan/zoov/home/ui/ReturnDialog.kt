/*
 * Shows the modal for returning a leased bike. It fills in the contract end date and asks
 * RestitutionViewModel to check where the bike is parked once bike info arrives, then shows the
 * result as checkmarks and the state of the return button. Data comes from the activity-scoped
 * HomeViewModel (contract, bike, location, battery, trip) into checkStationing, and the result
 * comes back through liveDataState to onRestitutionStateChanged. The binding is inflated in
 * onCreateDialog and returned again by onCreateView, so the dialog must be created before its
 * view.
 */
package io.quabevan.zoov.home.ui

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import io.quabevan.zoov.core.utils.StringUtils
import io.quabevan.zoov.core.utils.observeNotNull
import io.quabevan.zoov.home.R
import io.quabevan.zoov.home.databinding.DialogReturnBinding
import io.quabevan.zoov.home.viewmodel.HomeViewModel
import io.quabevan.zoov.home.viewmodel.RestitutionViewModel
import io.quabevan.zoov.map.utils.toPoint
import io.quabevan.zoov.network.model.recovery.Bike
import kotlinx.coroutines.launch

class ReturnDialog : DialogFragment() {

    private var _binding: DialogReturnBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateDialog has inflated the binding.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Invoked by the positive button just before dismissing; when null, the button only closes the
     * dialog.
     */
    var onReturnListener: (() -> Unit)? = null
    var onPickupListener: (() -> Unit)? = null

    /**
     * Scoped to the host activity, so contract, bike, location, battery and trip are shared with
     * it, while the restitution check is scoped to this fragment.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val restitutionViewModel: RestitutionViewModel by viewModels()

    private fun onPickupClicked(view: View) {
        this.onPickupListener?.invoke()
        dismiss()
    }

    private fun onNegativeClicked(view: View) {
        dismiss()
    }

    private fun onPositiveClicked(view: View) {
        this.onReturnListener?.invoke()
        dismiss()
    }

    private fun onRestitutionStateChanged(state: RestitutionViewModel.State) {
        // An error hides the loader: no check is confirmed and the return button stays off.
        when (state) {
            is RestitutionViewModel.State.Error -> binding.includeLoader.visibility = View.GONE
            is RestitutionViewModel.State.Loading -> binding.includeLoader.visibility = View.VISIBLE
            is RestitutionViewModel.State.Normal -> {
                binding.includeLoader.visibility = View.GONE
                val response = state.checkStationingResponse

                // The battery subtitle is only overwritten when the response carries a minimum;
                // otherwise the layout's text stays.
                val minBattery = response.fastener?.constraints?.minimumBattery
                if (minBattery != null) {
                    binding.batterySubtitle.text = getString(R.string.return_modal_bike_battery_subtitle, minBattery)
                }

                // The button is enabled only when both checks pass and a trip is active; no branch
                // here disables it, so in any other case it keeps the state the layout gave it.
                if (response.bikeInCriticalArea && !response.bikeInsufficientBattery) {
                    if (homeViewModel.currentTrip.value != null) {
                        binding.positive.isEnabled = true
                    }
                }
                // A failed check turns its subtitle to the danger color and removes its checkmark.
                if (!response.bikeInCriticalArea) {
                    binding.mapSubtitle.setTextColor(binding.mapSubtitle.context.getColor(R.color.danger))
                    binding.mapCheck.visibility = View.GONE
                }
                if (response.bikeInsufficientBattery) {
                    binding.batterySubtitle.setTextColor(binding.mapSubtitle.context.getColor(R.color.danger))
                    binding.batteryCheck.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated here rather than in onCreateView because onCreateDialog runs first and the
        // AlertDialog needs the view.
        _binding = DialogReturnBinding.inflate(LayoutInflater.from(context))

        binding.seeLocations.setOnClickListener(this::onPickupClicked)
        binding.negative.setOnClickListener(this::onNegativeClicked)
        binding.positive.setOnClickListener(this::onPositiveClicked)

        val dialog = AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .create()

        // A transparent window background lets the layout's own background show through.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    /**
     * Returns the same root that was already set on the AlertDialog.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if no leasing contract is loaded when the view is created.
        val contract = homeViewModel.leasingContract.value!!
        // A contract without an end date leaves both subtitles empty.
        val endingAt = contract.endingAt
        if (endingAt != null) context?.let {
            binding.subtitleReturn.text = getString(R.string.return_modal_subtitle_return, StringUtils.getLongFormatDatePretty(it, endingAt))
            binding.subtitleSub.text = getString(R.string.return_modal_subtitle_renewal, StringUtils.getLongFormatDatePretty(it, endingAt))
        }

        restitutionViewModel.liveDataState.observe(viewLifecycleOwner, ::onRestitutionStateChanged)
        // The bike may still be loading when the dialog opens: the check waits for it.
        homeViewModel.bikeInfo.observeNotNull(viewLifecycleOwner, ::checkStationing)
    }

    /**
     * Runs again on each non-null bikeInfo emission, and each run launches a new check.
     */
    private fun checkStationing(bike: Bike) {
        // Null when there is no location fix, and passed on as null.
        val coordinate = homeViewModel.liveDataLocation.value?.location?.toPoint()
        // Throws if battery has no value yet.
        var battery = homeViewModel.battery.value!!
        // -1 means no live battery reading, fall back to the bike's reported charge
        if (battery == -1) {
            // For example, a stateOfCharge of 80 gives 80, and a bike with no community charge
            // gives 0.
            battery = bike.batteryCommunity?.stateOfCharge ?: 0
        }

        // The coroutine is tied to the view lifecycle, so the check is cancelled if the dialog's
        // view is destroyed; homeViewModel.handler is added to its context.
        viewLifecycleOwner.lifecycleScope.launch(homeViewModel.handler) {
            restitutionViewModel.checkStationing(bike, coordinate, battery)
        }
    }
}
