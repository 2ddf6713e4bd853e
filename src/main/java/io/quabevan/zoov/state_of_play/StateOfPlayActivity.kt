/*
 * Runs a photo-capture flow: it copies the caller's extras into an activity-scoped view model,
 * shows that model's error and success messages, sets an anonymous Zendesk identity, and takes
 * photos through EasyImage. Camera access starts at verifyPermission, which opens the camera at
 * once when permission is held, otherwise asks through RxPermissions and, after a refusal, shows a
 * dialog leading to the app's settings page. Each photo returned in onActivityResult goes to the
 * view model, which decides whether to move to the preview screen or start the next photo.
 * EasyImage's internal state lives in a Bundle that is written out in onSaveInstanceState and read
 * back in onCreate.
 */
package io.quabevan.zoov.state_of_play

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.tbruyelle.rxpermissions2.RxPermissions
import io.quabevan.ui.utils.MessageUtils
import io.quabevan.zoov.core.utils.hasPermission
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.state_of_play.viewmodel.StateOfPlayViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk

class StateOfPlayActivity : AppCompatActivity(), EasyImage.EasyImageStateHandler {

    companion object {
        const val EXTRA_STATE_OF_PLAY_END = "extra_state_of_play_end"
        const val EXTRA_FIRSTNAME = "extra_firstname"
        const val EXTRA_EMAIL = "extra_email"
        const val EXTRA_LEASING_ID = "extra_leasing_id"
    }

    /**
     * Created lazily on first access and kept across configuration changes, so the values loaded
     * from the intent are not lost on rotation.
     */
    private val viewModel: StateOfPlayViewModel by viewModels()
    private lateinit var easyImage: EasyImage
    /**
     * Starts as an empty Bundle so restoreEasyImageState always has something to return, even
     * before any state has been saved or restored.
     */
    private var easyImageState: Bundle = Bundle()

    /**
     * Because super is never called, the system back key neither finishes this activity nor pops
     * its navigation stack.
     */
    override fun onBackPressed() {
        // Do not support back
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // EasyImage checks the request code against its own camera request and reports the outcome
        // through exactly one of these callbacks.
        easyImage.handleActivityResult(
            requestCode,
            resultCode,
            data,
            this,
            object : EasyImage.Callbacks {
                override fun onMediaFilesPicked(
                    imageFiles: Array<MediaFile>,
                    source: MediaSource
                ) {
                    onPhotosPicked(imageFiles)
                }

                override fun onImagePickerError(error: Throwable, source: MediaSource) {
                    showPickingError()
                }

                override fun onCanceled(source: MediaSource) {
                    ZoovLog.APP_NAV.i("canceled")
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_state_of_play)
        // The !! throws if a restored bundle lacks this key; onSaveInstanceState always writes it,
        // so normal recreation finds it.
        savedInstanceState?.let { savedInstanceState ->
            easyImageState = savedInstanceState.getParcelable("easy_image_state")!!
        }
        easyImage = EasyImage.Builder(this)
            .allowMultiple(false)
            .setStateHandler(this)
            .build()

        // Both extras must be present; if only one is supplied, neither is forwarded.
        if (intent.hasExtra(EXTRA_FIRSTNAME) && intent.hasExtra(EXTRA_EMAIL)) {
            viewModel.changeFirstNameEmail(
                intent.getStringExtra(EXTRA_FIRSTNAME),
                intent.getStringExtra(EXTRA_EMAIL)
            )
        }

        // Forwarded only when present, so without the extra the view model keeps whatever value it
        // already had.
        if (intent.hasExtra(EXTRA_STATE_OF_PLAY_END))
            viewModel.setIsStateOfPlayEnd(intent.getBooleanExtra(EXTRA_STATE_OF_PLAY_END, false))

        if (intent.hasExtra(EXTRA_LEASING_ID))
            // The !! throws if the extra exists but does not hold a String.
            viewModel.setLeasingId(intent.getStringExtra(EXTRA_LEASING_ID)!!)

        viewModel.liveDataMessageError.observe(this) {
            MessageUtils.showErrorMessage(this, it)
        }

        viewModel.liveDataMessageSuccess.observe(this) {
            MessageUtils.showSuccessMessage(this, it)
        }

        // Runs after changeFirstNameEmail so the identity picks up the intent's values; it reads
        // whatever the LiveData holds at this moment, which may be null.
        setZendeskIdentity()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This key must match the one read back in onCreate.
        outState.putParcelable("easy_image_state", easyImageState)
    }

    private fun setZendeskIdentity() {
        val identity = AnonymousIdentity.Builder()
            .withNameIdentifier(viewModel.firstName.value)
            .withEmailIdentifier(viewModel.email.value)
            .build()

        Zendesk.INSTANCE.setIdentity(identity)
    }

    override fun restoreEasyImageState(): Bundle {
        return easyImageState
    }

    /**
     * A null state is ignored and the previous Bundle is kept.
     */
    override fun saveEasyImageState(state: Bundle?) {
        state?.let {
            easyImageState = it
        }
    }

    private fun showPickingError() {
        val message = getString(R.string.report_error_picking_photo)
        MessageUtils.showErrorMessage(
            this,
            message
        )
    }

    private fun onPhotosPicked(files: Array<MediaFile>) {
        viewModel.addPictures(files)

        // addPictures runs first so the new photo is counted; lastPhotoLoaded is called before
        // navigating to the preview.
        if (viewModel.hasAllPhotos()) {
            viewModel.lastPhotoLoaded()
            findNavController(R.id.nav_host_fragment).navigate(R.id.previewFragment)
        } else {
            viewModel.startNextPhoto()
        }
    }

    /**
     * Used for the second request, made after the first one was denied with a rationale; any
     * result other than granted now leads to the settings dialog.
     */
    private fun requestCameraPermission(permissions: RxPermissions) {
        permissions
            .requestEach(Manifest.permission.CAMERA)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { permission ->
                when {
                    permission.granted -> {
                        openCamera()
                    }
                    else -> {
                        showCameraPermissionRationale()
                    }
                }
            }
    }

    /**
     * There are three outcomes: permission already held, granted now, or refused, where a refusal
     * either asks once more or shows the settings dialog.
     */
    fun verifyPermission() {
        val permissions = RxPermissions(this)

        if (hasPermission(this, Manifest.permission.CAMERA)) {
            openCamera()
        } else {
            permissions
                .requestEach(Manifest.permission.CAMERA)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { permission ->
                    when {
                        permission.granted -> {
                            openCamera()
                        }
                        // Denied, but the system will still show the prompt, so ask once more.
                        permission.shouldShowRequestPermissionRationale -> {
                            requestCameraPermission(permissions)
                        }
                        else -> {
                            showCameraPermissionRationale()
                        }
                    }
                }
        }
    }

    private fun showCameraPermissionRationale() {

        AlertDialog.Builder(this)
            .setTitle(io.quabevan.zoov.core.R.string.error_message_rationale_camera_title)
            .setMessage(io.quabevan.zoov.core.R.string.error_message_rationale_camera_instruction)
            .setPositiveButton(io.quabevan.zoov.core.R.string.error_message_rationale_camera_cta) { _, _ ->
                openAppSettings()
            }
            .setOnCancelListener { onRationaleDismissed(it) }
            .create()
            .show()
    }

    private fun onRationaleDismissed(dialog: DialogInterface?) {
    }

    private fun openAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Builds a package:<packageName> URI, which points the settings screen at this app's
        // details page.
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    private fun openCamera() {
        // The captured image comes back through onActivityResult.
        easyImage.openCameraForImage(this)
    }
}
