/*
 * Inflates the QR scan pairing layout and hides the soft keyboard once the view has been created;
 * it keeps no state beyond the binding.
 */
package io.quabevan.zoov.pairing.ui.pairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.quabevan.utils.hideKeyBoard
import io.quabevan.zoov.core.base.BaseFragment
import io.quabevan.zoov.pairing.databinding.FragmentPairingScanBinding

class FragmentPairingScan : BaseFragment() {
    private var _binding: FragmentPairingScanBinding? = null
    /**
     * Throws IllegalStateException when read before onCreateView has set _binding.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentPairingScanBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.centerQRcode.hideKeyBoard()
    }
}
