/*
 * Shows the swapping instructions and the battery level. It shares the activity's view model, so
 * the level set from the intent is shown as a coloured progress bar and percentage text. The done
 * button goes to the result screen. The toolbar back button pops the back stack, or finishes the
 * activity when this screen is the start destination.
 */
package io.quabevan.zoov.swapping.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import io.quabevan.zoov.swapping.R
import io.quabevan.zoov.swapping.databinding.FragmentInstructionsFragmentBinding
import io.quabevan.zoov.swapping.viewmodel.SwappingViewModel

class SwappingInstructionsFragment : Fragment() {

    /**
     * activityViewModels returns the same instance that SwappingActivity created, so the battery
     * value it stored is seen here.
     */
    private val viewModel: SwappingViewModel by activityViewModels()

    private var binding: FragmentInstructionsFragmentBinding? = null

    private val thisBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInstructionsFragmentBinding.inflate(inflater)
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        thisBinding.done.setOnClickListener {
            findNavController().navigate(
                SwappingInstructionsFragmentDirections.actionSwappingResultFragment()
            )
        }

        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed
        // and never touch a cleared binding.
        viewModel.battery.observe(viewLifecycleOwner) { value ->
            updateBatteryProgress(value)
        }

        thisBinding.toolbar.toolbar.setNavigationOnClickListener { button ->
            if (findNavController().previousBackStackEntry != null) {
                findNavController().popBackStack()
            } else {
                activity?.finish()
            }
        }
    }

    /**
     * For example, 20 gives the orange drawable, a progress of 20 and the text "20%". A value of
     * -1 gives the green drawable and "--%".
     */
    private fun updateBatteryProgress(value: Int) {
        // Any value outside 0..30 (including -1 for unknown) shows green
        val drawable = when (value) {
            in 0..15 -> R.drawable.battery_progress_red
            in 16..30 -> R.drawable.battery_progress_orange
            else -> R.drawable.battery_progress_green
        }

        // When the fragment has no context, the drawable is left unchanged, but the progress and
        // text are still updated.
        context?.let {
            thisBinding.progressBattery.progressDrawable = ContextCompat.getDrawable(
                it,
                drawable
            )
        }

        thisBinding.progressBattery.progress = value
        thisBinding.progressText.text = if (value == -1) "--%" else "$value%"
    }
}
