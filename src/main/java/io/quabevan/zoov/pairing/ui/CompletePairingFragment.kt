/*
 * Shows the pairing-complete screen for two seconds, then moves on according to the remote pairing
 * configuration. When skipBikeName is true, it opens the splash screen and finishes the current
 * activity. When the flag is false, or the configuration or flag is null, it navigates to the
 * bike-naming step. The wait runs on a background thread, and the navigation is posted back to the
 * UI thread through the activity.
 */
package io.quabevan.zoov.pairing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import io.quabevan.zoov.core.base.BaseFragment
import io.quabevan.zoov.core.utils.RemoteConfigHelper
import io.quabevan.zoov.pairing.databinding.FragmentPairingCompleteBinding
import io.libraries.actions.Actions
import io.libraries.actions.startActivityAndFinishCurrent

class CompletePairingFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading fragmentBinding before then throws.
     */
    private var binding: FragmentPairingCompleteBinding? = null

    private val fragmentBinding: FragmentPairingCompleteBinding
        get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPairingCompleteBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Wait two seconds, then continue to naming or back to the splash screen
        object : Thread() {

            override fun run() {

                try {
                    // Thread.sleep blocks only this background thread, so the screen stays
                    // responsive during the pause.
                    sleep(2000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } finally {

                    // Inside finally, so the screen still moves on if the sleep is interrupted. If
                    // the fragment has no activity by then, or the user has left it, nothing happens.
                    activity?.runOnUiThread {
                        // The thread is not tied to the view's lifecycle, so the fragment may have
                        // been removed during the two seconds; navigation is only attempted while
                        // it is still added.
                        if (!isAdded) return@runOnUiThread

                        // Only an explicit true skips naming; a false flag, a null flag or a null
                        // configuration all lead to actionPairingName.
                        RemoteConfigHelper.getPairingConfiguration()?.skipBikeName?.let {
                            if (it) {
                                activity?.apply {
                                    startActivityAndFinishCurrent(
                                        this, Actions.openSplashIntent(this))
                                }
                            } else {
                                findNavController().navigate(CompletePairingFragmentDirections.actionPairingName())
                            }
                        } ?: run {
                            findNavController().navigate(CompletePairingFragmentDirections.actionPairingName())
                        }
                    }
                }
            }
        }.start()
    }
}
