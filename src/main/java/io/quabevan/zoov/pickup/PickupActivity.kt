/*
 * Shows pickups on a Mapbox map and lets the user pick one from a card that gives its walking
 * time. onCreate copies the intent extras into PickupViewModel and starts loading the map style.
 * Only when the style has loaded is the MapManager built, the observers attached and fetchData
 * called, so map updates are drawn onto an existing manager. A map tap looks up the pickup feature
 * and asks the view model for an estimate. A TurnCard event stores the selected index, and the
 * Estimation state then fills the card for that index. Choose either returns the pickup to the
 * caller or opens pairing.
 */
package io.quabevan.zoov.pickup

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import io.libraries.actions.Actions
import io.libraries.actions.startActivityAndFinishCurrent
import io.quabevan.ui.utils.MessageUtils
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.map.MapManager
import io.quabevan.zoov.map.base.BaseMapActivity
import io.quabevan.zoov.map.location.LocationEnabler
import io.quabevan.zoov.map.location.LocationUpdate
import io.quabevan.zoov.map.utils.UnitSplittedUtils
import io.quabevan.zoov.map.utils.createMapFeature
import io.quabevan.zoov.network.model.recovery.Pickup
import io.quabevan.zoov.network.model.trip.RoutePart
import io.quabevan.zoov.pickup.databinding.ActivityPickupBinding
import io.quabevan.zoov.pickup.ui.PickupViewModel
import kotlinx.coroutines.launch

class PickupActivity : BaseMapActivity() {

    /**
     * A new enabler is made on every onResume, and onActivityResult forwards settings results to
     * the latest one.
     */
    private lateinit var locationEnabler: LocationEnabler
    lateinit var binding: ActivityPickupBinding
    /**
     * Stays null until the style loads; the ?. calls drop map updates that arrive before then.
     */
    var manager: MapManager? = null
    /** The index of the pickup that the card shows. */
    private var selected = 0

    /**
     * The viewModels delegate scopes the view model to this activity, so it survives configuration
     * changes.
     */
    private val viewModel by viewModels<PickupViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extras are read first, so the view model's flags are set before fetchData runs in
        // onStyleLoaded.
        this.readIntentExtras()
        binding = ActivityPickupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The rest of the setup waits for the style callback.
        this.loadMapStyle()
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground checks location permission again, with soft mode off and
        // without starting from the last known location.
        locationEnabler =
            LocationEnabler(
                this,
                viewModel
            ).apply {
                setSoftMode(false)
                setInitWithLastLocation(false)
                verifyAndAskPermission()
            }
    }

    private fun readIntentExtras() {
        // Each extra is applied only when it is present, so absent ones leave the view model's
        // defaults untouched.
        if (this.intent.hasExtra("extra_restitution"))
            this.viewModel.setRestitution(this.intent.getBooleanExtra("extra_restitution", false))
        if (this.intent.hasExtra("extra_already_in_trip"))
            this.viewModel.setTripAlreadyStarted(
                this.intent.getBooleanExtra("extra_already_in_trip", false)
            )
        // If this extra is absent, the view model keeps its default. The callers send the enum's
        // position (ordinal); LEASING is used only when the extra holds a non-int.
        if (this.intent.hasExtra("extra_pickup"))
            // getOrNull turns an out-of-range ordinal into null; for example, with three enum
            // values, position 3 passes null to setAvailability.
            this.viewModel.setAvailability(
                Pickup.Availability.values().getOrNull(
                    this.intent.getIntExtra(
                        "extra_pickup",
                        Pickup.Availability.LEASING.ordinal
                    )
                )
            )
        if (this.intent.hasExtra("extra_is_maintenance")) {
            this.viewModel.setIsMaintenance(
                this.intent.getBooleanExtra("extra_is_maintenance", false)
            )
        }
        if (this.intent.hasExtra("extra_trip_id")) {
            // A null string ends readIntentExtras early; since this is the last step, nothing else
            // is skipped.
            this.viewModel.setTripId(this.intent.getStringExtra("extra_trip_id") ?: return)
        }
    }

    private fun loadMapStyle() {
        binding.mainMapView.getMapboxMap().loadStyleUri(
            "mapbox://styles/demo-account/ck52yg2m715uw1ct8l7u3vnw3"
        ) { onStyleLoaded(it) }
    }

    private fun onStyleLoaded(style: Style) {
        // The manager is built before the observers below, because their callbacks draw through
        // it.
        setupMapManager(binding.mainMapView.getMapboxMap(), style)

        viewModel.liveDataLocation.observe(this) { onLocationUpdate(it) }
        viewModel.liveDataRouteStep.observe(this) { onRoutePartChanged(it) }
        viewModel.liveDataPickups.observe(this) { onPickupsChanged(it) }
        viewModel.liveDataState.observe(this) { onStateChanged(it) }
        viewModel.liveDataEvents.observe(this) { onEvent(it) }
        binding.pickupChoose.setOnClickListener { onChooseClick() }
        // Data is fetched only after every observer and the click listener are in place.
        viewModel.fetchData()
    }

    private fun onStateChanged(state: PickupViewModel.State) {
        // The loader is shown only in Loading; every other state hides it.
        binding.pickupLoader.isVisible = state is PickupViewModel.State.Loading
        when (state) {
            is PickupViewModel.State.Estimation -> showCard(state.estimation)
            PickupViewModel.State.NoPickups -> showErrorMessage(getString(R.string.pickup_none))
            is PickupViewModel.State.Error ->
                showErrorMessage(getString(io.quabevan.zoov.core.R.string.error_message_error_occurred))
            PickupViewModel.State.Loading -> Unit
        }
    }

    /** A tapped pickup: the card turns to it and its walk is estimated. */
    private fun onEvent(event: PickupViewModel.Event) {
        // Other events are ignored. selected is updated before the fetch, so the Estimation that
        // follows is shown on the card for this same index.
        if (event is PickupViewModel.Event.TurnCard) {
            selected = event.index
            viewModel.fetchNewEstimation(event.index)
        }
    }

    /** During a trip the card counts the places left, else the bikes (as the map does). */
    private fun showCard(estimation: RoutePart) {
        // A missing list or an out-of-range index leaves the card untouched. The label falls back
        // to the id, and a missing count shows as 0.
        val pickup = viewModel.liveDataPickups.value?.getOrNull(selected) ?: return
        binding.pickupLabel.text = pickup.label ?: pickup.id
        binding.pickupInfo.text =
            if (viewModel.isTripAlreadyStarted.value == true) getString(R.string.pickup_places, pickup.info?.remainingCapacity ?: 0)
            else getString(R.string.pickup_bikes, pickup.info?.numberOfBikes ?: 0)
        // UnitSplittedUtils splits the duration into a number and a unit, which fill the
        // pickup_walk text.
        val (value, unit) = UnitSplittedUtils.getDurationPrettyPrint(estimation.duration.toLong())
        binding.pickupEstimate.text = getString(R.string.pickup_walk, value, unit)
        binding.pickupCard.isVisible = true
    }

    /**
     * The chosen pickup goes back to the caller (home, during a return) under extra_pickup. The
     * delivery choice waits for no result: pairing's verify scan opens, for a bike at the station.
     */
    private fun onChooseClick() {
        // Nothing happens when no pickup exists at the selected index.
        val pickup = viewModel.liveDataPickups.value?.getOrNull(selected) ?: return
        // callingActivity is non-null only when this activity was started for a result; otherwise
        // pairing opens and this activity finishes.
        if (callingActivity == null) return startActivityAndFinishCurrent(Actions.openPairingIntent(this, verifyScan = true))
        setResult(RESULT_OK, Intent().putExtra(Actions.EXTRA_PICKUP, pickup))
        finish()
    }

    private fun onLocationUpdate(update: LocationUpdate?) {
        manager?.onLocationChanged(update?.location)
    }

    private fun onRoutePartChanged(newRoutePart: RoutePart?) {
        // The route is drawn only when both the pickups and a route part are present.
        val pickups =
            this.viewModel.liveDataPickups.value ?: return
        val routePart = newRoutePart ?: return
        // The map switches to estimate content, then draws the route; missing flags count as
        // false.
        this.manager?.showMapEstimateContent()
        this.manager?.updateEstimatedRoute(
            this,
            pickups,
            routePart,
            this.viewModel.isMaintenance.value ?: false,
            this.viewModel.isTripAlreadyStarted.value ?: false
        )
    }

    private fun onPickupsChanged(pickups: List<Pickup>?) {
        // A null list leaves the map as it is.
        if (pickups != null) {
            showPickups(pickups)
        }
    }

    //region Map actions
    private fun setupMapManager(map: MapboxMap, style: Style) {
        ZoovLog.MAP.i("Start setup of Map manager and map content")
        // The manager is built on the main map view; the click listener is attached to its map
        // only after that.
        this.manager =
            MapManager
                .Builder(this, this.binding.mainMapView, style)
                .build(this.binding.mainMapView.context)

        manager?.mapboxMap?.addOnMapClickListener { onMapClick(it) }
    }

    private fun onMapClick(point: Point): Boolean {
        // The query runs in lifecycleScope, so it ends with the activity, and only the first
        // rendered feature under the tap is used.
        lifecycleScope.launch {
            val feature =
                manager?.queryPickupsRenderedFeatures(point)
                    ?.firstOrNull()
            if (feature != null) {
                ZoovLog.MAP.e("User clicked on ${feature.id()}}")

                // The feature's id is passed to the view model; the !! throws if the feature has
                // no id.
                this@PickupActivity.viewModel.fetchNewEstimationFromClick(feature.id()!!)
            } else {
                ZoovLog.MAP.e("User click but no pickup found")
            }
        }
        // Returning true marks the click as consumed for Mapbox.
        return true
    }

    fun showPickups(pickups: List<Pickup>) {
        // Each pickup becomes a map feature styled by the maintenance and trip flags, which count
        // as false when unset.
        val features = pickups.map {
            it.createMapFeature(
                this.viewModel.isMaintenance.value ?: false,
                this.viewModel.isTripAlreadyStarted.value ?: false
            )
        }.toMutableList()

        // Virtual pickups are drawn as features and, in addition, as areas.
        val virtualPickups =
            pickups.filter {
                it.entityType == Pickup.EntityType.VIRTUAL
            }

        // The base content is restored before the pickup features and the virtual areas are drawn
        // on top.
        manager?.showMapBaseContent()
        manager?.drawPickups(features)
        manager?.drawVirtualPickupsAreas(virtualPickups)
    }
    //endregion


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the location-settings request is handled here; other results just go to super.
        when (requestCode) {
            LocationEnabler.REQUEST_CHECK_SETTINGS -> {
                locationEnabler.onActivityResult()
            }
        }
    }

    //region Errors popup
    override fun showErrorMessage(message: String) {
        // Both popups go through MessageUtils with this activity.
        MessageUtils.showErrorMessage(this, message)
    }

    override fun showSuccessMessage(message: String) {
        MessageUtils.showSuccessMessage(this, message)
    }
    //endregion
}
