/*
 * Shares the activity's HomeViewModel and writes its LiveData into the view binding, observing
 * with the view lifecycle so updates stop once the view is gone. Taps go back into the view model
 * or the nav controller. A pickup result from the activity is reverse-geocoded on the IO
 * dispatcher, then turned into a navigation to a destination screen. The binding exists only
 * between onCreateView and onDestroyView.
 */
package io.quabevan.zoov.home.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import io.quabevan.zoov.core.base.BaseFragment
import io.quabevan.zoov.core.utils.hasBLEActivatedAndAuthorized
import io.quabevan.zoov.core.utils.navigateSafe
import io.quabevan.zoov.home.HomeActivity
import io.quabevan.zoov.home.databinding.FragmentNavigationDashboardBinding
import io.quabevan.zoov.home.model.Destination
import io.quabevan.zoov.home.viewmodel.HomeViewModel
import io.quabevan.zoov.network.model.recovery.Pickup
import io.quabevan.zoov.places.utils.Geocoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

/**
 * The ride without a destination: speed, time, battery and distance of the trip, the lock
 * button that ends it, and the card that leads to choosing a destination.
 */
class NavigationDashboardFragment : BaseFragment() {

    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Kept nullable so the view tree is not held after onDestroyView clears it.
     */
    private var binding: FragmentNavigationDashboardBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentNavigationDashboardBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured locally, so the listeners and observers below use this binding rather than
        // reading the field.
        val binding = binding!!
        binding.homeLayoutDestination.setOnClickListener {
            findNavController().navigateSafe(NavigationDashboardFragmentDirections.actionDestinationFragment())
        }
        binding.dataNavigation.lock.setOnClickListener {
            // Without Bluetooth active and authorized, the tap only asks for it to be enabled.
            // Otherwise the trip ends with false, which keeps the leasing.
            if (!view.context.hasBLEActivatedAndAuthorized()) askBluetoothEnable()
            else homeViewModel.endTrip(false)
        }
        // The chronometer's base is shifted back by the time since the trip started, so it shows
        // elapsed ride time. For example, a start 90 s ago gives base = elapsedRealtime - 90000
        // and shows 1:30. A null trip or start time gives zero elapsed.
        homeViewModel.currentTrip.observe(viewLifecycleOwner) { trip ->
            binding.dataNavigation.time.base = android.os.SystemClock.elapsedRealtime() -
                (System.currentTimeMillis() - (trip?.startedAt?.time ?: System.currentTimeMillis()))
            binding.dataNavigation.time.start()
        }
        // Location speed is in m/s, and multiplying by 3.6 gives km/h; for example, 5.5 m/s shows
        // 20.
        homeViewModel.liveDataLocation.observe(viewLifecycleOwner) { update ->
            binding.speed.text = (update.location.speed * 3.6f).roundToInt().toString()
        }
        // -1 means the battery is still unknown, so the last shown value stays until a real one
        // arrives.
        homeViewModel.battery.observe(viewLifecycleOwner) { battery ->
            if (battery != -1) binding.dataNavigation.battery.text = battery.toString()
        }
        homeViewModel.totalDistance.observe(viewLifecycleOwner) {
            // Adds the metres counted while the app follows the trip to the trip's own distance,
            // e.g. 1200 + 3000 shows 4.2 in the default locale. The text refreshes only when
            // totalDistance changes, not when currentTrip does.
            val metres = it.toDouble() + (homeViewModel.currentTrip.value?.distance ?: 0.0)
            binding.dataNavigation.distance.text = String.format("%.1f", metres / 1000)
        }
        homeViewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.dataNavigation.includeLoader.root.visibility = if (loading) View.VISIBLE else View.GONE
            // The lock is disabled during any start, unlock, end or lock step, so this button
            // cannot send a second end request meanwhile.
            binding.dataNavigation.lock.isEnabled = !loading
        }
    }

    /** A station chosen on the pickup map (request 124) becomes the destination of the ride. */
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The extra is required only for a successful pickup request, and the !! throws if it is
        // absent.
        if (requestCode == HomeActivity.REQUEST_PICKUP && resultCode == Activity.RESULT_OK) {
            val pickup = data!!.extras!!.getSerializable("extra_pickup") as Pickup
            // The context is read before the coroutine starts, so the IO block never calls
            // requireContext after the fragment detaches.
            val context = requireContext()
            // The job is tied to the view lifecycle, so destroying the view cancels it before the
            // navigation runs.
            viewLifecycleOwner.lifecycleScope.launch {
                val address = withContext(Dispatchers.IO) { Geocoder.getPlace(context, pickup.location) }
                findNavController().navigateSafe(
                    NavigationDashboardFragmentDirections.actionNavigationDestinationFragment(Destination(address, pickup))
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
