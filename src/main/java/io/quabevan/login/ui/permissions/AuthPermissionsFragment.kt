/*
 * Sign-up step for the runtime permissions. Continue asks for them in one system request. When the
 * answer arrives, the flow config decides the next step: the payment screen if the flow has one,
 * or else the end of the login flow.
 */
package io.quabevan.login.ui.permissions

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import io.quabevan.login.R
import io.quabevan.login.databinding.FragmentAuthPermissionsBinding
import io.quabevan.login.model.LoginScreen
import io.quabevan.login.ui.LoginViewModel
import io.quabevan.login.ui.utils.exitLoginFlow
import io.quabevan.login.ui.utils.has
import io.quabevan.login.ui.utils.progressOf
import io.quabevan.login.ui.utils.setupAppbarProgress

/**
 * Sign-up: asks for the location and Bluetooth permissions that finding and unlocking the bike
 * need, then goes on whatever the answer.
 */
class AuthPermissionsFragment : Fragment() {

    private val viewModel: LoginViewModel by activityViewModels()
    private var _binding: FragmentAuthPermissionsBinding? = null
    private val binding get() = _binding!!

    /**
     * Registered while the fragment is built, which registerForActivityResult requires before the
     * fragment is created. The result map is never read, so a grant and a denial lead to the same
     * step.
     */
    private val request = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (viewModel.state.flowConfig.has(LoginScreen.PaymentMethod::class.java)) {
            findNavController().navigate(R.id.action_authPaymentFragment)
        } else {
            exitLoginFlow()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAuthPermissionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setScreen(LoginScreen.Permissions::class.java)
        setupAppbarProgress(binding.appbar, 0, viewModel.state.flowConfig.progressOf(LoginScreen.Permissions::class.java))
        binding.buttonContinue.setOnClickListener {
            // Fine location is always asked for.
            val permissions = mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION)
            // From Android 12 (API 31) Bluetooth scanning and connecting are runtime permissions;
            // on older versions only location is asked for.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissions += listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
            }
            request.launch(permissions.toTypedArray())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
