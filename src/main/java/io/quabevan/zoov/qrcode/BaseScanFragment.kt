/*
 * Base dialog fragment for scanning QR codes with the camera. On creation it checks Google Play
 * Services. If a Bluetooth adapter exists but is off, it waits until the fragment is resumed, asks
 * for any missing Bluetooth permissions and then asks to turn Bluetooth on. When the view is
 * created it stores the subclass's binding, logs the usable screen size, shows the automatic
 * camera layout and checks camera permission; the QrCodeDetector is started once that permission
 * is held. A detected URL accepted by ParserUtils.isZoovQrCode becomes a bike id for the
 * subclass's onQrCodeDetected; any other code shows a toast.
 */
package io.quabevan.zoov.qrcode

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Insets
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Size
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.quabevan.ui.utils.MessageUtils
import io.quabevan.zoov.core.utils.hasPermission
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.core.utils.requestMissingPermissions
import io.quabevan.zoov.qrcode.databinding.FragmentScanBinding
import io.quabevan.zoov.qrcode.databinding.LayoutScanCameraBinding
import io.quabevan.zoov.qrcode.scan.QrCodeDetector
import io.quabevan.zoov.qrcode.utils.HapticFeedbackHelper
import io.quabevan.zoov.qrcode.utils.ParserUtils
import io.quabevan.zoov.qrcode.utils.isGesturalNavigationMode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class BaseScanFragment : DialogFragment() {

    companion object {
        /**
         * Sent with the Bluetooth enable intent; onActivityResult only matches cameraRequestCode,
         * so this result is passed to super only.
         */
        private const val BLUETOOTH_REQUEST_CODE = 103
    }

    /**
     * Lazy, so RxPermissions is built on first use rather than when the fragment is constructed.
     */
    private val rxPermissions by lazy { RxPermissions(this) }

    /**
     * Matched in onActivityResult, where any result other than RESULT_OK pops the back stack.
     */
    internal val cameraRequestCode = 10002
    /**
     * Set only by startDetector, so calling toggleTorch before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var detector: QrCodeDetector

    /**
     * Non-null only between onViewCreated and onDestroyView; autoBinding uses !!, so touching it
     * outside that window throws.
     */
    private var binding: FragmentScanBinding? = null

    /**
     * Receives the bike id parsed from an accepted URL, always on the UI thread.
     */
    abstract fun onQrCodeDetected(bikeId: Int): Boolean
    /**
     * Called once per view in onViewCreated; the returned binding must hold layoutAutomatic with
     * its cameraView.
     */
    abstract fun onCreateViewBinding(): FragmentScanBinding

    /**
     * Return the camera layout used for automatic QrCode scanning.
     */
    private val autoBinding: LayoutScanCameraBinding
        get() = binding!!.layoutAutomatic

    /**
     * Return RxPermission instance.
     */
    protected val rxPermission: RxPermissions
        get() = rxPermissions


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result for the camera request closes the scan by popping the navigation back
        // stack.
        when (requestCode) {
            cameraRequestCode -> {
                if (resultCode != Activity.RESULT_OK) {
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkGooglePlayServices()
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // A null adapter means the device has no Bluetooth, so the enable prompt is skipped.
        if (adapter != null) {
            if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
                requestBluetoothEnable()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be stored first, because showQrCodeAutomatic and startDetector both
        // read it through autoBinding.
        binding = onCreateViewBinding()
        logScanSize()
        showQrCodeAutomatic()
        requestCameraPermission()
    }

    /**
     * Returns null and drops the message when the fragment has no activity.
     */
    open fun showErrorMessage(message: String): Unit? =
        activity?.let { MessageUtils.showErrorMessage(it, message) }

    open fun showSuccessMessage(message: String): Unit? =
        activity?.let { MessageUtils.showSuccessMessage(it, message) }

    /**
     * Check Google Play Services on phone to make sure QrCode new API
     * is available on android device.
     */
    private fun checkGooglePlayServices() {
        // When detached there is no context, so the check is skipped silently.
        val context = context ?: return

        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(context)
        // Any result other than SUCCESS is logged and a Google API error dialog is shown.
        if (result != ConnectionResult.SUCCESS) {
            ZoovLog.QR_CODE.e("GOOGLE PLAY SERVICES UNAVAILABLE")
            googleAPI.getErrorDialog(activity, result, 9001).show()
        }
    }

    /**
     * Only logs the computed size; nothing else reads width or height.
     */
    private fun logScanSize() {
        val width: Int
        val height: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ZoovLog.UI.i("Init QrCode scan with new API")
            // Method for Android 11+
            val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val windowMetrics = windowManager.currentWindowMetrics
            val bounds = windowMetrics.bounds
            val boundsWidth = bounds.width()
            val boundsHeight = bounds.height()
            val windowInsets = windowMetrics.windowInsets
            val insets: Insets = windowInsets.getInsets(
                WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
            )
            // Navigation bar and cutout insets are subtracted from the window bounds, e.g. bounds
            // 1080x2400 with top 80 and bottom 120 give a height of 2200.
            val insetsWidth: Int = insets.right + insets.left
            val insetsHeight: Int = insets.top + insets.bottom
            val size = Size(boundsWidth - insetsWidth, boundsHeight - insetsHeight)
            width = size.width
            height = size.height
        } else {
            val hostActivity = requireActivity()
            // In gestural mode the decor view's measured size is logged instead of the display
            // size.
            if (hostActivity.isGesturalNavigationMode()) {
                ZoovLog.UI.i("Init QrCode scan with Gestural navigation")
                val decorView = requireActivity().window.decorView
                height = decorView.height
                width = decorView.width
            } else {
                ZoovLog.UI.i("Init QrCode scan with Legacy navigation")
                // Deprecated way to get Size of Display
                val point = Point()
                requireActivity().windowManager.defaultDisplay.getSize(point)
                width = point.x
                height = point.y
            }
        }
        ZoovLog.UI.i("QrCode scan size : $width on $height")
    }

    /**
     * Start automatic QrCode detector on the camera view.
     */
    protected fun startDetector() {
        // Each call builds a new detector on the automatic layout's camera view, replacing any
        // earlier one.
        detector = QrCodeDetector(
            requireContext(),
            lifecycle,
            autoBinding.cameraView,
            "",
        )

        // A non-operational detector is only logged; the URL callback is still installed.
        if (!detector.barcodeDetector.isOperational) {
            ZoovLog.QR_CODE.e("BarcodeDetector not operational")
        }
        detector.processor.onUrlDetected { url, _ ->
            activity?.runOnUiThread {
                if (ParserUtils.isZoovQrCode(url)) {
                    val bikeId = ParserUtils.getBikeId(url)
                    ZoovLog.QR_CODE.i("QrCode detected on auto mode: $bikeId")
                    // Haptic confirmation is given before the bike id is handed to the subclass.
                    view?.performHapticFeedback(HapticFeedbackHelper.CONFIRM)
                    onQrCodeDetected(bikeId)
                } else {
                    Toast.makeText(context, R.string.error_pairing_wrong_qr, Toast.LENGTH_SHORT).show()
                }
            }
            true
        }
    }

    /**
     * Toggle TORCH of QrCode detector.
     */
    fun toggleTorch() {
        this.detector.toggleTorch()
    }



    private suspend fun requestMissingBluetoothPermissions(): Result<Unit> {
        // From Android 12 the two Bluetooth permissions are runtime permissions; on older versions
        // the result is an immediate success.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestMissingPermissions(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN,
            )
        } else {
            Result.success(Unit)
        }
    }

    private fun requestBluetoothEnable() {
        // Runs from onCreate, so suspending until RESUMED makes the permission request and the
        // enable intent appear once the screen is shown.
        lifecycleScope.launchWhenResumed {
            // On failure it only logs, and Bluetooth stays off.
            requestMissingBluetoothPermissions().fold(
                {
                    ZoovLog.BLE.i("Asking user to enable Bluetooth")
                    val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    @Suppress("DEPRECATION")
                    startActivityForResult(enableBtIntent, BLUETOOTH_REQUEST_CODE)
                },
                {
                    ZoovLog.BLE.e("Bluetooth permissions not granted", it)
                }
            )
        }
    }

    /**
     * Show QrCode scanner detector.
     */
    fun showQrCodeAutomatic(output: View? = null) {
        autoBinding.root.visibility = View.VISIBLE
    }

    /**
     * Hide QrCode scanner detector.
     */
    internal fun showQrCodeManual(output: View? = null) {
        // Hiding the automatic layout is how the screen falls back to manual entry after the
        // denied dialog is cancelled.
        autoBinding.root.visibility = View.GONE
    }

    /**
     * Check camera permission and if not allowed then request permission to user.
     */
    protected fun requestCameraPermission() {
        // If the permission is already granted, the detector starts directly without an Rx
        // request.
        if (requireContext().hasPermission(Manifest.permission.CAMERA)) {
            startDetector()
        } else {
            rxPermission.requestEach(Manifest.permission.CAMERA)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { permission ->
                    when {
                        // requestEach emits one result for CAMERA. Granted starts the detector. A
                        // plain denial where a rationale may be shown asks again. Any other denial
                        // shows the settings dialog.
                        permission.granted -> startDetector()
                        permission.shouldShowRequestPermissionRationale -> requestCameraAccess(rxPermission)
                        else -> showPermissionDeniedDialog()
                    }
                }
        }
    }

    /**
     * Show message for permission denied for camera access.
     * Then if user click on button then open application settings
     * to allow permission for camera.
     * Else notify that user use should use QR_CODE manually.
     */
    protected fun showPermissionDeniedDialog() {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(R.string.error_message_rationale_camera_title)
            setMessage(R.string.error_message_rationale_camera_instruction)
            // The positive button sends the user to the system settings for this app.
            setPositiveButton(R.string.error_message_rationale_camera_cta) { _, _ ->
                openAppSettings()
            }
            // Cancelling by back or an outside tap hides the camera layout.
            setOnCancelListener {
                showQrCodeManual()
            }
        }.create().show()
    }

    /**
     * Navigate to Android system application settings
     * to enable permission about CAMERA.
     */
    protected fun openAppSettings() {
        // The scan screen is closed first, and the activity is finished if there is nothing to
        // pop; then the settings screen for this package is launched.
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
        startActivity(Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts(
                "package",
                activity?.packageName,
                null
            )
        })
    }

    /**
     * The second request never asks again. Any denial now goes to the settings dialog, so the user
     * is not prompted in a loop.
     */
    private fun requestCameraAccess(permissions: RxPermissions) {
        permissions.requestEach(Manifest.permission.CAMERA)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { permission: Permission ->
                if (permission.granted) {
                    startDetector()
                } else {
                    showPermissionDeniedDialog()
                }
            }
    }

}
