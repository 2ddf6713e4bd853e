/*
 * Shows the next picture to take in a state-of-play flow, using a view model shared with the host
 * activity. A click on the button hands off to the activity's permission check. Only OnNextPicture
 * states from the shared LiveData update the screen, loading the image with Coil and setting its
 * label; other states are ignored.
 */
package io.quabevan.zoov.state_of_play.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import coil.Coil
import coil.request.ImageRequest
import io.quabevan.zoov.core.base.BaseFragment
import io.quabevan.zoov.state_of_play.R
import io.quabevan.zoov.state_of_play.StateOfPlayActivity
import io.quabevan.zoov.state_of_play.databinding.FragmentPictureBinding
import io.quabevan.zoov.state_of_play.viewmodel.StateOfPlayViewModel

class PictureFragment : BaseFragment() {

    private var binding: FragmentPictureBinding? = null
    /**
     * Throws if called before onCreateView has set binding.
     */
    private fun getBinding() = binding!!

    /**
     * Scoped to the activity, so other fragments of the same activity see the same state.
     */
    private val viewModel: StateOfPlayViewModel by activityViewModels()

    /**
     * Lifecycle
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPictureBinding.inflate(inflater)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().takePicture.setOnClickListener(::onTakePictureClicked)
        // Observing with viewLifecycleOwner stops delivery once this fragment's view is destroyed.
        viewModel.liveDataState.observe(viewLifecycleOwner, ::onStateChanged)
        getBinding().appbar.toolbar.toolbar.title = getString(R.string.state_of_play_title)
        getBinding().appbar.toolbar.toolbar.navigationIcon = null
    }

    /**
     * Does nothing when detached, since the nullable cast lets activity be null.
     */
    private fun onTakePictureClicked(view: View) {
        (activity as StateOfPlayActivity?)?.verifyPermission()
    }

    private fun onStateChanged(state: StateOfPlayViewModel.State) {
        when (state) {
            is StateOfPlayViewModel.State.OnNextPicture -> {
                with(getBinding().image) {
                    Coil.imageLoader(context).enqueue(
                        ImageRequest.Builder(context)
                            .data(state.pictureAngle.image)
                            .target(this)
                            .build()
                    )
                }
                getBinding().label.text = getString(state.pictureAngle.subTitle)
            }
            else -> {}
        }
    }


}
