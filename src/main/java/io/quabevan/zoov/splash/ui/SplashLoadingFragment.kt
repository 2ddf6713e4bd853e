/*
 * Shows the splash screen and decides where the app goes next. When the view is created, it gives
 * the view model two feature flags, starts the upload of the previous log file and refreshes the
 * remote config in a coroutine. The steps then run in a fixed order: config refresh, then the app
 * update check, then observation of the view model's state. A required update leads to the
 * force-update screen. Otherwise each emitted state starts the matching activity and finishes this
 * one, while a failed refresh or an Error state leads to the error screen with a message.
 */
package io.quabevan.zoov.splash.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import io.quabevan.zoov.core.model.ErrorCode
import io.quabevan.zoov.core.model.ServiceError
import io.quabevan.zoov.core.utils.RemoteConfigHelper
import io.quabevan.zoov.core.utils.log.FileLoggingTree
import io.quabevan.zoov.splash.databinding.FragmentSplashLoadingBinding
import io.quabevan.zoov.splash.update.InAppUpdateChecker
import io.quabevan.zoov.splash.viewmodel.SplashViewModel
import io.quabevan.zoov.splash.viewmodel.SplashViewModel.State
import io.libraries.actions.Actions
import io.libraries.actions.Features
import io.libraries.actions.isFeatureAvailable
import io.libraries.actions.startActivityAndFinishCurrent
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * This fragment displays the splash screen while the app is initialized, and the remote config loaded.
 */
class SplashLoadingFragment : Fragment() {

    /**
     * Scoped to this fragment; its state is only observed once the update check reports that no
     * update is needed.
     */
    private val viewModel: SplashViewModel by viewModels()

    private var _binding: FragmentSplashLoadingBinding? = null

    /**
     * Valid only after onCreateView has set the backing field; reading it before then throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSplashLoadingBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The feature availability is read from the view's context at this point and handed over
        // once; the resulting state is read later through liveDataState.
        viewModel.stateRecovery(
            view.context.isFeatureAvailable(Features.STATE_OF_PLAY),
            view.context.isFeatureAvailable(Features.DELIVERY_CHOICE)
        )

        // Its outcome is not checked here and does not affect the routing below.
        FileLoggingTree.uploadPreviousLogFileToGcs()

        // The block is tied to the fragment's lifecycle and only runs while the lifecycle is at
        // least CREATED.
        lifecycleScope.launchWhenCreated {
            // A false result means the config could not be loaded; that stops the flow at the
            // error screen, and no update check or routing follows.
            val loaded = RemoteConfigHelper.refresh()
            if (loaded) {
                checkAppUpdate()
            } else {
                // This string comes from the actions library's resources, whereas routeToState
                // uses the core module's no-internet string.
                val errorMessage =
                    getString(io.libraries.actions.R.string.error_no_internet)
                showErrorMessage(errorMessage)
            }
        }
    }

    private fun checkAppUpdate() {
        // The callback picks between two paths: the force-update destination, or starting state
        // observation. requireActivity means the fragment must be attached when this runs.
        val appUpdateChecker = InAppUpdateChecker(requireActivity()) { appUpdateResult ->
            if (appUpdateResult.updateNeeded) {
                val direction =
                    SplashLoadingFragmentDirections.actionForceUpdateFragment()
                findNavController().navigate(direction)
            } else {
                observeState(requireContext())
            }
        }
        // The checker reports to the callback only after verify is called.
        appUpdateChecker.verify()
    }

    private fun observeState(context: Context) {
        // If the fragment is detached, the method returns quietly: nothing is observed and no
        // routing happens.
        val activity = activity ?: return
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed; each
        // state emitted while the view exists triggers routing.
        viewModel.liveDataState.observe(viewLifecycleOwner) { state ->
            routeToState(activity, context, this, state)
        }
    }

    /**
     * Public because routeToState, in the companion, calls it through the fragment reference. The
     * message travels to the error screen as its "error" argument.
     */
    fun showErrorMessage(errorMessage: String) {
        val direction =
            SplashLoadingFragmentDirections.actionErrorInitAppFragment(errorMessage)
        findNavController().navigate(direction)
    }

    companion object {
        /**
         * Kept in the companion, so the activity, context and fragment are passed in explicitly.
         * Every state except Error starts an activity and finishes the current one. For Pairing, a
         * null bikeId stays null after the Int conversion.
         */
        private fun routeToState(
            activity: FragmentActivity,
            context: Context,
            fragment: SplashLoadingFragment,
            state: State
        ) {
            when (state) {
                is State.DeliveryChoice -> activity.startActivityAndFinishCurrent(
                    Actions.openDeliveryIntent(context, state.user)
                )
                is State.Home -> activity.startActivityAndFinishCurrent(
                    Actions.openHomeIntent(
                        context,
                        state.leasingContract,
                        state.user,
                        state.trip
                    )
                )
                is State.Pairing -> activity.startActivityAndFinishCurrent(
                    Actions.openPairingIntent(
                        context,
                        state.leasingContractId,
                        state.bikeId?.toInt()
                    )
                )
                is State.StateOfPlay -> activity.startActivityAndFinishCurrent(
                    Actions.openStateOfPlayIntent(
                        context,
                        state.leasingContractId,
                        state.firstname,
                        state.email
                    )
                )
                is State.Login -> activity.startActivityAndFinishCurrent(
                    Actions.openLoginIntent(context)
                )
                is State.Error -> {
                    // The on-screen message depends on the type of the error.
                    val errorMessage = when (val error = state.error) {
                        is ServiceError.TripServiceError -> {
                            ErrorCode.getUserMessage(context, error, 0)
                        }
                        is UnknownHostException, is IOException, is SocketTimeoutException -> {
                            // UnknownHostException and SocketTimeoutException are both subclasses
                            // of IOException, so every I/O failure gets the no-internet message.
                            context.getString(io.quabevan.zoov.core.R.string.error_no_internet)
                        }
                        else -> {
                            // Any other error gets the generic message.
                            context.getString(io.quabevan.zoov.core.R.string.error_message_error_occurred)
                        }
                    }

                    // Errors are shown by navigating inside the fragment rather than by starting
                    // an activity.
                    fragment.showErrorMessage(errorMessage)
                }
            }
        }
    }
}
