/*
 * Offers the user a choice between delivery and pickup, using a view model shared with the host
 * activity. onViewCreated wires the click listeners, observes the user and the state LiveData, and
 * only then asks the view model to count the available bikes. Each state goes through handleState:
 * an error becomes a message, Loading hides the subtitle, and Normal runs the layout animation and
 * then adjusts the cards from the state's availability flags and remote config. Clicks open other
 * screens through Actions intents, and most of these read the current user from the view model.
 */
package io.quabevan.zoov.delivery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import io.quabevan.zoov.core.base.BaseFragment
import io.quabevan.zoov.core.model.ErrorCode
import io.quabevan.zoov.core.model.ServiceError
import io.quabevan.zoov.core.utils.CustomTabs
import io.quabevan.zoov.core.utils.RemoteConfigHelper
import io.quabevan.zoov.delivery.R
import io.quabevan.zoov.delivery.databinding.FragmentDeliveryBinding
import io.quabevan.zoov.delivery.viewmodel.DeliveryViewModel
import io.quabevan.zoov.delivery.viewmodel.DeliveryViewModel.State
import io.quabevan.zoov.network.model.recovery.Pickup
import io.quabevan.zoov.network.model.user.User
import io.libraries.actions.Actions
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class DeliveryFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so other fragments in that activity see the same user and state
     * objects.
     */
    private val viewModel by activityViewModels<DeliveryViewModel>()

    /**
     * Assigned in onCreateView; every other method reads it, so none may run before the view is
     * created.
     */
    private lateinit var binding: FragmentDeliveryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container; the fragment manager attaches the returned root itself.
        binding = FragmentDeliveryBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.deliveryCard.setOnClickListener { onDeliveryClick(it) }
        binding.pickupCard.setOnClickListener { onPickupClick(it) }
        binding.waitingList.setOnClickListener { onWaitingListClick(it) }
        // Tied to viewLifecycleOwner so updates stop once the view is destroyed; a null user
        // leaves the titles unchanged.
        viewModel.mUser.observe(viewLifecycleOwner) { showUserTitle(it) }
        observeState()
        // Called after both observers are attached, so the state it produces is handled by
        // handleState.
        viewModel.countBikeAvailable()
        setupHeaderButtons()
    }

    /**
     * Both title views get the same greeting; titleFake is hidden when the content animation
     * starts, so the text stays the same across the change.
     */
    private fun showUserTitle(user: User?) {
        if (user != null) {
            binding.title.text = getString(R.string.delivery_choice_title, user.firstName)
            binding.titleFake.text = getString(R.string.delivery_choice_title, user.firstName)
        }
    }

    private fun setupHeaderButtons() {
        binding.header.baseFabDrawer.setOnClickListener { openMenuClick(it) }
        binding.header.baseFabHelp.setOnClickListener { onHelpClick(it) }
    }

    private fun observeState() {
        viewModel.liveDataState.observe(viewLifecycleOwner, ::handleState)
    }

    private fun handleState(state: State) {
        when(state) {
            is State.Error -> context?.let {
                val exception = state.error
                // ServiceError gets a code-specific message. Because UnknownHostException and
                // SocketTimeoutException both extend IOException, any IOException gets the
                // no-internet text, and anything else gets the generic error.
                val errorMessage = when (exception) {
                    is ServiceError -> {
                        ErrorCode.getUserMessage(it, exception, 0)
                    }
                    is UnknownHostException,
                    is IOException,
                    is SocketTimeoutException -> {
                        it.getString(io.quabevan.zoov.core.R.string.error_no_internet)
                    }
                    else -> it.getString(io.quabevan.zoov.core.R.string.error_message_error_occurred)
                }
                showErrorMessage(errorMessage)
            }
            // INVISIBLE keeps the subtitle's space in the layout, so the cards do not shift while
            // loading; the loader itself is not touched here.
            State.Loading -> binding.deliverySubtitle.visibility = View.INVISIBLE
            is State.Normal -> {
                // The animation starts before updateCards changes the cards. The loader is hidden
                // here and again inside the context check.
                binding.loader.visibility = View.GONE
                binding.deliverySubtitle.visibility = View.VISIBLE
                animateContentLayout()
                context?.let {
                    binding.loader.visibility = View.GONE
                    // Skipped when the fragment has no context, for example after it has been
                    // detached.
                    updateCards(state)
                }
            }
        }
    }

    private fun onDeliveryClick(view: View) {
        // Both names are null until mUser has a value, and they are passed on as null.
        val firstName = viewModel.mUser.value?.firstName
        val lastName = viewModel.mUser.value?.lastName
        startActivity(Actions.openCheckoutIntent(view.context, firstName, lastName))
    }

    private fun onPickupClick(view: View) {
        // LEASING.ordinal sends the enum position, which the pickup screen reads back.
        startActivity(
            Actions.openPickupIntent(
                view.context,
                Pickup.Availability.LEASING.ordinal,
                null
            )
        )
    }

    private fun onWaitingListClick(view: View) {
        CustomTabs.openWaitingList(view.context)
    }

    /**
     * Requires mUser to hold a value: the !! throws NullPointerException when the user has not
     * loaded yet.
     */
    private fun openMenuClick(view: View) {
        startActivity(
            Actions.openMenuIntent(
                view.context,
                null,
                viewModel.mUser.value!!
            )
        )
    }

    private fun onHelpClick(view: View) {
        // Both fields are null-safe, so help can open before the user loads.
        startActivity(Actions.openHelpIntent(view.context, viewModel.mUser.value?.firstName, viewModel.mUser.value?.email))
    }

    /**
     * Combines the state's availability flags with remote config; "== true" treats a null config
     * field as false. Example: delivery=true, pickup=true, urlForm=false,
     * alwaysDisplayUrlForm=false, deliveryAvailable=true, pickupAvailable=false gives
     * hasStockForPickup false and hasUserStockForPickup true. The waiting list shows and the
     * pickup card is greyed out, while the delivery card is left as it is.
     */
    private fun updateCards(normalState: State.Normal) {
        context?.let {
            /* Remote config value */
            val hasStockForDelivery = normalState.deliveryAvailable && RemoteConfigHelper.deliveryChoiceConfiguration.delivery == true
            val hasStockForPickup = normalState.pickupAvailable && RemoteConfigHelper.deliveryChoiceConfiguration.pickup == true
            /* User remote config value */
            val hasUserStockForDelivery =
                RemoteConfigHelper.deliveryChoiceConfiguration.delivery == true && !normalState.deliveryAvailable
            // The "user stock" flags mean the mode is switched on in config but the state reports
            // no availability; they only feed callToWaitingList.
            val hasUserStockForPickup =
                RemoteConfigHelper.deliveryChoiceConfiguration.pickup == true && !normalState.pickupAvailable
            /* Waiting list state */
            val callToWaitingList = (RemoteConfigHelper.deliveryChoiceConfiguration.urlForm == true && hasUserStockForDelivery)
                || hasUserStockForPickup
                || RemoteConfigHelper.deliveryChoiceConfiguration.alwaysDisplayUrlForm == true
            /* Updating UI */
            if (callToWaitingList) {
                // This method only ever sets VISIBLE; it never hides the waiting-list button
                // again.
                binding.waitingList.visibility = View.VISIBLE
            }

            // Disabling stops the click listener from firing. No branch restores the enabled look,
            // so a later Normal state with stock leaves the card greyed out.
            if (!hasStockForDelivery) {
                binding.deliveryCard.isEnabled = false
                binding.deliveryCard.setCardBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.neutral_light_03,
                        null
                    )
                )
                binding.deliveryCardTitle.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.neutral_light_01,
                        null
                    )
                )
                binding.deliveryCardSubtitle.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.neutral_light_01,
                        null
                    )
                )
                binding.deliveryCardStatus.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.neutral_light_01,
                        null
                    )
                )
                binding.deliveryCardStatus.text =
                    getString(R.string.delivery_choice_stock_unavailable)
                // A red tint on the status circle marks the mode as out of stock.
                binding.deliveryCardCircle.backgroundTintList = ResourcesCompat.getColorStateList(
                    resources,
                    R.color.danger_light_02,
                    null
                )
            }

            // Same treatment as the delivery card, driven by the pickup flags.
            if (!hasStockForPickup) {
                binding.pickupCard.isEnabled = false
                binding.pickupCard.setCardBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.neutral_light_03,
                        null
                    )
                )
                binding.pickupCardTitle.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.neutral_light_01,
                        null
                    )
                )
                binding.pickupCardSubtitle.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.neutral_light_01,
                        null
                    )
                )
                binding.pickupCardStatus.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.neutral_light_01,
                        null
                    )
                )
                binding.pickupCardStatus.text =
                    getString(R.string.delivery_choice_stock_unavailable)
                binding.pickupCardCircle.backgroundTintList = ResourcesCompat.getColorStateList(
                    resources,
                    R.color.danger_light_02,
                    null
                )
            }

            /* Remote config value */
            binding.deliveryCard.visibility =
                if (RemoteConfigHelper.deliveryChoiceConfiguration.delivery == true) View.VISIBLE else View.GONE
            // Visibility depends only on config. A mode switched off is GONE whatever the stock,
            // while a mode switched on but out of stock stays visible and disabled.
            binding.pickupCard.visibility =
                if (RemoteConfigHelper.deliveryChoiceConfiguration.pickup == true) View.VISIBLE else View.GONE
        }
    }

    private fun animateContentLayout() {
        ConstraintSet().apply {
            // Copies the root's current constraints so only the ones changed below differ; this
            // needs the root to be a ConstraintLayout.
            clone(binding.root)

            // allContent loses its top anchor and is pinned to the parent's bottom, so it slides
            // down to the bottom edge.
            clear(binding.allContent.id, ConstraintSet.TOP)
            connect(binding.allContent.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

            clear(binding.imageBackground.id, ConstraintSet.BOTTOM)
            // The image and gradient now end at the top of middle instead of their previous bottom
            // anchors.
            connect(binding.imageBackground.id, ConstraintSet.BOTTOM, binding.middle.id, ConstraintSet.TOP)

            clear(binding.gradientBackground.id, ConstraintSet.BOTTOM)
            connect(binding.gradientBackground.id, ConstraintSet.BOTTOM, binding.middle.id, ConstraintSet.TOP)
            // Must come before applyTo: the transition records the current bounds here and
            // animates to the bounds set by applyTo. Without it the views jump to their new place.
            TransitionManager.beginDelayedTransition(binding.root, ChangeBounds().apply {
                // A tension of 1.0 gives a slight pull back before moving and a slight overshoot
                // at the end; the move lasts 2000 ms.
                interpolator = AnticipateOvershootInterpolator(1.0f)
                duration = 2000
                addListener(object : Transition.TransitionListener {
                    override fun onTransitionStart(transition: Transition) {
                        // The fake title and loader disappear as soon as the movement begins.
                        binding.titleFake.visibility = View.GONE
                        binding.loaderFake.visibility = View.GONE
                    }

                    override fun onTransitionEnd(transition: Transition) {
                        // nothing
                    }

                    override fun onTransitionCancel(transition: Transition) {
                        // nothing
                    }

                    override fun onTransitionPause(transition: Transition) {
                        // nothing
                    }

                    override fun onTransitionResume(transition: Transition) {
                        // nothing
                    }

                })
            })
            applyTo(binding.root)
        }
    }
}
