/*
 * Shows the screen the activity opens when Bluetooth is off or missing. Both buttons go to the
 * instructions screen, but the ble button first asks the default adapter to turn on. The
 * instructions screen then sits above this one on the back stack, so its back button returns here.
 */
package io.quabevan.zoov.swapping.ui

import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import io.quabevan.zoov.swapping.databinding.FragmentSwappingBluetoothBinding

class SwappingBluetoothFragment : Fragment() {

    private var binding: FragmentSwappingBluetoothBinding? = null

    /**
     * Non-null accessor for the binding. It is valid only after onCreateView has set the binding
     * and while the view exists; otherwise it throws.
     */
    private val thisBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSwappingBluetoothBinding.inflate(inflater)
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        thisBinding.ble.setOnClickListener {

            // The enable request runs asynchronously and nothing waits for it, so navigation
            // happens at once and Bluetooth may still be starting. On a device with no adapter,
            // the enable step is skipped but navigation still happens.
            BluetoothAdapter.getDefaultAdapter()?.let {
                if (!it.isEnabled) it.enable()
            }

            findNavController().navigate(
                SwappingBluetoothFragmentDirections.actionSwappingInstructionsFragment()
            )
        }

        thisBinding.skip.setOnClickListener {
            findNavController().navigate(
                SwappingBluetoothFragmentDirections.actionSwappingInstructionsFragment()
            )
        }
    }
}
