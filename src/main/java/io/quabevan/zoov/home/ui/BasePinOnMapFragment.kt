package io.quabevan.zoov.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.extension.observable.eventdata.CameraChangedEventData
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.OnMapLongClickListener
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.addOnMapLongClickListener
import com.mapbox.maps.plugin.gestures.removeOnMapClickListener
import com.mapbox.maps.plugin.gestures.removeOnMapLongClickListener
import io.quabevan.zoov.core.base.BaseFragment
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.home.HomeActivity
import io.quabevan.zoov.home.databinding.FragmentPinOnMapBinding
import io.quabevan.zoov.home.viewmodel.PinOnMapViewModel
import io.quabevan.zoov.home.viewmodel.PinOnMapViewState
import io.quabevan.zoov.network.model.place.Place
import io.quabevan.zoov.places.search.OpenMode
import io.quabevan.zoov.places.utils.SearchHistoryHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BasePinOnMapFragment :
    BaseFragment(),
    OnCameraChangeListener,
    OnMapClickListener,
    OnMapLongClickListener {

    protected val viewModel: PinOnMapViewModel by viewModels()

    private var _binding: FragmentPinOnMapBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    var mapboxMap: MapboxMap? = null

    // The mode this view is in, default is MODIFY_DESTINATION
    var type: OpenMode = OpenMode.MODIFY_DESTINATION

    // This method should be implemented in inheriting classes to do something when
    // a new address is selected by the user
    abstract fun onAddressSelected(place: Place)

    // Moves the camera to the given point after a short delay
    fun firstCameraMove(point: Point): Job = CoroutineScope(Dispatchers.Main).launch {
        // The scope is not tied to the fragment lifecycle; cancel the returned Job to stop the
        // move.
        delay(100L)
        moveCameraToPoint(point)
    }

    /**
     * Returns true only when the activity's manager exists and the move was requested; map click
     * listeners use this as their consumed flag.
     */
    fun moveCameraToPoint(point: Point): Boolean {
        ZoovLog.MAP.i("PinOnMap: center to location clicked")

        // Move camera
        (activity as HomeActivity?)?.manager?.let { manager ->
            manager.moveCameraPosition(
                point = point,
                animated = true,
                zoom = 17.0
            )
            return true
        }
        return false
    }

    /**
     * Runs on every camera change; the view model geocodes the pin's position once the camera
     * stays still.
     */
    override fun onCameraChanged(eventData: CameraChangedEventData) {
        viewModel.onCameraMove()
        onCameraIdle()
    }

    fun onCameraIdle() {
        ZoovLog.MAP.i("PinOnMap: camera stop moving")

        val xy = IntArray(2)
        binding.pinOnMapImageViewPin.getLocationInWindow(xy)
        // Centre of the pin in window pixels, e.g. a 40x60 pin at (100, 200) gives (120, 230).
        val x: Float = xy[0] + binding.pinOnMapImageViewPin.width / 2f
        val y: Float = xy[1] + binding.pinOnMapImageViewPin.height / 2f

        // mapboxMap is null while paused, which skips the lookup.
        mapboxMap?.coordinateForPixel(ScreenCoordinate(x, y))?.let { latLng ->
            viewModel.locationChanged(requireContext(), latLng)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.init(requireContext())

        viewModel.liveDataViewState.observe(this) {
            renderViewState(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPinOnMapBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the binding so the destroyed view hierarchy is not retained.
        _binding = null
    }

    private fun bindClickListeners() {
        binding.pinOnMapButtonOk.setOnClickListener {
            onPinOkClicked(it)
        }
        binding.navLayoutDestination.imageViewArrow.setOnClickListener {
            onBackClicked(it)
        }
    }

    private fun renderViewState(viewState: PinOnMapViewState) {
        when (viewState) {
            is PinOnMapViewState.Address -> {
                // Add address information to UI and enable the "Ok" button
                viewState.place.postalAddress.let { postalAddress ->
                    binding.navLayoutDestination.textViewAddressPrimary.text =
                        postalAddress?.addressPrimary ?: ""

                    binding.navLayoutDestination.textViewAddressSecondary.text =
                        postalAddress?.addressSecondary ?: ""

                    // Make "Ok" button active.
                    binding.pinOnMapButtonOk.isEnabled = true
                }
            }
            is PinOnMapViewState.Loading -> {
                // Disable the "Ok" button if we're in a loading state
                binding.pinOnMapButtonOk.isEnabled = false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so the map reports only to a resumed fragment and listeners are not
        // registered twice.
        mapboxMap?.removeOnCameraChangeListener(this)
        mapboxMap?.let {
            it.removeOnMapClickListener(this)
            it.removeOnMapLongClickListener(this)
        }
        // Clears the map so onCameraIdle does nothing until resumed.
        mapboxMap = null
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity?)?.manager?.mapboxMap?.let {
            mapboxMap = it
            // Add listeners to the map
            it.addOnCameraChangeListener(this)
            it.addOnMapClickListener(this)
            it.addOnMapLongClickListener(this)
        }
    }

    // Once the user has confirmed the address, store it in the search history and hand it on
    private fun onPinOkClicked(v: View) {
        val viewState = viewModel.liveDataViewState.value
        // Ignores the tap while loading or before any state has been posted.
        if (viewState != null && viewState is PinOnMapViewState.Address) {
            // Update search history list
            SearchHistoryHelper.add(v.context, viewState.place)

            // Handle new address
            onAddressSelected(viewState.place)
        }
    }

    private fun onBackClicked(v: View) {
        findNavController().navigateUp()
    }

    // Click on a map
    // From: OnMapClickListener
    override fun onMapClick(point: Point) = moveCameraToPoint(point)

    // From: com.mapbox.maps.plugin.gestures.OnMapLongClickListener

    /**
     * Click on the map for a longer period of time.
     */
    override fun onMapLongClick(point: Point): Boolean {
        return moveCameraToPoint(point)
    }
}
