/*
 * Shows the help screen, passes the user's name, email and phone to Zendesk, and lets the user
 * take one photo with the camera for a report. verifyPermission starts the photo flow: it checks
 * or requests the camera permission through RxPermissions, falls back to a dialog that leads to
 * app settings, and opens the camera through EasyImage. The camera result comes back in
 * onActivityResult, where EasyImage hands the picked file to the view model. EasyImage keeps its
 * own state in stateBundle, which the activity saves and restores when it is recreated.
 */
package io.quabevan.zoov.help

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.quabevan.ui.utils.MessageUtils
import io.quabevan.zoov.R
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.core.utils.hasPermission
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.help.viewmodel.ReportZendeskViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import zendesk.chat.Chat
import zendesk.chat.VisitorInfo
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk

class HelpActivity : AppCompatActivity(), EasyImage.EasyImageStateHandler {

    private val viewModel: ReportZendeskViewModel by viewModels()
    private lateinit var easyImage : EasyImage

    /**
     * Holds EasyImage's state, and must be restored in onCreate before easyImage is built with
     * this activity as its state handler.
     */
    private var stateBundle = Bundle()
    private var pickedPhotos = ArrayList<MediaFile>()

    private fun onRationaleCancelled(dialog: DialogInterface) {
    }

    private fun onRationaleConfirmed(dialog: DialogInterface, which: Int) {
        openAppSettings()
    }

    /**
     * Handles the answer to the repeated request from requestCameraPermission. Unlike
     * onCameraPermissionResult it never asks again, so a second refusal always leads to the
     * rationale dialog.
     */
    private fun onPermissionResult(permission: Permission) {
        when {
            permission.granted -> openCamera()
            else -> showPermissionRationale()
        }
    }

    /**
     * Handles the first answer requested by verifyPermission. A plain denial, where a rationale
     * may still be shown, triggers one more request. A denial with no rationale allowed, as after
     * the user chose not to be asked again, goes to the dialog that leads to app settings.
     */
    private fun onCameraPermissionResult(permissions: RxPermissions, permission: Permission) {
        when {
            permission.granted -> openCamera()
            permission.shouldShowRequestPermissionRationale -> requestCameraPermission(permissions)
            else -> showPermissionRationale()
        }
    }

    /**
     * Confirming opens this app's settings page, while cancelling does nothing and the camera
     * stays closed.
     */
    private fun showPermissionRationale() {
        AlertDialog.Builder(this)
            .setTitle(R.string.error_message_rationale_camera_title)
            .setMessage(R.string.error_message_rationale_camera_instruction)
            .setPositiveButton(R.string.error_message_rationale_camera_cta, this::onRationaleConfirmed)
            .setOnCancelListener(this::onRationaleCancelled)
            .create().show()
    }

    /**
     * Reads the current first name and email from the view model, so it must run after
     * changeFirstNameEmail in onCreate for the intent extras to take effect.
     */
    private fun initZendeskChat() {
        // To set the information about the user that is filling up the Request form

        val anonymousIdentity = AnonymousIdentity.Builder()
            .withNameIdentifier(viewModel.firstName.value)
            .withEmailIdentifier(viewModel.email.value)
            .build()
        Zendesk.INSTANCE.setIdentity(anonymousIdentity)

        val visitorInfo = VisitorInfo.builder()
            .withName(viewModel.firstName.value)
            .withEmail(viewModel.email.value)
            .withPhoneNumber(Session.phone)
            .build()

        // providers() is asserted non-null, and the null callback means the outcome of
        // setVisitorInfo is not observed.
        Chat.INSTANCE.providers()!!.profileProvider().setVisitorInfo(visitorInfo, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // EasyImage checks whether the result belongs to its own request. A cancellation is only
        // logged, an error shows a message, and picked files go to the view model.
        easyImage.handleActivityResult(
            requestCode, resultCode, data, this,
            object : EasyImage.Callbacks {
                override fun onCanceled(source: MediaSource) {
                    ZoovLog.APP_NAV.i("canceled")
                }

                override fun onImagePickerError(error: Throwable, source: MediaSource) {
                    showPickErrorMessage()
                }

                override fun onMediaFilesPicked(imageFiles: Array<out MediaFile>, source: MediaSource) {
                    onImagesPicked(imageFiles)
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help)
        RxPermissions(this)

        // Restoring here, before easyImage is built, means restoreEasyImageState returns the saved
        // bundle instead of a new empty one.
        if (savedInstanceState != null) {
            pickedPhotos = savedInstanceState.getParcelableArrayList(PHOTOS_KEY)!!
            stateBundle = savedInstanceState.getParcelable(STATE_KEY)!!
        }

        // allowMultiple(false) limits each pick to a single image.
        easyImage = EasyImage.Builder(this)
            .allowMultiple(false)
            .setStateHandler(this)
            .build()


        // Both extras must be present; if either is missing, the view model's name and email are
        // left unchanged here.
        if (intent.hasExtra("extra_firstname") && intent.hasExtra("extra_email")) {
            viewModel.changeFirstNameEmail(
                intent.getStringExtra("extra_firstname"),
                intent.getStringExtra(
                    "extra_email"
                )
            )
        }

        initZendeskChat()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(PHOTOS_KEY, pickedPhotos)
        outState.putParcelable(STATE_KEY, stateBundle)
    }

    private fun showPickErrorMessage() {
        MessageUtils.showErrorMessage(this, getString(R.string.report_error_picking_photo))
    }

    private fun onImagesPicked(files: Array<out MediaFile>) {
        viewModel.addPictures(files)
    }

    private fun requestCameraPermission(permissions: RxPermissions) {
        // The request is subscribed on an IO thread and observed on the main thread, where the
        // camera and the dialogs are opened.
        permissions.requestEach(Manifest.permission.CAMERA)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { permission -> onPermissionResult(permission) }
    }

    override fun restoreEasyImageState(): Bundle {
        return stateBundle
    }

    /**
     * A null state keeps the previous bundle.
     */
    override fun saveEasyImageState(state: Bundle?) {
        state?.let { stateBundle = state }
    }

    private fun openAppSettings() {
        val settings = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package URI points the settings screen at this app's own details page.
            data = Uri.fromParts("package", packageName, null)
        }

        this.startActivity(settings)
    }

    private fun openCamera() {
        easyImage.openCameraForImage(this)
    }

    /**
     * Entry point for taking a photo: if the permission is already granted, the camera opens at
     * once with no request.
     */
    fun verifyPermission() {
        val permissions = RxPermissions(this)

        when {
            hasPermission(Manifest.permission.CAMERA) -> openCamera()
            else -> permissions.requestEach(Manifest.permission.CAMERA)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { permission ->
                    onCameraPermissionResult(permissions, permission)
                }

        }
    }

    companion object {
        /**
         * Keys for the instance state bundle written in onSaveInstanceState and read back in
         * onCreate.
         */
        const val PHOTOS_KEY = "easy_image_photos_list"
        const val STATE_KEY = "easy_image_state"
    }
}
