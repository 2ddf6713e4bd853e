/*
 * Drives the home screen's bike card: battery level, bike name, address and distance, plus buttons
 * to start a rental, center the map on the bike and swap or unlock the battery. State comes from a
 * HomeViewModel shared with the host activity; observeViewModel binds each LiveData to a handler
 * that updates the views. Clicks become view-model calls or HomeActivity actions. A pickup
 * returned from another screen is geocoded and cached as the destination, then follows the same
 * startRental path as a card tap. A low battery starts a coroutine that blinks the swap icon until
 * the level recovers.
 */
package io.quabevan.zoov.home.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import device.control.Ctrl
import io.quabevan.zoov.core.base.BaseFragment
import io.quabevan.zoov.core.utils.hasBLEActivatedAndAuthorized
import io.quabevan.zoov.home.HomeActivity
import io.quabevan.zoov.home.R
import io.quabevan.zoov.home.databinding.FragmentHomeBinding
import io.quabevan.zoov.home.model.Destination
import io.quabevan.zoov.home.viewmodel.HomeViewModel
import io.quabevan.zoov.map.utils.UnitSplittedUtils
import io.quabevan.zoov.map.utils.toAndroidLocation
import io.quabevan.zoov.network.model.place.Place
import io.quabevan.zoov.network.model.recovery.LeasingContract
import io.quabevan.zoov.network.model.recovery.Pickup
import io.quabevan.zoov.places.utils.Geocoder
import io.libraries.actions.Actions
import io.libraries.actions.Features
import io.libraries.actions.isFeatureAvailable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : BaseFragment() {
    /**
     * Scoped to the activity, so this fragment and the activity share one HomeViewModel instance.
     */
    private val viewModelDelegate: HomeViewModel by activityViewModels()

    private val viewModel: HomeViewModel get() = viewModelDelegate

    private var _binding: FragmentHomeBinding? = null
    /**
     * Holds the running blink loop so it can be cancelled; swapBlinking records whether that loop
     * is active, so a second loop is never started.
     */
    private var swapJob: Job? = null
    private var swapBlinking = false

    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding: FragmentHomeBinding get() = _binding!!

    /**
     * Runs on every view creation, so the loader starts hidden and the button enabled until the
     * loading LiveData reports otherwise.
     */
    private fun setupClickListeners() {
        binding.bottomcard.bottom.includeLoader.root.isVisible = false
        binding.bottomcard.bottom.bikeCardCTA.isEnabled = true
        binding.bottomcard.bottom.bikeCardCTA.setOnClickListener(::onBikeCardClicked)
        binding.centerBike.setOnClickListener(::onCenterBikeClicked)
        binding.bottomcard.swapping.setOnClickListener(::onSwappingClicked)
    }

    private fun onSwappingClicked(ignore: View) {
        val context = context ?: return

        val product = viewModel.bikeInfo.value?.product
        // ZOOV02 bikes open a separate swapping screen with the current battery level, which must
        // already be set here; any other product unlocks the battery through the view model.
        if (product == Ctrl.product.PRODUCT_ZOOV02.number)
            startActivity(Actions.openSwappingIntent(context, viewModel.battery.value!!))
        else
            viewModel.unlockBattery()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onBikeCardClicked(view: View) {
        startRental()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCenterBikeClicked(view: View) {
        // Does nothing if bike info, its location or the host activity is missing.
        viewModel.bikeInfo.value?.location?.toAndroidLocation()?.let {
            (activity as HomeActivity?)?.manager?.centerCameraOnBike(it)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful pickup result is handled; any other request or result code is ignored.
        if (requestCode == HomeActivity.REQUEST_PICKUP && resultCode == Activity.RESULT_OK) {
            // The result must carry a Pickup under "extra_pickup", or this line throws.
            val pickup = data!!.extras!!.getSerializable("extra_pickup") as Pickup
            // Captured before the coroutine starts, so the background lookup does not need to
            // reach the fragment.
            val context = requireContext()
            // The geocoder blocks: it is asked off the main thread. The destination is cached
            // before startRental so the trip started there can use it.
            viewLifecycleOwner.lifecycleScope.launch {
                val address = withContext(Dispatchers.IO) { Geocoder.getPlace(context, pickup.location) }
                viewModel.cacheDestination(Destination(address, pickup))
                startRental()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
        observeViewModel()

        // Show location
        (activity as HomeActivity?)?.manager?.centerCamera(false)

        // Hides the swap button when the swapping feature is off; it otherwise stays as inflated.
        if (!view.context.isFeatureAvailable(Features.SWAPPING))
            binding.bottomcard.swapping.isVisible = false
    }

    private fun startRental() {
        // Any non-null paymentInfo blocks the rental: the payment dialog is shown instead of
        // checking Bluetooth or starting the trip.
        if (viewModel.leasingContract.value?.paymentInfo?.let { true } == true)
            (activity as HomeActivity?)?.showNeedsPaymentDialog()
        else when {
            // With no context, the let yields null, which is not false, so the branch falls
            // through to startTrip without the Bluetooth check.
            context?.let(::hasBLEActivatedAndAuthorized) == false -> askBluetoothEnable()
            else                                                  -> viewModel.startTrip()
        }
    }

    //region OBSERVERS
    private fun observeViewModel() {
        // Bound to the view lifecycle, so these handlers stop once the view is destroyed and never
        // touch a stale binding.
        viewModel.battery.observe(viewLifecycleOwner) { onBatteryChanged(it) }

        viewModel.leasingContract.observe(viewLifecycleOwner) { onContractChanged(it) }

        viewModel.bikePlace.observe(viewLifecycleOwner) { onPlaceChanged(it) }

        viewModel.distanceToBike.observe(viewLifecycleOwner) { onDistanceChanged(it) }

        viewModel.loading.observe(viewLifecycleOwner, ::onLoadingChanged)

        viewModel.unlockBatteryEvents.observe(viewLifecycleOwner) { onUnlockEventChanged(it) }

        viewModel.isUnlockingBattery.observe(viewLifecycleOwner) { onUnlockingChanged(it) }
    }

    private fun onUnlockingChanged(blocking: Boolean) {
        // Disables the swap button while an unlock runs, so it cannot be triggered again
        // mid-operation.
        binding.bottomcard.swapping.isEnabled = !blocking
    }

    private fun onBatteryChanged(battery: Int) {
        // Buckets are ten points wide, centered on each icon's value: 14 gives the 10 icon, 15
        // gives the 20 icon, and 95 or above gives the 100 icon.
        val batteryProgressDrawable: Int =
          when {
              battery < 5  -> R.drawable.ic_battery_0_24dp
              battery < 15 -> R.drawable.ic_battery_10_24dp
              battery < 25 -> R.drawable.ic_battery_20_24dp
              battery < 35 -> R.drawable.ic_battery_30_24dp
              battery < 45 -> R.drawable.ic_battery_40_24dp
              battery < 55 -> R.drawable.ic_battery_50_24dp
              battery < 65 -> R.drawable.ic_battery_60_24dp
              battery < 75 -> R.drawable.ic_battery_70_24dp
              battery < 85 -> R.drawable.ic_battery_80_24dp
              battery < 95 -> R.drawable.ic_battery_90_24dp
              else         -> R.drawable.ic_battery_100_24dp
          }

        // A value of -1 leaves the text and blink state unchanged; because -1 is below 5, it still
        // sets the empty icon.
        if (battery != -1) {
            binding.bottomcard.battery.text = "$battery%"
            // Below 15 percent starts the blink, and 15 or above stops it. For example, 14 blinks
            // and 15 does not.
            updateSwapBlink(battery < 15)
        }
        binding.bottomcard.batteryIcon.setImageResource(batteryProgressDrawable)
    }

    private fun onContractChanged(contract: LeasingContract?) {
        // Plain let rather than ?.let, so a null or blank name still reaches the fallback to the
        // default string.
        contract?.bikeName?.takeIf { it.isNotBlank() }.let {
            binding.bottomcard.bikeName.text = it ?: getString(R.string.home_bikename_default)
        }
    }

    private fun onPlaceChanged(place: Place) {
        // A missing postal address clears the text rather than leaving the previous address.
        binding.bottomcard.bottom.address.text = place.postalAddress?.addressFull ?: ""
    }

    private fun onDistanceChanged(distance: Float) {
        // toInt truncates toward zero, so 12.9 becomes 12 before formatting.
        UnitSplittedUtils.fillDistanceView(distance.toInt(), binding.bottomcard.distance)
    }

    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            binding.bottomcard.bottom.includeLoader.root.isVisible = true
            binding.bottomcard.bottom.bikeCardCTA.isEnabled = false
        } else {
            binding.bottomcard.bottom.includeLoader.root.isVisible = false
            binding.bottomcard.bottom.bikeCardCTA.isEnabled = true
        }
    }

    /**
     * A null event, or any other value, shows nothing.
     */
    private fun onUnlockEventChanged(event: HomeViewModel.UnlockEvent?) =
      when (event) {
          HomeViewModel.UnlockEvent.SUCCESS -> getString(R.string.battery_unlock_success).let { showSuccessMessage(it) }
          HomeViewModel.UnlockEvent.FAILURE -> getString(R.string.error_message_error_occurred).let { showErrorMessage(it) }
          else -> Unit
      }

    private fun updateSwapBlink(batteryLowerThresh: Boolean) {
        // Starts a loop only when none is active; repeated low readings leave the existing loop
        // running.
        if (batteryLowerThresh && !swapBlinking) {
            swapJob?.cancel()
            swapJob =
              lifecycleScope.launch {
                  swapBlinking = true
                  // Runs until cancelled, switching icon and tint every second, so one full cycle
                  // takes two seconds.
                  while (true) {
                      delay(1000)
                      binding.bottomcard.swapping.setIconResource(R.drawable.ic_swap1)
                      binding.bottomcard.swapping.setIconTintResource(R.color.battery_black)

                      delay(1000)
                      binding.bottomcard.swapping.setIconResource(R.drawable.ic_swap2)
                      binding.bottomcard.swapping.setIconTintResource(R.color.battery_red)
                  }
              }
        } else if (swapBlinking) {
            swapJob?.cancel()
            binding.bottomcard.swapping.setIconResource(R.drawable.ic_swap)
            binding.bottomcard.swapping.setIconTintResource(R.color.battery_black)
            swapBlinking = false
        }
    }
    //endregion
}
