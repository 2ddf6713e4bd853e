/*
 * Runs the help screen. At creation it reads the user's name, email and trip from the host
 * activity's intent and passes them to HelpViewModel. Once the view exists, it binds the phone,
 * chat, damage, FAQ and force-end controls. It then observes view model state to show or hide the
 * contact block and the force-end view, and observes events to close the activity with a result.
 * Help content opens in Zendesk help-center, article and messaging screens, and the FAQ rows
 * depend on RemoteConfigHelper.helpConfiguration.
 */
package io.quabevan.zoov.help.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import io.quabevan.zoov.core.base.BaseFragment
import io.quabevan.zoov.core.model.HelpConfiguration
import io.quabevan.zoov.core.utils.CustomTabs
import io.quabevan.zoov.core.utils.RemoteConfigHelper
import io.quabevan.zoov.core.utils.distinctUntilChanged
import io.quabevan.zoov.core.utils.mapDistinct
import io.quabevan.zoov.core.utils.observeNotNull
import io.quabevan.zoov.help.R
import io.quabevan.zoov.help.api.LiteralsRepository
import io.quabevan.zoov.help.databinding.FragmentHelpBinding
import io.quabevan.zoov.help.databinding.IncludeFaqBinding
import io.quabevan.zoov.help.viewmodel.HelpViewModel
import io.quabevan.zoov.network.model.recovery.Trip
import io.libraries.actions.Actions

import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.messaging.MessagingActivity
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity

class HelpFragment : BaseFragment() {

    /**
     * Set in onCreateView and read through getBinding, which throws if it is called before the
     * binding has been inflated.
     */
    private var binding: FragmentHelpBinding? = null
    val viewModel: HelpViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, before onCreateView, so the view model gets the intent
        // data before any view observer is attached.
        handleIntentExtras()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHelpBinding.inflate(inflater)
        return getBinding().root
    }

    override fun onResume() {
        super.onResume()
        // Re-checks on every resume, so the views that depend on isSupportOpen refresh whenever
        // the screen returns to the foreground.
        viewModel.handle(HelpViewModel.Action.CheckIfSupportIsOpen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindClickListeners()
        bindFaq()

        // Maps state to isSupportOpen and skips repeats, so the contact block redraws only when
        // that flag flips.
        viewModel.state.mapDistinct {
            it.isSupportOpen
        }.observeNotNull(viewLifecycleOwner, ::updateSupportInfo)

        // The whole state is observed because force-end visibility depends on both isSupportOpen
        // and trip.
        viewModel.state.distinctUntilChanged()
            .observe(viewLifecycleOwner) { updateForceEndVisibility(it) }

        viewModel.eventsLiveData.observeNotNull(viewLifecycleOwner) { handleEvent(it) }
    }

    private fun handleIntentExtras() {
        val intent = activity?.intent ?: return

        val email = intent.extras?.getString("extra_email")
        val firstName = intent.extras?.getString("extra_firstname")
        // Both values are required. If either is missing, no user data update is sent.
        if (email != null && firstName != null) {
            viewModel.handle(
                HelpViewModel.Action.UpdateUserData(
                    firstName,
                    email
                )
            )
        }

        // If the extra exists but is not a Trip, the safe cast yields null and a null trip is
        // still sent.
        if (intent.hasExtra("extra_trip")) {
            val trip = intent.extras?.get("extra_trip") as? Trip
            viewModel.handle(HelpViewModel.Action.UpdateCurrentTrip(trip))
        }
    }

    private fun handleEvent(event: HelpViewModel.Event) {
        when (event) {
            // The RESULT_FORCE_END result lets the activity that launched this one react to the
            // sent report. Other events are ignored.
            HelpViewModel.Event.FORCE_END_TRIP_REPORT_SENT -> {
                val activity = activity ?: return
                activity.setResult(Actions.RESULT_FORCE_END)
                activity.finish()
            }
            else -> {}
        }
    }

    private fun bindFaq() {
        val faqInclude = getBinding().faqInclude

        faqInclude.article1.articleTitle.text = getString(R.string.help_center_article_1)
        faqInclude.article2.articleTitle.text = getString(R.string.help_center_article_2)
        faqInclude.article3.articleTitle.text = getString(R.string.help_center_article_3)

        // Without a help configuration, no article listeners are set.
        RemoteConfigHelper.helpConfiguration?.let { helpConfiguration ->
            faqInclude.article1.article.setOnClickListener { onArticle1Click(helpConfiguration, it) }
            faqInclude.article2.article.setOnClickListener { onArticle2Click(helpConfiguration, it) }
            faqInclude.article3.article.setOnClickListener { onArticle3Click(helpConfiguration, it) }
        } ?: run {
            faqInclude.article1.root.isVisible = false
            faqInclude.article2.root.isVisible = false
            faqInclude.article3.root.isVisible = false
        }

        // Visibility is derived per article id. For example, a configuration with only article1
        // set shows the first row and hides the other two.
        faqInclude.article1.root.isVisible = RemoteConfigHelper.helpConfiguration?.article1 != null
        faqInclude.article2.root.isVisible = RemoteConfigHelper.helpConfiguration?.article2 != null
        faqInclude.article3.root.isVisible = RemoteConfigHelper.helpConfiguration?.article3 != null

        // View all is bound whether or not a configuration exists, and it falls back to the
        // Zendesk help center.
        faqInclude.viewAll.setOnClickListener { onViewAllClick(faqInclude, it) }
    }

    private fun bindClickListeners() {
        getBinding().apply {
            damage.setOnClickListener { onDamageClick(it) }
            phone.setOnClickListener { onPhoneClick(it) }
            message.setOnClickListener { onMessageClick(it) }
            faq.setOnClickListener { onFaqClick(it) }
            appbar.toolbar.toolbar.setNavigationOnClickListener { onBackClick(it) }
            forceEndOfTripView.setOnClickListener { onForceEndReportClick(it) }
        }
    }

    // region Click Listeners
    private fun onPhoneClick(view: View) {
        val call = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only opens the dialer with the number filled in. It does not place the call.
        call.data = Uri.parse("tel:" + RemoteConfigHelper.supportPhoneNumber)
        context?.startActivity(call)
    }

    private fun onDamageClick(view: View) {
        findNavController().navigate(HelpFragmentDirections.actionDamageSelectFragment())
    }

    private fun onMessageClick(view: View) {
        openChat()
    }

    private fun onFaqClick(view: View) {
        openChat()
    }

    private fun onViewAllClick(
        faqInclude: IncludeFaqBinding,
        view: View
    ) {
        // A null configuration or a null url opens the Zendesk help center. Otherwise the
        // configured url opens in a custom tab.
        if (RemoteConfigHelper.helpConfiguration?.url == null) {
            openHelpCenter(requireContext())
        } else {
            CustomTabs.openUrl(
                faqInclude.root.context,
                RemoteConfigHelper.helpConfiguration?.url!!
            )
        }
    }

    private fun onForceEndReportClick(view: View) {
        // Passes the clicked view's context to the view model. A later FORCE_END_TRIP_REPORT_SENT
        // event finishes the activity.
        viewModel.handle(HelpViewModel.Action.SendForcedEndReport(view.context))
    }

    private fun onArticle1Click(helpConfiguration: HelpConfiguration, view: View) {
        // A click on a row whose article id is null does nothing.
        helpConfiguration.article1?.let { openArticle(requireContext(), it) }
    }

    private fun onArticle2Click(helpConfiguration: HelpConfiguration, view: View) {
        helpConfiguration.article2?.let { openArticle(requireContext(), it) }
    }

    private fun onArticle3Click(helpConfiguration: HelpConfiguration, view: View) {
        helpConfiguration.article3?.let { openArticle(requireContext(), it) }
    }

    private fun onBackClick(view: View) {
        activity?.finish()
    }
    // endregion

    private fun openHelpCenter(context: Context) {
        // Hides the contact-us and conversations buttons, so users reach chat only through the
        // message and FAQ buttons.
        HelpCenterActivity.builder()
            .withContactUsButtonVisible(false)
            .withShowConversationsMenuButton(false)
            .show(context)
    }

    private fun openArticle(context: Context, articleId: Long) {
        ViewArticleActivity.builder(articleId)
            .withContactUsButtonVisible(false)
            .show(context)
    }

    private fun openChat() {
        // Both the message and the FAQ buttons land here. The chat engine starts with the pre-chat
        // form disabled by generateBaseChat.
        MessagingActivity.builder()
            .withEngines(ChatEngine.engine())
            .show(requireContext(), generateBaseChat())
    }

    private fun updateForceEndVisibility(state: HelpViewModel.State) {
        val view = getBinding().forceEndOfTripView

        // Hidden when support is open or there is no trip. For example, with support closed and a
        // trip present, the view shows.
        view.isGone = state.isSupportOpen || state.trip == null
    }

    private fun updateSupportInfo(supportOpen: Boolean) {
        val binding = getBinding()
        binding.apply {
            contact.isVisible = supportOpen
            // The opening-hours text is set on every flag change, whether support is open or
            // closed.
            supportingHours.setText(LiteralsRepository.supportOpeningHoursLiteral)
        }
    }

    private fun getBinding(): FragmentHelpBinding {
        return binding!!
    }

    companion object {
        /**
         * Lives in the companion object so the chat configuration can be built without a fragment
         * instance.
         */
        fun generateBaseChat(): ChatConfiguration {
            return ChatConfiguration.builder()
                .withPreChatFormEnabled(false)
                .build()
        }
    }
}
