/*
 * Runs the first pairing screen, driven by the activity-scoped PairingViewModel. onViewCreated
 * wires the buttons and starts observing the user, bike, address and bikeId LiveData. A bikeId
 * change triggers fetchBike, which feeds the bike observer that switches the screen to its ready
 * state. The pair button either starts a pairBike request or opens the QR-code step. The running
 * request is kept in pairing so it can be disposed before the binding is cleared.
 */
package io.quabevan.zoov.pairing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import coil.load
import io.quabevan.ui.LogoutDialogFragment
import io.quabevan.zoov.core.R as CoreR
import io.quabevan.zoov.core.base.BaseFragment
import io.quabevan.zoov.core.model.ErrorCode
import io.quabevan.zoov.core.model.ServiceError
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.core.utils.CustomTabs
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.core.utils.navigateSafe
import io.quabevan.zoov.core.utils.show
import io.quabevan.zoov.map.utils.createStaticMapUrl
import io.quabevan.zoov.network.model.place.Place
import io.quabevan.zoov.network.model.user.User
import io.quabevan.zoov.pairing.R
import io.quabevan.zoov.pairing.databinding.FragmentPairingWelcomeBinding
import io.quabevan.zoov.pairing.model.Bike
import io.quabevan.zoov.pairing.viewmodel.PairingViewModel
import io.libraries.actions.Actions
import io.libraries.actions.Features
import io.libraries.actions.isFeatureAvailable
import io.libraries.actions.startActivityAndFinishCurrent
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class WelcomePairingFragment : BaseFragment() {

    private var _binding: FragmentPairingWelcomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel by activityViewModels<PairingViewModel>()
    /** The pairing request that is running, disposed with the view. */
    private var pairing: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPairingWelcomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Disposing before _binding is nulled stops a late success or error callback from touching
        // a cleared binding.
        pairing?.dispose()
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pairMyBike.setOnClickListener { onPairButtonClicked() }
        binding.leanMore.setOnClickListener { openHelp(it) }
        // observeViewModel, called below, replaces this title with the waiting title at once. The
        // user and bike observers then overwrite it, so whichever fires last sets the final title.
        binding.pairingWelcomeTitle.text = getString(R.string.onboarding_pairing_welcome_title, "")
        viewModel.user.observe(viewLifecycleOwner, ::showWelcomeTitle)
        binding.logout.setOnClickListener { onLogoutClicked() }
        observeViewModel()
    }

    private fun onLogoutClicked() {
        val fragment = LogoutDialogFragment()
        fragment.setOnLogoutConfirmListener {
            ZoovLog.APP_NAV.i("User tapped logout from pairing")
            Session.disconnect()
            // Session is disconnected first, then the splash screen is launched and the current
            // activity is finished.
            activity?.let { it.startActivityAndFinishCurrent(Actions.openSplashIntent(it)) }
        }
        // When the fragment is detached there is no fragment manager, and no dialog is shown.
        activity?.supportFragmentManager?.let {
            fragment.show(it)
        }
    }

    private fun showWelcomeTitle(user: User) {
        // A null first name is formatted as an empty string rather than "null".
        binding.pairingWelcomeTitle.text = getString(R.string.onboarding_pairing_welcome_title, user.firstName ?: "")
    }

    fun observeViewModel() {
        binding.pairingWelcomeTitle.text = getString(R.string.waiting_page_title)
        binding.mapTitle.text = getString(R.string.waiting_bike_is_on_the_way_title)
        binding.staticMap.isVisible = false
        binding.bikeMap.isVisible = false
        binding.addressText.isInvisible = true
        // The map card is shown only when the delivery-choice feature is available.
        binding.mapCard.isVisible = binding.mapCard.context.isFeatureAvailable(Features.DELIVERY_CHOICE)

        viewModel.bike.observe(viewLifecycleOwner, ::showBikeReady)
        viewModel.address.observe(viewLifecycleOwner, ::showAddress)
        viewModel.bikeId.observe(viewLifecycleOwner, ::onBikeIdChanged)
    }

    /**
     * A null bike, or one without a location, still switches the texts and map views to the ready
     * state. Only the image load is skipped.
     */
    private fun showBikeReady(bike: Bike?) {
        bike?.let {
            it.location?.let { location ->
                binding.staticMap.load(createStaticMapUrl(location))
            }
        }
        binding.mapTitle.text = getString(R.string.waiting_bike_is_ready_title)
        binding.staticMap.isVisible = true
        binding.bikeMap.isVisible = true
        binding.pairingWelcomeTitle.text = getString(R.string.tracking_page_title)
    }

    private fun showAddress(place: Place?) {
        // The address view is made visible even when the place or any part of its address is null,
        // in which case it shows empty text.
        binding.addressText.text = place?.postalAddress?.addressFull ?: ""
        binding.addressText.isVisible = true
    }

    private fun onBikeIdChanged(bikeId: Int?) {
        // -1 skips the fetch. A null id still reaches fetchBike, and the fetch is also skipped
        // when the fragment has no context.
        if (bikeId == -1) return
        viewModel.fetchBike(context ?: return)
    }

    private fun onPairButtonClicked() {
        if (viewModel.bikeAlreadyChosen) {
            binding.layoutLoader.isVisible = true
            // userIdFromToken must be non-null here and in the success callback. On success the
            // bike id, as a string, and the BLE key are saved before navigating. Errors are mapped
            // to messages in order: TripServiceError messages come from ErrorCode, and I/O errors
            // (both listed subclasses are IOExceptions) show the no-internet text.
            pairing = viewModel.pairBike(Session.userIdFromToken!!)
                .subscribeBy(onSuccess = {
                    binding.layoutLoader.isVisible = false
                    Session.saveBike(viewModel.bikeId.value!!.toString(), it.bleKey, Session.userIdFromToken!!)
                    findNavController().navigateSafe(WelcomePairingFragmentDirections.actionPairingComplete())
                }, onError = {
                    context?.let { context ->
                        showErrorMessage(
                            when (val error = it) {
                                is ServiceError.TripServiceError -> ErrorCode.Companion.getUserMessage(context, error, 0)
                                is UnknownHostException, is IOException, is SocketTimeoutException -> context.getString(CoreR.string.error_no_internet)
                                else -> context.getString(CoreR.string.error_message_error_occurred)
                            }
                        )
                        // This line sits inside the context check, so on a detached fragment the
                        // loader visibility is left unchanged.
                        binding.layoutLoader.isVisible = false
                    }
                })
        } else {
            // With no bike chosen yet, pairing continues on the QR-code screen.
            findNavController().navigateSafe(WelcomePairingFragmentDirections.actionPairingQrCode())
        }
    }

    private fun openHelp(view: View) {
        CustomTabs.openHelp(view.context)
    }
}
