/*
 * Hosts the map screen for a leasing trip and connects it to the view model, the navigation host
 * and the other screens it launches. onCreate reads the intent extras on a fresh start only,
 * inflates the layout, starts loading the map style, and sets up click listeners and LiveData
 * observers that turn trip start and end results, trip status and recovery into messages, dialogs
 * or navigation. When the style has loaded, the map manager is built and receives location, route,
 * bike and destination updates; until then, every manager call through the nullable field does
 * nothing. Results from launched activities go to the view model or a dialog, then to every
 * fragment in the navigation host. A process-wide lifecycle observer opens and closes the web
 * socket and the reconnection loop as the app moves between foreground and background.
 */
package io.quabevan.zoov.home

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import io.quabevan.ui.utils.MessageUtils
import io.quabevan.zoov.core.model.ErrorCode
import io.quabevan.zoov.core.model.ServiceError
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.core.utils.bind
import io.quabevan.zoov.core.utils.observeOnce
import io.quabevan.zoov.core.utils.requestMissingPermissions
import io.quabevan.zoov.core.utils.showAllowingStateLoss
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.home.api.socket.WebSocket
import io.quabevan.zoov.home.databinding.ActivityHomeBinding
import io.quabevan.zoov.home.ui.NeedsPaymentDialog
import io.quabevan.zoov.home.ui.ReturnDialog
import io.quabevan.zoov.home.ui.ReturnReminderDialog
import io.quabevan.zoov.home.utils.createMapFeature
import io.quabevan.zoov.home.viewmodel.HomeViewModel
import io.quabevan.zoov.map.MapManager
import io.quabevan.zoov.map.base.BaseMapActivity
import io.quabevan.zoov.map.location.LocationEnabler
import io.quabevan.zoov.map.utils.createMapFeature as createPickupMapFeature
import io.quabevan.zoov.network.model.recovery.LeasingContract
import io.quabevan.zoov.network.model.recovery.Pickup
import io.quabevan.zoov.network.model.recovery.Trip
import io.quabevan.zoov.network.model.user.User
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.util.extension.getBatteryCommunityComputed
import io.libraries.actions.Actions
import io.libraries.actions.Features
import io.libraries.actions.isFeatureAvailable
import io.libraries.actions.startActivityAndFinishCurrent
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class HomeActivity : BaseMapActivity() {

    /**
     * Assigned in onCreate before any listener or observer uses it; reading it earlier throws.
     */
    lateinit var binding: ActivityHomeBinding

    /**
     * A new instance is built in every onStart; onActivityResult hands settings results to
     * whichever instance is current.
     */
    private lateinit var locationEnabler: LocationEnabler
    private val viewModel: HomeViewModel by viewModels()

    /**
     * Stays null until the map style finishes loading, so updates that arrive earlier are dropped.
     */
    var manager: MapManager? = null
    /**
     * Kept so that onDestroy can remove the exact observer that observeAppLifecycle added.
     */
    private var appLifecycleObserver: LifecycleEventObserver? = null

    /**
     * Used in two cases: when the state-of-play screen reports success, and when that feature is
     * unavailable and the trip must end without it.
     */
    private fun endTripForcedByUser()
    {
        viewModel.endTrip(forcedByUser = true)
    }

    /**
     * super is not called, so the system back press neither finishes this activity nor pops the
     * navigation stack.
     */
    public override fun onBackPressed() {
        // doing nothing
    }

    /**
     * Makes two separate choices: the map content, which changes only for the three groups below,
     * and the map mode. For example, navigationDashboardFragment gets navigation content but
     * normal mode; only navigationDestinationFragment gets navigation mode.
     */
    private fun updateMapForDestination(destinationId: Int) {
        when (destinationId) {
            R.id.homeFragment -> {
                manager?.showMapBaseLeasing()
            }
            R.id.navigationDashboardFragment, R.id.navigationDestinationFragment -> {
                manager?.showMapNavigationContent()
            }
            R.id.destinationFragment -> {
                manager?.showPinOnMapError()
            }
        }

        if (destinationId == R.id.navigationDestinationFragment) {
            manager?.setNavigationMode()
        } else {
            manager?.setNormalMode(this)
        }
    }


    /**
     * Succeeds at once below API 31 (Android 12). Otherwise requestMissingPermissions handles both
     * the connect and the scan permission, and its failure passes on to the caller.
     */
    private suspend fun requestMissingBluetoothPermissions(): Result<Unit> {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // Bluetooth runtime permissions only exist from Android 12
            return Result.success(Unit)
        }

        val permissions = arrayOf(
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN
        )

        return requestMissingPermissions(
            this,
            permissions
        )
    }

    private fun askBluetoothEnable() {
        // The block waits until the activity is resumed, so neither the permission prompt nor the
        // enable request starts while the screen is in the background.
        lifecycleScope.launchWhenResumed {
            requestMissingBluetoothPermissions()
                .onFailure { ex ->
                    ZoovLog.BLE.e("Bluetooth permissions not granted", ex)
                }.onSuccess {
                    ZoovLog.BLE.i("Asking user to enable Bluetooth")
                    val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    // Request code 103 has no branch in onActivityResult, so its result only
                    // reaches the child fragments through the forwarding loop.
                    startActivityForResult(enableBtIntent, 103)
                }
        }
    }

    /**
     * Known request codes are first sent to the view model or used to open a dialog. After that,
     * every result, handled or not, is also passed to each fragment in the navigation host.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            LocationEnabler.REQUEST_CHECK_SETTINGS -> locationEnabler.onActivityResult()
            REQUEST_CODE_PAYMENT_INFO ->
                if (resultCode == Actions.RESULT_CODE_PAYMENT_SUCCESS) {
                    viewModel.paymentSuccess()
                }
            REQUEST_MENU ->
                if (resultCode == Actions.RESULT_UNSUBSCRIBED) {
                    // The forced return dialog waits for a location value. Setting the flag first
                    // stops observeLocationOnce from showing the reminder dialogs again.
                    viewModel.liveDataLocation.observeOnce {
                        restitutionAlreadyShown = true
                        showReturnDialog(forceRestitution = true)
                    }
                }
            REQUEST_HELP ->
                if (resultCode == Actions.RESULT_FORCE_END) {
                    viewModel.forceEndOfTrip()
                }
            REQUEST_STATE_OF_PLAY ->
                if (resultCode == Actions.RESULT_STATE_OF_PLAY_END_SUCCESS) {
                    endTripForcedByUser()
                }

        }

        // Inform sub fragments about onActivityResult
        val childFragments = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.fragments

        // If the navigation host fragment cannot be found, the chain yields null and no fragment
        // is notified.
        childFragments?.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Creates the map and initialises data and observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model from viewModels() outlives configuration changes, so reading the extras
        // again after recreation would overwrite its current state.
        if (savedInstanceState == null) {
            //runs only when the activity just started, not on re-creation after orientation change for example
            restitutionAlreadyShown = false
            readIntentExtras()
        }


        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Loading is asynchronous, so the listeners and observers below are registered before the
        // map manager exists.
        loadMapStyle()


        // Create map Actions
        binding.mapActions.baseFabDrawer.setOnClickListener {
            // Requires the leasing contract and user to be set in the view model, which normally
            // comes from the intent extras; the click throws if either is missing.
            startActivityForResult(
                Actions.openMenuIntent(
                    this,
                    viewModel.leasingContract.value!!.id,
                    viewModel.user.value!!
                ),
                REQUEST_MENU
            )
        }

        binding.mapActions.baseFabHelp.setOnClickListener {
            startActivityForResult(
                Actions.openHelpIntent(
                    this,
                    viewModel.user.value?.firstName,
                    viewModel.user.value?.email,
                    viewModel.currentTrip.value
                ), REQUEST_HELP
            )
        }

        binding.mapActions.restitution.setOnClickListener {
            showReturnDialog(true)
        }

        // A virtual pickup also gets its area drawn, while the pickup pin is drawn for every
        // destination that has a pickup. A destination with no pickup draws nothing.
        viewModel.destination.observe(this) {
            if (it != null && it.pickup != null) {
                if (it.pickup.entityType == Pickup.EntityType.VIRTUAL) {
                    manager?.drawVirtualPickupsAreas(listOf(it.pickup))
                }
                manager?.drawPickups(listOf(it.pickup.createPickupMapFeature(false, true)))
            }
        }

        //calculate and post proper community battery
        viewModel.bikeData.observe(this) { bikeData ->
            if (bikeData.batteryCommunity != null) {
                // The raw community battery value is converted with the bike's assist cutoff, and
                // the result is posted to the battery LiveData for other observers.
                val percentage =
                        bikeData.batteryCommunity?.let {
                            it.getBatteryCommunityComputed(
                                    bikeData.assistCutoffSoc
                            )
                        }

                viewModel.battery.postValue(percentage)
            }
        }

        viewModel.needRecovery.observe(this) { needRecovery ->
            if (needRecovery)
            {
                // The flag is reset to false after the splash screen starts, so later delivery of
                // the same value does not start it a second time.
                startActivityAndFinishCurrent(Actions.openSplashIntent(this))
                viewModel.needRecovery.postValue(false)
            }
        }

        // BatteryError and StationError open the return dialog, and RevokeNeeded opens the
        // state-of-play flow, but only after restitution has started. In every other state, each
        // of these shows the same lock error.
        viewModel.tripEndResult.observe(this) {
            when {
                it == HomeViewModel.TripEndResult.BatteryError -> {
                    if (Session.isRestitutionStarted()) {
                        showReturnDialog()
                    } else {
                        showErrorMessage(getString(R.string.error_lock_not_restitution))
                    }
                }
                it is HomeViewModel.TripEndResult.Failure -> {
                    val serviceError = it.error as? ServiceError.TripServiceError
                    showErrorMessage(
                        when {
                            // A trip service error takes priority and gets its own user message.
                            // Network errors come next; UnknownHostException and
                            // SocketTimeoutException are both IOException subclasses, so the
                            // IOException check already covers them.
                            serviceError != null -> ErrorCode.getUserMessage(
                                this,
                                serviceError,
                                0
                            )
                            it.error is UnknownHostException ||
                                    it.error is IOException ||
                                    it.error is SocketTimeoutException -> getString(io.quabevan.zoov.core.R.string.error_no_internet)

                            else -> getString(io.quabevan.zoov.core.R.string.error_message_error_occurred)
                        }
                    )
                }
                it == HomeViewModel.TripEndResult.RevokeNeeded -> {
                    if (Session.isRestitutionStarted()) {
                        openStateOfPlay()
                    } else {
                        showErrorMessage(
                            getString(R.string.error_lock_not_restitution)
                        )
                    }
                }
                it == HomeViewModel.TripEndResult.StationError -> {
                    if (Session.isRestitutionStarted()) {
                        showReturnDialog()
                    } else {
                        showErrorMessage(
                            getString(R.string.error_lock_not_restitution)
                        )
                    }
                }
                it == HomeViewModel.TripEndResult.TimeOut ->
                    showErrorMessage(getString(R.string.error_lock_fail))
                // The delivery screen opens and this activity finishes. Then the session drops the
                // restitution flag and marks the contract expired, and the BLE link is closed.
                it == HomeViewModel.TripEndResult.RevokeSuccess -> {
                    // Open delivery
                    startActivityAndFinishCurrent(
                        Actions.openDeliveryIntent(
                            this,
                            viewModel.user.value!!,
                            true
                        )
                    )
                    Session.saveRestitutionStarted(null)
                    Session.leasingContractExpired()
                    ZoovBLE.disconnect()
                }
            }
        }

        // Only failures, ForceEnd and TimeOut produce feedback; any other start result is ignored
        // here.
        viewModel.tripStartResult.observe(this) {
            when {
                it is HomeViewModel.TripStartResult.Failure -> {
                    val serviceError = it.error as? ServiceError.TripServiceError
                    showErrorMessage(
                        when {
                            serviceError != null -> ErrorCode.getUserMessage(
                                this,
                                serviceError,
                                0
                            )
                            it.error is UnknownHostException ||
                                    it.error is IOException ||
                                    it.error is SocketTimeoutException -> getString(io.quabevan.zoov.core.R.string.error_no_internet)
                            else -> getString(io.quabevan.zoov.core.R.string.error_message_error_occurred)
                        }
                    )
                }
                it == HomeViewModel.TripStartResult.ForceEnd -> showErrorMessage(
                    getString(R.string.error_unlock_fail)
                )
                it == HomeViewModel.TripStartResult.TimeOut -> showErrorMessage(
                    getString(R.string.error_message_error_occurred)
                )
            }
        }

        viewModel.tripStatus.observe(this) {
            when (it) {
                // Pops back to homeFragment but keeps it, so the map returns to the base leasing
                // view.
                HomeViewModel.TripStatus.INACTIVE -> findNavController(R.id.nav_host_fragment).popBackStack(
                    R.id.homeFragment,
                    false
                )
                HomeViewModel.TripStatus.IN_TRIP -> {
                    // A known destination sends the user to guided navigation toward it; without
                    // one, the trip dashboard opens instead.
                    val destination = viewModel.destination.value
                    if (destination != null) {
                        findNavController(R.id.nav_host_fragment).navigate(
                            HomeGraphDirections
                                .actionGlobalNavigationDestinationFragment(destination)
                        )
                    } else {
                        findNavController(R.id.nav_host_fragment).navigate(
                            HomeGraphDirections.actionGlobalNavigationDashboardFragment()
                        )
                    }
                }
            }
        }

        viewModel.enableBluetoothRequests.bind(this, ::askBluetoothEnable)

        // The help button is hidden when the help feature is unavailable.
        if (!isFeatureAvailable(Features.HELP)) {
            binding.mapActions.baseFabHelp.visibility = View.GONE
        }

        observeLocationOnce()
        observeAppLifecycle()
    }

    override fun onStart() {
        super.onStart()

        // Recreated on each start, and it checks for and asks for the location permission right
        // away.
        locationEnabler = LocationEnabler(this, viewModel).apply {
            softMode = false
            initWithLastLocation = false
            verifyAndAskPermission()
        }
    }

    override fun onResume() {
        super.onResume()
        // The restitution button is updated only after a location exists, which matches when
        // observeLocationOnce first sets it.
        if (viewModel.liveDataLocation.value != null) {
            binding.mapActions.restitution.isVisible = Session.isRestitutionStarted()
        }
    }

    /**
     * Confirming opens the subscription screen with the contract id and its payment secret. A
     * successful result comes back as REQUEST_CODE_PAYMENT_INFO and calls paymentSuccess.
     */
    fun showNeedsPaymentDialog() {
        NeedsPaymentDialog().apply {
            onConfirmListener = {
                ZoovLog.APP_NAV.i("needs payment dialog opened")
                viewModel.leasingContract.value!!.run {
                    this@HomeActivity.startActivityForResult(
                        Actions.openMySubscriptionIntent(
                            this@HomeActivity,
                            this.id,
                            paymentInfo!!.secret
                        ),
                        REQUEST_CODE_PAYMENT_INFO
                    )
                }
            }
        }.showAllowingStateLoss(supportFragmentManager)
    }

    override fun showErrorMessage(message: String) {
        MessageUtils.showErrorMessage(this, message)
    }

    override fun showSuccessMessage(message: String) {
        MessageUtils.showSuccessMessage(this, message)
    }

    /**
     * Observe the position of the user on the map once.
     */
    private fun observeLocationOnce(forceRestitution: Boolean = false) {
        // The restitution button is made visible only when restitution has started. It is never
        // hidden here.
        viewModel.liveDataLocation.observeOnce {
            if (Session.isRestitutionStarted()) {
                binding.mapActions.restitution.isVisible = Session.isRestitutionStarted()
            }

            // On a fresh start the flag is false, so the first location can show a dialog. A
            // pending payment takes priority over the return reminder, and the reminder also
            // requires the contract's places. Once the flag is true, only forceRestitution shows a
            // dialog again.
            if ((!restitutionAlreadyShown || forceRestitution)) {
                when {
                    viewModel.leasingContract.value?.paymentInfo != null -> showNeedsPaymentDialog()

                    Session.isRestitutionStarted() -> {
                        if (viewModel.leasingContract.value?.places != null) {
                            ReturnReminderDialog().apply {
                                onConfirmListener = {
                                    showReturnDialog(true)
                                }
                            }.showAllowingStateLoss(supportFragmentManager)
                        }
                    }
                }
            }
            // Set even when neither dialog was shown, so a later location update cannot trigger
            // them.
            restitutionAlreadyShown = true
        }
    }

    /**
     * The pickup action opens the pickup screen; its REQUEST_PICKUP result has no branch of its
     * own and only reaches the fragments. The return action with forceRestitution ends the trip
     * right away (not forced by the user); otherwise it goes through the state-of-play flow.
     */
    private fun showReturnDialog(forceRestitution: Boolean = false) {
        ReturnDialog().apply {
            onPickupListener = {
                ZoovLog.APP_NAV.i("return dialog pickup listener")
                this@HomeActivity.startActivityForResult(
                    Actions.openPickupIntent(
                        this@HomeActivity,
                        Pickup.Availability.LEASING.ordinal,
                        viewModel.currentTrip.value?.id,
                        true,
                        viewModel.currentTrip.value != null
                    ),
                    REQUEST_PICKUP
                )
            }

            onReturnListener = {
                if (forceRestitution) {
                    viewModel.endTrip(forcedByUser = false)
                } else {
                    openStateOfPlay()
                }
            }
        }.showAllowingStateLoss(supportFragmentManager)
    }

    private fun openStateOfPlay() {
        // With the feature, the trip ends only after the state-of-play screen returns success.
        // Without it, the trip is ended immediately as forced by the user.
        if (isFeatureAvailable(Features.STATE_OF_PLAY)) {
            startActivityForResult(
                Actions.openStateOfPlayIntent(
                    this,
                    viewModel.leasingContract.value?.id!!,
                    viewModel.user.value?.firstName,
                    viewModel.user.value?.email,
                    true
                ),
                REQUEST_STATE_OF_PLAY
            )
        } else {
            endTripForcedByUser()
        }
    }

    /**
     * Moving to the background closes the socket, and cancels the reconnection loop only when no
     * trip is active. Returning to the foreground rebuilds the socket only if an access token
     * exists, and always restarts the loop.
     */
    private fun observeAppLifecycle() {
        // Tracks the whole app moving between foreground and background, not just this activity. A
        // new observer is added on each onCreate and removed on onDestroy.
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                ZoovLog.APP_NAV.i("Lifecycle Background")

                WebSocket.close()

                if (viewModel.currentTrip.value == null) {
                    viewModel.cancelReconnectionLoop()
                }
            } else if (event == Lifecycle.Event.ON_RESUME) {
                ZoovLog.APP_NAV.i("Lifecycle Foreground")

                if (Session.getAccessToken() != null) {
                    WebSocket.build()
                }

                viewModel.initReconnectionLoop()
            }
        }.also { appLifecycleObserver = it })
    }

    override fun onDestroy() {
        // Removing the observer keeps a destroyed activity and its view model from receiving
        // process lifecycle events.
        appLifecycleObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        super.onDestroy()
    }

    /**
     * This function reads intent extras to set up the view Model.
     */
    private fun readIntentExtras() {
        // Each extra is optional, and a missing one leaves the view model value unchanged.
        if (intent.hasExtra("extra_leasing_contract")) {
            viewModel.setLeasingContract(
                    intent.getSerializableExtra("extra_leasing_contract") as LeasingContract
            )
        }

        if (intent.hasExtra("extra_user")) {
            viewModel.setUser(intent.getSerializableExtra("extra_user") as User)
        }

        // The trip extra is removed after it is applied, so later reads of this intent cannot
        // overwrite the trip again.
        if (intent.hasExtra("extra_trip")) {
            (intent.getSerializableExtra("extra_trip") as Trip?)?.also {
                viewModel.overwriteTrip(it)
            }
            intent.removeExtra("extra_trip")
        }
    }

    /**
     * Runs only from the style callback, so the observers below start feeding the manager only
     * once it exists.
     */
    private fun setupMapManager(map: MapboxMap, style: Style) {
        ZoovLog.MAP.i("Start setup of Map manager and map content")

        manager = MapManager.Builder(
            this,
            binding.mainMapView, style
        ).build(binding.root.context)

        viewModel.liveDataLocation.observe(this) { locationUpdate ->
            manager?.onLocationChanged(locationUpdate?.location)
        }

        viewModel.liveDataDirection.observe(this) { directionUpdate ->
            manager?.updateNavigationRoute(directionUpdate)
        }


        val navController = findNavController(R.id.nav_host_fragment)
        // The navigation component calls a new listener right away with the current destination,
        // so the map matches the screen already shown.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.mapActions.root.visibility =
                if (destination.id == R.id.destinationFragment) View.GONE else View.VISIBLE
            updateMapForDestination(destination.id)
        }


        // A non-null bike is drawn as a map feature. fetchPlace runs on every bike update,
        // including null ones.
        viewModel.bikeInfo.observe(this) { bike ->
            bike?.run { this.createMapFeature() }?.let { feature ->
                manager?.drawPickups(listOf(feature))
            }
            viewModel.fetchPlace(this)
        }

    }

    private fun loadMapStyle() {
        // The style loads asynchronously; setupMapManager runs only when onStyleLoaded is called.
        binding.mainMapView.mapboxMap.loadStyleUri(
            "mapbox://styles/benbirota/ck52yg2m715uw1ct8l7u3vnw3",
            object : Style.OnStyleLoaded {
                override fun onStyleLoaded(style: Style) {
                    setupMapManager(binding.mainMapView.mapboxMap, style)
                }
            }
        )
    }

    /**
     * Request codes for activities launched here. The Bluetooth enable request uses 103, which has
     * no constant.
     */
    companion object {
        const val REQUEST_PICKUP = 124
        const val REQUEST_STATE_OF_PLAY = 125
        const val REQUEST_MENU = 126

        const val REQUEST_HELP = 127

        const val REQUEST_CODE_PAYMENT_INFO = 123

        /**
         * Lives in the companion object, so it survives recreation. A fresh start of the screen
         * clears it: the payment and return reminder dialogs show once per start, unless
         * forceRestitution is passed.
         */
        var restitutionAlreadyShown = false
    }
}
