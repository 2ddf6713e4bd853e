package io.quabevan.zoov.help.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import coil.Coil
import coil.request.ImageRequest
import io.quabevan.utils.hideKeyBoard
import io.quabevan.zoov.core.base.BaseFragment
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.help.HelpActivity
import io.quabevan.zoov.help.R.id
import io.quabevan.zoov.help.R.string
import io.quabevan.zoov.help.databinding.FragmentDamageMessageBinding
import io.quabevan.zoov.help.databinding.LayoutAdapterImagesBinding
import io.quabevan.zoov.help.utils.EasyImageHelper
import io.quabevan.zoov.help.viewmodel.ReportZendeskViewModel
import io.quabevan.zoov.help.viewmodel.ReportZendeskViewModel.State
import io.quabevan.zoov.zendesk.model.ReportForm
import io.quabevan.zoov.zendesk.utils.ZendeskRequestFactory
import kotlin.math.min

class DamageMessageFragment : BaseFragment() {
    private var binding: FragmentDamageMessageBinding? = null
    /**
     * The view model comes from the activity's store, so this screen shares one
     * ReportZendeskViewModel and one form with DamageSelectFragment. Items picked on the select
     * screen show up here, and the view model outlives this fragment.
     */
    private val viewModelDelegate: Lazy<ReportZendeskViewModel> =
        createViewModelLazy(viewModelClass = ReportZendeskViewModel::class,
            storeProducer = {
                requireActivity().viewModelStore
            },
            extrasProducer = {
                requireActivity().defaultViewModelCreationExtras
            },
            factoryProducer = {
                requireActivity().defaultViewModelProviderFactory
            })

    private val viewModel: ReportZendeskViewModel get() = viewModelDelegate.value

    /**
     * Called by the ViewModel when the form has changed.
     */
    private fun onFormChanged(form: ReportForm) {
        // 3 images max.
        updateImages()
    }

    /**
     * This is the event listener called by the fragment view when the first
     * image placeholder is tapped.
     */
    private fun onImage1Click(view: View) {
        val hlpActivity = activity as HelpActivity?
        if (hlpActivity != null) {
            hlpActivity.verifyPermission()
        }
    }

    /**
     * This is the event listener called by the fragment view when the second
     * image placeholder is tapped.
     */
    private fun onImage2Click(view: View) {
        val hlpActivity = activity as HelpActivity?
        if (hlpActivity != null) {
            hlpActivity.verifyPermission()
        }
    }

    /**
     * This is the event listener called by the fragment view when the third
     * image placeholder is tapped.
     */
    private fun onImage3Click(view: View) {
        val hlpActivity = activity as HelpActivity?
        if (hlpActivity != null) {
            hlpActivity.verifyPermission()
        }
    }

    /**
     * Called by the ViewModel when the state has changed.
     */
    private fun onStateChanged(state: State) {
        renderState(state)
    }

    /**
     * Called by the ViewModel when there is an error message to be displayed.
     */
    private fun onErrorMessageReceived(message: String) {
        showErrorMessage(message)
    }

    /**
     * Called by the ViewModel when there is a success message to be displayed.
     */
    private fun onSuccessMessageReceived(message: String) {
        showSuccessMessage(message)
    }

    /**
     * Called by the view when the submit button is tapped.
     */
    private fun onSubmitClick(view: View) {
        submitReport()
    }

    /**
     * This goes back to the previous fragment.
     */
    private fun onNavigateUpClick(view: View) {
        findNavController().navigateUp()
    }

    /**
     * Called when the user tapped on an image item.
     */
    private fun onImageClick(view: View) {
    }

    private fun updateImages() {
        val binding = getBinding()
        // Returns without touching any view while the form has no value yet.
        val form = viewModel.form.value ?: return
        val images = form.images
        val imageViews = listOf<LayoutAdapterImagesBinding>(binding.image1, binding.image2, binding.image3)

        // Only the first three images get a slot. With 5 images, three slots are filled and
        // numberImage shows "5". With 1 image, slots two and three keep their placeholders.
        for (i in 0 until min(images.size, imageViews.size)) {
            val viewItemBinding = imageViews[i]
            val imageView = viewItemBinding.imagesListImageView
            Coil.imageLoader(imageView.context)
                .enqueue(ImageRequest.Builder(imageView.context).data(images[i]).target(imageView).build())
            // This replaces the listener set in setupObservers. Tapping a filled slot calls
            // onImageClick instead of asking HelpActivity for permission.
            viewItemBinding.imagesListImageView.setOnClickListener { v -> this@DamageMessageFragment.onImageClick(v) }
            viewItemBinding.placeholder.visibility = View.GONE
        }

        binding.numberImage.text = images.size.toString()
    }

    /**
     * Once the report has been sent to Zendesk, this will go back to the
     * first help screen.
     */
    private fun returnToHelp() {
        // This runs before leaving because the view model outlives this fragment, and LiveData
        // hands its last value to the next observer of liveDataState.
        viewModel.onNormal()
        // Passing false pops everything above helpFragment but keeps helpFragment itself on the
        // stack.
        findNavController().popBackStack(io.quabevan.zoov.help.R.id.helpFragment, false)
    }

    /**
     * Get this fragment binding object which holds all views.
     *
     * @return The non-null fragment binding.
     */
    private fun getBinding(): FragmentDamageMessageBinding {
        // Throws if called before onCreateView has assigned the binding.
        return binding!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context: Context = requireContext()
        val builder = EasyImageHelper.getDefaultBuilder(context)
        builder.setChooserTitle(getString(string.report_parking_add_pictures_title))
        builder.build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDamageMessageBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Hide the keyboard when the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        hideKeyBoard(getBinding().editText)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupObservers()
        observeViewModel()
    }

    /**
     * Observe the live data from the view model.
     */
    private fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop once the view is destroyed and
        // never write to a stale binding.
        viewModel.liveDataState.observe(viewLifecycleOwner) { state ->
            this@DamageMessageFragment.onStateChanged(
                state
            )
        }
        viewModel.liveDataMessageError.observe(viewLifecycleOwner) { message ->
            this@DamageMessageFragment.onErrorMessageReceived(
                message
            )
        }
        viewModel.liveDataMessageSuccess.observe(viewLifecycleOwner) { message ->
            this@DamageMessageFragment.onSuccessMessageReceived(
                message
            )
        }
    }

    /**
     * Called when some report data has to be checked before sending
     * to Zendesk.
     */
    private fun submitReport() {
        val form: ReportForm = viewModel.form.value!!
        // The trimmed comment is written back into the field, so the user sees exactly what is
        // validated and sent.
        form.comment = getBinding().editText.text.toString().trim()
        getBinding().editText.setText(form.comment)
        getBinding().textViewError.visibility = View.GONE
        // A null id becomes 0, which the form reports as a missing bike id. A non-numeric id
        // makes toInt throw.
        form.bikeId = Session.bikeId?.toInt() ?: 0
        if (form.isValid()) {
            hideKeyBoard(getBinding().button)
            // Send the report to Zendesk via the ViewModel.
            viewModel.sendReport(ZendeskRequestFactory.Type.DAMAGE, requireContext())
            return
        }

        // Something is missing.
        when {
            form.bikeId == 0 -> {
                showErrorMessage(getString(string.report_field_missing_bike_id))
            }

            !form.hasTags() -> {
                showErrorMessage(getString(string.report_field_missing_item_issue))
            }

            form.needsPhoto() && !form.containsPhoto() -> {
                showErrorMessage(getString(string.report_field_missing_photos))
            }

            form.needsComment() && form.comment.isBlank() -> {
                showErrorMessage(getString(string.report_field_missing_description))
            }

            else -> {
                showErrorMessage(getString(string.report_field_missing))
            }
        }
    }

    /**
     * Change the view to be rendered based on the current state of the
     * ViewModel.
     */
    private fun renderState(state: State) {
        // Every state starts with the loader hidden and the button disabled. Only Normal
        // re-enables the button, so it stays off while Loading and cannot submit twice.
        getBinding().includeLoader.root.visibility = View.GONE
        getBinding().button.isEnabled = false
        when (state) {
            is State.Normal -> {
                getBinding().button.isEnabled = true
            }

            is State.Loading -> {
                getBinding().includeLoader.root.visibility = View.VISIBLE
            }

            is State.FinishOnSuccess -> {
                returnToHelp()
            }

            else -> {
            }
        }
    }

    /**
     * Setup the view click listeners.
     */
    private fun setupClickListeners() {
        getBinding().button.setOnClickListener { v -> onSubmitClick(v) }
        getBinding().appbar.toolbar.toolbar.setNavigationOnClickListener { v -> onNavigateUpClick(v) }
    }

    /**
     * Setup the live data observers to this fragment.
     */
    private fun setupObservers() {
        // Hide error field
        getBinding().textViewError.visibility = View.GONE
        // LiveData delivers only once the view lifecycle is started, which is after the three
        // listeners below are set. updateImages then overrides them for slots that hold an image.
        viewModel.form.observe(viewLifecycleOwner) { form -> this@DamageMessageFragment.onFormChanged(form) }
        getBinding().image1.imagesListImageView.setOnClickListener { v -> this@DamageMessageFragment.onImage1Click(v) }
        getBinding().image2.imagesListImageView.setOnClickListener { v -> this@DamageMessageFragment.onImage2Click(v) }
        getBinding().image3.imagesListImageView.setOnClickListener { v -> this@DamageMessageFragment.onImage3Click(v) }
    }

    /**
     * Show an error message in a visible text view at the top of the screen.
     *
     * @param message The error message to be displayed.
     */
    override fun showErrorMessage(message: String) {
        // The view is made visible before its text is set. submitReport hides it at the start of
        // each attempt.
        getBinding().textViewError.visibility = View.VISIBLE
        getBinding().textViewError.text = message
    }
}
