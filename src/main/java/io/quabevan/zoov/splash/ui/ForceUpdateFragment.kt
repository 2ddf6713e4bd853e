/*
 * Shows an update screen whose button starts an in-app update check. If the checker reports that
 * no in-app update flow opened, it opens the app's store listing through a market URI and finishes
 * the host activity.
 */
package io.quabevan.zoov.splash.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.quabevan.zoov.core.utils.handleUri
import io.quabevan.zoov.splash.databinding.FragmentForceUpdateBinding
import io.quabevan.zoov.splash.update.InAppUpdateChecker

class ForceUpdateFragment : Fragment() {

    private var _binding: FragmentForceUpdateBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentForceUpdateBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.forceUpdateButton.setOnClickListener(::onUpdateButtonClick)
    }

    private fun launchInAppUpdate() {
        // The local class captures the fragment, so it reads context and activity when the result
        // arrives rather than when the checker is built.
        class InAppUpdateHandler : (InAppUpdateChecker.Result) -> Unit {

            override fun invoke(result: InAppUpdateChecker.Result) {
                handleResult(result)
            }

            private fun handleResult(result: InAppUpdateChecker.Result) {
                // If the in-app flow did open, this handler does nothing.
                if (!result.inAppUpdateOpened) {
                    // The safe calls make a detached fragment skip the redirect, and the URI is
                    // built from the running app's package name.
                    context?.handleUri("market://details?id=${context?.packageName}")
                    activity?.finish()
                }
            }
        }

        // requireActivity throws if the fragment is not attached, and verify starts the check
        // whose result goes to the handler.
        InAppUpdateChecker(requireActivity(), InAppUpdateHandler()).verify()
    }

    private fun onUpdateButtonClick(ignoredView: View) {
        launchInAppUpdate()
    }
}
