/*
 * Pairs a bike from a scanned or manually entered id. It either checks the bike's leasing
 * availability and opens checkout, or pairs the bike and saves its key in the Session. The
 * fragment extends the scan base class and hands it the scan view inside its own pager layout.
 * Each detected code goes to a PairingViewModel shared with the activity, and a bikeId observer
 * shows that id on a card. The pair button starts one request, kept in request and disposed with
 * the view; its result hides the loader and then navigates away or shows an error.
 */
package io.quabevan.zoov.pairing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import io.quabevan.zoov.core.model.ErrorCode
import io.quabevan.zoov.core.model.ServiceError
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.pairing.R
import io.quabevan.zoov.core.R as CoreR
import io.quabevan.zoov.pairing.databinding.FragmentPairingPagerBinding
import io.quabevan.zoov.pairing.model.Bike
import io.quabevan.zoov.pairing.ui.pairing.FragmentPairingManual
import io.quabevan.zoov.pairing.ui.pairing.FragmentPairingScan
import io.quabevan.zoov.pairing.viewmodel.PairingViewModel
import io.quabevan.zoov.qrcode.BaseScanFragment
import io.quabevan.zoov.qrcode.databinding.FragmentScanBinding
import io.libraries.actions.Actions
import io.libraries.actions.startActivityAndFinishCurrent
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class QrCodePairingFragment : BaseScanFragment() {
  private val viewModel by activityViewModels<PairingViewModel>()
  private var _binding: FragmentPairingPagerBinding? = null
  /**
   * Non-null only once onCreateView has assigned _binding; reading it earlier throws.
   */
  private val binding
    get() = _binding!!
  /** The availability or pairing request that is running, disposed with the view. */
  private var request: Disposable? = null

  /**
   * The base scan fragment works on the scan view nested in this fragment's pager layout rather
   * than a view of its own.
   */
  override fun onCreateViewBinding(): FragmentScanBinding = binding.fragmentScan

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    _binding = FragmentPairingPagerBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.pair.setOnClickListener { onPairButtonClick() }
    binding.imageViewFlashLight.setOnClickListener { onFlashLightClick() }
    binding.imageViewClose.setOnClickListener { onCloseClick() }
    // Observed with the view lifecycle, so updates stop reaching a destroyed view.
    viewModel.bikeId.observe(viewLifecycleOwner) { onBikeIdChanged(it) }
  }

  override fun onDestroyView() {
    request?.dispose()
    super.onDestroyView()
  }

  private fun onBikeIdChanged(bikeId: Int) {
    // Smaller ids leave the card untouched: 9999 returns early, while 10000 makes the card visible
    // with the title built from "10000".
    if (bikeId < 10_000) return
    binding.cardBike.isVisible = true
    binding.bikeTitle.text = getString(R.string.onboarding_pairing_scan_bike_number, bikeId.toString())
  }

  private fun onCloseClick() {
    // navigateUp returns false when there is no destination to go back to; the host activity is
    // then finished instead.
    if (!findNavController().navigateUp()) {
      activity?.finish()
    }
  }

  private fun onFlashLightClick() {
    super.toggleTorch()
  }

  /**
   * The loader is shown first. verifyScan takes precedence over an existing leasing contract; with
   * neither, or without a bike id (-1), the loader is hidden and an error is shown.
   */
  private fun onPairButtonClick() {
    binding.layoutLoader.visibility = View.VISIBLE
    if (viewModel.verifyScan) {
      checkLeasingAvailability()
    } else if (viewModel.leasingContractId.value != null && viewModel.bikeId.value != -1) {
      submitPairing()
    } else {
      binding.layoutLoader.visibility = View.GONE
      showErrorMessage(getString(R.string.error_pairing_fail))
    }
  }

  /**
   * When the fragment is not added, the code is only logged and false is returned. Otherwise the
   * view model gets the id, which reaches onBikeIdChanged through the observer.
   */
  override fun onQrCodeDetected(qrCode: Int): Boolean {
    if (!isAdded) {
      ZoovLog.QR_CODE.w("Bike detected ($qrCode) but fragment is closed")
      return false
    } else {
      viewModel.changeBikeId(qrCode)
      return true
    }
  }

  /**
   * Position 0 is the scan page and position 1 the manual page, matching the page indices used by
   * showScanPage and showManualPage.
   */
  inner class PairingPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = 2
    override fun createFragment(position: Int): Fragment =
      if (position == 0) FragmentPairingScan() else FragmentPairingManual()
  }

  @Deprecated("Deprecated in Java")
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // activity!! throws if the fragment is not attached at this point.
    binding.viewPager.adapter = PairingPagerAdapter(activity!!)
    binding.viewPager.registerOnPageChangeCallback(
      object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
          super.onPageSelected(position)
          // On the scan page only the right label, which opens the manual page, and the torch
          // button show. On the manual page only the left label, which returns to scanning, shows
          // and the torch button is hidden.
          if (position == 0) {
            binding.leftLabel.visibility = View.GONE
            binding.rightLabel.visibility = View.VISIBLE
            binding.imageViewFlashLight.visibility = View.VISIBLE
            binding.middleLabel.setText(R.string.scan_manual_cta_scan)
          } else {
            binding.leftLabel.visibility = View.VISIBLE
            binding.rightLabel.visibility = View.GONE
            binding.imageViewFlashLight.visibility = View.GONE
            binding.middleLabel.setText(R.string.scan_manual_cta_manual)
          }
        }
      })
    binding.leftLabel.setOnClickListener { showScanPage() }
    binding.rightLabel.setOnClickListener { showManualPage() }
  }

  private fun showManualPage() {
    binding.viewPager.setCurrentItem(1, true)
  }

  private fun showScanPage() {
    binding.viewPager.setCurrentItem(0, true)
  }

  fun checkLeasingAvailability() {
    // A null availabilities list fails the == true check, so it is treated like a bike not
    // available for leasing.
    request = viewModel.loadBike()
      .subscribeBy(
        onSuccess = { bikeAvailabilityData ->
          binding.layoutLoader.visibility = View.GONE
          if (bikeAvailabilityData.bike.availabilities?.contains(Bike.Availability.AVAILABLE_FOR_LEASING) == true) {
            activity?.let {
              // Names may be null, but bikeId.value!! throws if no id was set; the current
              // activity is finished once checkout opens.
              startActivityAndFinishCurrent(
                it,
                Actions.openCheckoutIntent(
                  activity!!,
                  viewModel.user.value?.firstName,
                  viewModel.user.value?.lastName,
                  viewModel.bikeId.value!!.toString()
                )
              )
            }
          } else {
            // An unavailable bike gets the same generic failure message as a failed request.
            showErrorMessage(getString(R.string.error_pairing_fail))
          }
        },
        onError = {
          showErrorMessage(getString(R.string.error_pairing_fail))
          binding.layoutLoader.visibility = View.GONE
        }
      )
  }

  fun submitPairing() {
    // userIdFromToken!! throws before any request starts if the session holds no user id.
    request = viewModel.pairBike(Session.userIdFromToken!!)
      .subscribeBy(
        onSuccess = {
          binding.layoutLoader.visibility = View.GONE
          Session.saveBike(viewModel.bikeId.value!!.toString(), it.bleKey, Session.userIdFromToken!!)
          findNavController().navigate(
            QrCodePairingFragmentDirections.actionPairingComplete()
          )
        },
        onError = {
          if (context != null) {
            // UnknownHostException and SocketTimeoutException are both IOException subclasses, so
            // all three give the no-internet message. Any other non-service error gets the generic
            // message. When the fragment has no context, no message is shown and the loader stays
            // visible.
            val errorMessage = when (it) {
              is ServiceError.TripServiceError -> ErrorCode.getUserMessage(requireContext(), it, 0)
              is UnknownHostException,
              is IOException,
              is SocketTimeoutException -> getString(CoreR.string.error_no_internet)
              else -> getString(CoreR.string.error_message_error_occurred)

            }
            showErrorMessage(errorMessage)
            binding.layoutLoader.visibility = View.GONE
          }
        }
      )
  }
}
