/*
 * Shows navigation toward a destination: its address, the remaining distance and minutes, a trip
 * timer, battery level, total distance and a lock button that ends the trip. The entry point is
 * showDestination, which onViewCreated calls with the navigation argument. It caches the
 * destination in the activity-scoped HomeViewModel and initialises the fragment-scoped
 * NavigationViewModel with the destination's location. On its first call it also registers the
 * location and trip-data observers. A pickup returned through onActivityResult is geocoded off the
 * main thread and shown with reset set, reusing the observers already registered. The binding is
 * set in onCreateView and read with !!, so every method here must run while the view exists.
 */
package io.quabevan.zoov.home.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.core.base.BaseFragment
import io.quabevan.zoov.core.utils.hasBLEActivatedAndAuthorized
import io.quabevan.zoov.core.utils.observeNotNull
import io.quabevan.zoov.home.HomeActivity
import io.quabevan.zoov.home.R
import io.quabevan.zoov.home.databinding.FragmentNavigationDestinationBinding
import io.quabevan.zoov.home.model.Destination
import io.quabevan.zoov.home.viewmodel.HomeViewModel
import io.quabevan.zoov.home.viewmodel.NavigationViewModel
import io.quabevan.zoov.map.location.LocationUpdate
import io.quabevan.zoov.network.model.place.PostalAddress
import io.quabevan.zoov.network.model.place.getLocation
import io.quabevan.zoov.network.model.recovery.Pickup
import io.quabevan.zoov.places.utils.Geocoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NavigationDestinationFragment : BaseFragment() {

    private val navArgs: NavigationDestinationFragmentArgs by navArgs()
    /**
     * Activity-scoped, so the trip, loading, battery and direction state are shared with
     * HomeActivity; navigationViewModel below belongs to this fragment alone.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val navigationViewModel: NavigationViewModel by viewModels()

    /**
     * Assigned in onCreateView.
     */
    private var binding: FragmentNavigationDestinationBinding? = null

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pickup request is handled; in that case the intent and its extras must
        // be present, or the !! throws.
        if (requestCode == HomeActivity.REQUEST_PICKUP && resultCode == Activity.RESULT_OK) {
            val pickup: Pickup = data!!.extras!!.getSerializable(
                "extra_pickup"
            ) as Pickup
            val currentContext = requireContext()
            // The geocoder blocks: it is asked off the main thread.
            viewLifecycleOwner.lifecycleScope.launch {
                // Launched in the view lifecycle scope, so the lookup is cancelled if the view is
                // destroyed first.
                val address = withContext(Dispatchers.IO) { Geocoder.getPlace(currentContext, pickup.location) }
                // reset forces the navigation model to be re-initialised for the picked location.
                showDestination(Destination(address, pickup), true)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNavigationDestinationBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called with reset false, so this first call registers the observers.
        showDestination(navArgs.arrival)
        // Either value changing refreshes the text, which needs both.
        navigationViewModel.liveDataProgression.observe(viewLifecycleOwner) { showRemaining() }
        navigationViewModel.liveDataRemainingTime.observe(viewLifecycleOwner) { showRemaining() }
    }

    /** What is left of the route: its distance and the minutes to the estimated arrival. */
    private fun showRemaining() {
        // Nothing is shown until both values exist.
        val progression = navigationViewModel.liveDataProgression.value ?: return
        val minutes = navigationViewModel.liveDataRemainingTime.value ?: return
        // Distance goes from metres to kilometres, floored at zero: a total of 5200 with 1700
        // traveled shows 3.5; a negative remainder or negative minutes show as 0.
        binding!!.root.findViewById<TextView>(R.id.nav_textViewRemaining).text = getString(
            R.string.destination_remaining,
            (progression.totalDistance - progression.traveledDistance).coerceAtLeast(0f) / 1000,
            minutes.coerceAtLeast(0)
        )
    }

    fun onEndTripRequested() {
        val ctx = context
        // Without a context the Bluetooth check is skipped and the trip end is still requested.
        if (ctx != null && !hasBLEActivatedAndAuthorized(ctx)) {
            askBluetoothEnable()
            return
        }
        homeViewModel.endTrip(false)
    }

    /*
        Miscellaneous
     */
    fun showPostalAddress(postalAddress: PostalAddress?) {
        with (binding!!.navLayoutDestination) {
            // A null address or null field shows as an empty line.
            textViewAddressPrimary.text = postalAddress?.addressPrimary ?: ""
            textViewAddressSecondary.text = postalAddress?.addressSecondary ?: ""
        }
    }

    private fun setupCenterBikeButton() {
        // Nothing happens when detached, because the activity is then null.
        binding!!.centerBike.setOnClickListener {
            (activity as HomeActivity?)?.manager?.centerCamera(true)
        }
    }

    private fun setupDataObservers() {
        // Set up the timer
        binding!!.dataNavigation.time.start()
        // Fallback start, used while the trip has no startedAt.
        val startTimeMillis = System.currentTimeMillis()
        binding!!.dataNavigation.time.setOnChronometerTickListener {
            // Get current time and base time
            val currentTime = System.currentTimeMillis()
            val baseTime = homeViewModel.currentTrip.value?.startedAt?.time ?: startTimeMillis

            // Calculate time difference and ensure it's non-negative
            val timeDiff = (currentTime - baseTime).let { if (it < 0) 0L else it }

            // Create a date object from the time difference
            val date = Date(timeDiff)
            // Elapsed milliseconds formatted as a GMT time give the duration: 3,723,000 ms shows
            // 01:02:03. Past 24 hours the hours wrap to 00.
            val simpleDateFormat = SimpleDateFormat("HH:mm:ss")
            simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
            // Format the date
            val timeString = simpleDateFormat.format(date)
            // Update the Chronometer with the formatted time
            it.text = timeString
        }

        // Display battery level in navigation data
        homeViewModel.bikeData.observe(viewLifecycleOwner) {
            // Null bike data is ignored; battery must already hold a value, and -1 leaves the
            // previous text.
            if (it == null) return@observe
            homeViewModel.battery.value!!.let { battery ->
                if (battery != -1) {
                    binding!!.dataNavigation.battery.text = battery.toString()
                }
            }
        }

        with (binding!!.dataNavigation.includeLoader.root) {
            // Hidden until the loading observer reports otherwise.
            visibility = View.GONE
        }

        binding!!.dataNavigation.lock.isEnabled = true
        binding!!.dataNavigation.lock.setOnClickListener {
            onEndTripRequested()
        }

        // Add the current distance to the total distance made
        homeViewModel.totalDistance.observe(viewLifecycleOwner) {
            (it.toFloat() + (homeViewModel.currentTrip.value?.distance ?: 0.0)).let { metres ->
                val km = metres / 1000
                // Display the total distance
                binding!!.dataNavigation.distance.text = String.format(
                    "%.1f",
                    km
                )
            }
        }

        homeViewModel.loading.observe(viewLifecycleOwner) { loading ->
            with (binding!!.dataNavigation.includeLoader.root) {
                // While loading, the lock is disabled, so an end of trip cannot be requested
                // again.
                if (loading) {
                    visibility = View.VISIBLE
                    binding!!.dataNavigation.lock.isEnabled = false
                }
                else {
                    visibility = View.GONE
                    binding!!.dataNavigation.lock.isEnabled = true
                }
            }
        }
    }

    /*
        Destination
     */
    fun showDestination(destination: Destination, reset: Boolean = false) {
        // Cached on the shared model so the activity keeps the current destination.
        homeViewModel.cacheDestination(destination)

        // The listener is replaced on each call.
        binding!!.navLayoutDestination.imageViewArrow.setOnClickListener {
            // popBackStack returns false when the dashboard is not on the back stack; it is then
            // reached by navigating forward.
            if (!findNavController().popBackStack(R.id.navigationDashboardFragment, false)) {
                findNavController().navigate(NavigationDestinationFragmentDirections.actionNavigationDashboardFragment())
            }
            // The cached destination, and the route to it on the map, are cleared whichever way
            // the dashboard was reached.
            homeViewModel.cacheDestination(null)
            homeViewModel.liveDataDirection.value = null
        }

        if (reset) {
            // Only a destination picked through the result clears the flag before init.
            navigationViewModel.initialised = false
        }
        // Set up on navigation view model
        navigationViewModel.init(homeViewModel, destination.place.getLocation())
        // The observers of the first call keep serving a destination picked through the result.
        if (!reset) {
            // Each non-null location update is handed to the navigation model.
            homeViewModel.liveDataLocation.observeNotNull(viewLifecycleOwner, LocationObserver())

            setupDataObservers()
        }

        /*
            DESTINATION
         */
        showPostalAddress(destination.place.postalAddress)
        // Set again on every call, replacing the previous listener.
        setupCenterBikeButton()
    }

    /*
        Callbacks
     */
    private inner class LocationObserver : (LocationUpdate) -> Unit {

        override fun invoke(location: LocationUpdate) {
            navigationViewModel.computeLocationUpdate(location.location)
        }

    }
}
