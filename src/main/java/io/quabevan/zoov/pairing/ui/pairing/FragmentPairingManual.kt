/*
 * Lets the user type a bike id by hand and hands it to the pairing view model shared by the whole
 * activity. The layout is inflated in onCreateView, and the text watcher is attached in
 * onViewCreated. Each resume raises the keyboard on the id field. Once the field holds a number
 * from 100000 to 999999, the keyboard is hidden and the id is posted to bikeId for whatever
 * observes it.
 */
package io.quabevan.zoov.pairing.ui.pairing

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import io.quabevan.utils.hideKeyBoard
import io.quabevan.utils.showKeyboard
import io.quabevan.zoov.core.base.BaseFragment
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.pairing.databinding.FragmentPairingManualBinding
import io.quabevan.zoov.pairing.viewmodel.PairingViewModel

class FragmentPairingManual : BaseFragment() {
    private var _binding: FragmentPairingManualBinding? = null
    /**
     * Throws IllegalStateException if read while _binding is still null, that is, before
     * onCreateView has run.
     */
    private val binding get() = checkNotNull(_binding)
    private val viewModel: PairingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentPairingManualBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.bikeIdEditText.showKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.bikeIdEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Text that is not an integer gives null, so nothing happens. "12345" parses but
                // is ignored as too small, while "0123456" parses to 123456 and is accepted.
                s.toString().toIntOrNull()?.let {
                    // Only a six-digit number is taken as a complete bike id
                    if (it in (100000..999999)) {
                        binding.bikeIdEditText.hideKeyBoard()
                        ZoovLog.QR_CODE.i("QrCode detected on manual mode: $it")
                        viewModel.bikeId.postValue(it)
                    }
                }
            }
        })
    }
}
