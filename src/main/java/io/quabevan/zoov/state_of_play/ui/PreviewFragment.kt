/*
 * Shows the report's photos from an activity-scoped view model, lets the user retake any of them
 * with the camera, and submits the report with a trimmed comment. Tapping a photo records its
 * position in selectedPictureIndex and opens the camera through EasyImage, first asking for camera
 * permission if needed. The result comes back through onActivityResult to onImagesPicked, which
 * replaces that photo in the form and rebuilds the list. The view model's state stream then drives
 * the loader, the submit button and, on success, leaving the screen.
 */
package io.quabevan.zoov.state_of_play.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.quabevan.utils.hideKeyBoard
import io.quabevan.zoov.core.base.BaseFragment
import io.quabevan.zoov.core.utils.hasPermission
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.state_of_play.R
import io.quabevan.zoov.state_of_play.databinding.FragmentPreviewBinding
import io.quabevan.zoov.state_of_play.databinding.LayoutAdapterImagesBinding
import io.quabevan.zoov.state_of_play.viewmodel.StateOfPlayViewModel
import io.quabevan.zoov.zendesk.utils.ZendeskRequestFactory
import io.libraries.actions.Actions
import io.libraries.actions.startActivityAndFinishCurrent
import java.io.File
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class PreviewFragment : BaseFragment() {

    /**
     * Built in onViewCreated, so it exists before any photo tap or camera result can reach it.
     */
    lateinit var easyImage: EasyImage
    /**
     * Scoped to the host activity, so the form and its images are shared with anything else in
     * that activity that uses the same view model.
     */
    private val viewModel: StateOfPlayViewModel by activityViewModels()
    lateinit var rxPermissions: RxPermissions
    /**
     * Position of the last tapped photo, starting at 0. The camera result arrives later, in
     * onActivityResult, so setting it after the camera is launched is still early enough for
     * onImagesPicked to read it.
     */
    var selectedPictureIndex: Int = 0

    private var _binding: FragmentPreviewBinding? = null
    /**
     * Throws if used before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private fun onChooseImagesErrorMessage() {
        showErrorMessage(getString(R.string.report_error_picking_photo))
    }


    /**
     * When permission is granted this calls back into openCameraOrRequestPermission, which now
     * sees the permission and opens the camera. Otherwise it shows the permission error.
     */
    private fun onPermissionResult(permission: Permission) {
        if (permission.granted) openCameraOrRequestPermission() else showPermissionError()
    }

    private fun onStateChanged(state: StateOfPlayViewModel.State) {
        renderState(state)
    }

    private fun onErrorMessageReceived(message: String) {
        showErrorMessage(message)
    }

    private fun onSuccessMessageReceived(message: String) {
        showSuccessMessage(message)
    }

    private fun onSubmitClicked(view: View) {
        submitReport()
    }


    private fun onNavigateUpClicked(view: View) {
        findNavController().navigateUp()
    }


    /**
     * The picked files overwrite the form image at selectedPictureIndex. The list is then rebuilt
     * with a new adapter so it shows the updated images.
     */
    fun onImagesPicked(imageFiles: Array<out MediaFile>) {
        viewModel.form.replaceImage(imageFiles, selectedPictureIndex)
        setupPicturesList()

    }

    /**
     * Shows one image per file and reports taps by adapter position to the optional listener.
     */
    open class PicturesAdapter(val images: List<File>) : RecyclerView.Adapter<PicturesAdapter.ViewHolder>() {
        var listener: PictureListener? = null

        private fun onItemClick(position: Int, view: View) {
            ZoovLog.UI.i("Emergency end trip: photo list clicked")
            listener?.onPictureClicked(position)
        }

        override fun getItemCount(): Int {
            return images.size
        }

        /**
         * Coil loads the file into the view in the background. The click listener captures the
         * position given at bind time.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Load an image
            with(holder.imageView) {
                val image = images[position]
                val request = ImageRequest.Builder(context)
                    .data(image)
                    .target(this)
                    .build()
                Coil.imageLoader(context)
                    .enqueue(request)
            }
            holder.imageView.setOnClickListener {
                onItemClick(position, it)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = LayoutAdapterImagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        class ViewHolder(binding: LayoutAdapterImagesBinding) : RecyclerView.ViewHolder(binding.root) {
            val imageView = binding.imagesListImageView
        }

        fun interface PictureListener {
            fun onPictureClicked(position: Int)
        }
    }


    /**
     * A new adapter is made from the current form images on each call, so any earlier adapter and
     * its listener are dropped.
     */
    private fun setupPicturesList() {
        with(binding.pictures) {
            val adapter = PicturesAdapter(viewModel.form.images)
            this.adapter = adapter
            adapter.listener = PicturesAdapter.PictureListener { position ->
                openCameraOrRequestPermission()
                selectedPictureIndex = position
            }
        }
    }

    override fun showErrorMessage(message: String) {
        with(binding) {
            this.textViewError.visibility = View.VISIBLE
            binding.textViewError.text = message
        }
    }

    /**
     * If isEnd is true, the activity returns RESULT_STATE_OF_PLAY_END_SUCCESS and closes. If isEnd
     * is false or not set, the splash screen opens and the current activity is finished.
     */
    private fun finishOrOpenSplash() {
        activity?.let { activity ->
            if (viewModel.isEnd.value == true) {
                activity.setResult(Actions.RESULT_STATE_OF_PLAY_END_SUCCESS)
                activity.finish()
            } else {
                activity.startActivityAndFinishCurrent(Actions.openSplashIntent(activity))
            }
        }
    }

    /**
     * The trimmed comment is written back into the field, so "  ok " both shows and is stored as
     * "ok". Any earlier error is hidden first. The report is sent only when hasAllPhotos() is
     * true; otherwise the missing-photos error is shown.
     */
    private fun submitReport() {
        with(viewModel) {
            form.comment = binding.editText.text.toString().trim()
            binding.editText.setText(form.comment)

            binding.textViewError.visibility = View.GONE
            if (hasAllPhotos()) {
                binding.button.hideKeyBoard()
                sendReport(
                    type = ZendeskRequestFactory.Type.DAMAGE,
                    context = requireContext()
                )
            } else {
                showErrorMessage(getString(R.string.report_field_missing_photos))

            }
        }
    }

    /**
     * The loader is hidden and the button disabled before each state is handled, so only the
     * states below turn them back on. For example, Loading shows the loader with the button still
     * disabled, and any other state leaves both off.
     */
    private fun renderState(state: StateOfPlayViewModel.State) {
        with(binding) {
            this.includeLoader.root.visibility = View.GONE
            button.isEnabled = false
            when (state) {
                is StateOfPlayViewModel.State.PicturesLoaded -> {
                    button.isEnabled = true
                }
                is StateOfPlayViewModel.State.Success -> {
                    finishOrOpenSplash()
                }
                is StateOfPlayViewModel.State.Loading -> {
                    this.includeLoader.root.visibility = View.VISIBLE
                }
                else -> {}
            }

        }
    }

    private fun bindClickListeners() {
        binding.button.setOnClickListener {
            onSubmitClicked(it)
        }
        binding.appbar.toolbar.toolbar.setNavigationOnClickListener {
            onNavigateUpClicked(it)
        }
    }

    private fun setupToolbar() {
        binding.appbar.toolbar.toolbar.setTitle(getString(R.string.state_of_play_title))
        binding.appbar.toolbar.toolbar.setNavigationIcon(null)

    }

    private fun setupViews() {
        binding.textViewError.visibility = View.GONE
        setupPicturesList()
    }


    private fun showPermissionError() {
        showErrorMessage(getString(R.string.error_permission_photo_picker))
    }

    /**
     * Opens the camera directly when the permission is already held. Otherwise it requests it, and
     * onPermissionResult retries after the user answers.
     */
    private fun openCameraOrRequestPermission() {
        if (requireContext().hasPermission(Manifest.permission.CAMERA)) {
            easyImage.openCameraForImage(this)
        } else {
            // requestEach emits one Permission result for the camera request, and that result is
            // passed to onPermissionResult.
            rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(this::onPermissionResult)
        }
    }

    /**
     * The observers are tied to the view's lifecycle, so they stop delivering once the view is
     * destroyed.
     */
    private fun observeViewModel() {
        viewModel.liveDataState.observe(viewLifecycleOwner, this::onStateChanged)
        viewModel.liveDataMessageError.observe(viewLifecycleOwner, this::onErrorMessageReceived)
        viewModel.liveDataMessageSuccess.observe(viewLifecycleOwner, this::onSuccessMessageReceived)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val activity = requireActivity()
        easyImage.handleActivityResult(requestCode, resultCode, data, activity, object : EasyImage.Callbacks {

            override fun onMediaFilesPicked(imageFiles: Array<out MediaFile>, source: MediaSource) {
                onImagesPicked(imageFiles)
            }

            override fun onImagePickerError(error: Throwable, source: MediaSource) {
                onChooseImagesErrorMessage()
            }

            override fun onCanceled(source: MediaSource) {
            }
        })
    }

    /**
     * Created once per fragment instance, before any tap can trigger a permission request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rxPermissions = RxPermissions(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPreviewBinding.inflate(inflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        binding.editText.hideKeyBoard()
    }

    /**
     * EasyImage is built before the listeners are attached so a tap can always use it. The
     * observers are registered after the views are set up, so the first state delivered renders
     * onto a prepared layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        easyImage =
            EasyImage.Builder(requireContext()).allowMultiple(false).build()
        bindClickListeners()
        setupViews()
        observeViewModel()
        setupPicturesList()
        setupToolbar()
    }

}
