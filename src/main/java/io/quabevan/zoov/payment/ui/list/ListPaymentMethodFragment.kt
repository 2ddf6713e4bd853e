/*
 * Shows the customer's saved cards in a pull-to-refresh list. Tapping a card opens a bottom sheet
 * to delete it or make it the default, and the add button navigates to the add-card screen. The
 * fragment owns the list that the adapter reads, rebuilds it on every customer the view model
 * publishes, and switches the loader, list and error messages from the view model's separate state
 * stream. A customer delivered as a fragment result is handed to the view model. When the
 * navigation argument asks for it, having a default card closes the screen instead of showing the
 * list.
 */
package io.quabevan.zoov.payment.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.quabevan.zoov.core.base.BaseFragment
import io.quabevan.zoov.core.model.ErrorCode
import io.quabevan.zoov.core.model.ServiceError
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.core.utils.show
import io.quabevan.zoov.network.model.user.PaymentMethod
import io.quabevan.zoov.payment.R
import io.quabevan.zoov.payment.databinding.FragmentPaymentMethodListBinding
import io.quabevan.zoov.payment.databinding.ModalCardOptionsBinding
import io.quabevan.zoov.payment.model.Customer
import io.quabevan.zoov.payment.utils.notEmpty
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ListPaymentMethodFragment : BaseFragment(), PaymentManagementAdapter.PaymentMethodsAdapterListener {
    /**
     * Only autoDismissOnDefaultPaymentMethod is read, to decide whether a customer with a default
     * card ends the screen.
     */
    private val args: ListPaymentMethodFragmentArgs by navArgs()

    private val viewModel: ListPaymentMethodViewModel by viewModels()
    /**
     * Assigned in onViewCreated; updateUiWithCustomer calls notifyDataSetChanged on it, which
     * works because the observers that call it are registered after the view exists.
     */
    private lateinit var adapter: PaymentManagementAdapter

    private var _binding: FragmentPaymentMethodListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPaymentMethodListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            appbar.toolbar.toolbar.let { toolbar ->
                toolbar.setTitle(getString(R.string.payment_manage_methods_title))
                toolbar.setNavigationOnClickListener { onNavigationClick(it) }
            }
            // The custom drawable replaces the default divider only when getDrawable resolves it;
            // a null result leaves the default in place.
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                ContextCompat.getDrawable(requireContext(),
                    R.drawable.item_recycler_view_divider_transparent)?.let(this::setDrawable)

                paymentMethodListRecyclerView.addItemDecoration(this)
            }
            paymentMethodListRecyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The adapter gets the same mutable list instance as paymentItems, so the list changes
            // only by mutating that list and notifying the adapter.
            adapter = PaymentManagementAdapter(requireContext(), paymentItems)
            adapter.listener = this@ListPaymentMethodFragment
            paymentMethodListRecyclerView.adapter = adapter
            // Hidden until renderState shows it for a Data or Loader state.
            paymentMethodListSwipeRefreshLayout.isVisible = false

        }
        initSwipeRefresh()

        // The Customer is read under the same key the listener is registered with, so the sender
        // must store it under "customer"; a missing value passes null to setCustomer.
        setFragmentResultListener("customer") { key, bundle ->
            val customer = bundle.getParcelable<Customer>(key)
            viewModel.setCustomer(customer)
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both observers use viewLifecycleOwner, so they stop before onDestroyView clears the
        // binding they touch.
        viewModel.liveDataContent.observe(viewLifecycleOwner) { updateUiWithCustomer(it) }
        viewModel.liveDataState.observe(viewLifecycleOwner) { renderState(it) }
    }

    override fun onPaymentMethodClicked(
        item: PaymentManagementItemType.ItemPaymentMethod,
        view: View
    ) {
        // The sheet receives the tapped item so it can show the card and enable set-default only
        // for a non-default card; both actions send that card to the view model.
        ModalCardOptions(item).apply {
            setDeleteClickListener {
                viewModel.deletePaymentMethod(item.paymentMethod)
            }
            setSetDefaultClickListener {
                viewModel.setDefaultPaymentMethod(item.paymentMethod)
            }
            show(this@ListPaymentMethodFragment.requireFragmentManager())
        }
    }

    override fun onAddClicked(section: PaymentManagementAdapter.Section) {
        // CARD is the only section handled; it opens the add-card destination.
        when (section) {
            PaymentManagementAdapter.Section.CARD -> {
                findNavController().navigate(
                    ListPaymentMethodFragmentDirections.actionAddPaymentMethodFragment()
                )
            }
        }
    }

    /**
     * Always holds the customer's cards in their given order, followed by exactly one add button.
     */
    private val paymentItems = mutableListOf<PaymentManagementItemType>()

    /**
     * Runs on every customer emission: either navigates up, when a default exists and the argument
     * requests it, or rebuilds the whole list.
     */
    fun updateUiWithCustomer(customer: Customer?) {
        if (customer?.defaultPaymentMethod != null && args.autoDismissOnDefaultPaymentMethod) {
            findNavController().navigateUp()
        } else {
            // Stops any pull-to-refresh spinner once new content has arrived.
            binding.paymentMethodListSwipeRefreshLayout.isRefreshing = false

            // Cleared first so that repeated emissions do not duplicate rows.
            paymentItems.clear()

            // Example: cards A and B with defaultPaymentMethod equal to B's id give [A not
            // default, B default, add button]. With a null customer or a null card list, only the
            // add button remains.
            customer?.paymentMethods?.notEmpty()?.forEach { paymentMethod ->
                paymentItems += PaymentManagementItemType.ItemPaymentMethod(paymentMethod, paymentMethod.id == customer.defaultPaymentMethod)
            }

            paymentItems += PaymentManagementItemType.ButtonAdd(
                0,
                R.string.payment_manage_methods_add_new,
                PaymentManagementAdapter.Section.CARD
            )
            // A full rebind, since the list is rebuilt from scratch rather than diffed.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Each state starts from a reset view, with the spinner stopped and the list and loader
     * hidden, and then turns on only what it needs. So no state inherits visibility from the
     * previous one.
     */
    private fun renderState(state: ListPaymentMethodViewModel.State) {
        ZoovLog.UI.i("Payment method list new state: ${state::class.java.simpleName}")

        binding.apply {
            paymentMethodListSwipeRefreshLayout.isRefreshing = false
            paymentMethodListSwipeRefreshLayout.isVisible = false
            paymentMethodListLayoutLoader.root.isVisible = false

            when (state) {
                is ListPaymentMethodViewModel.State.Initializing -> {
                    paymentMethodListLayoutLoader.root.isVisible = true
                }
                is ListPaymentMethodViewModel.State.Data -> {
                    // Rereads the latest customer, so auto-dismiss also happens when the Data
                    // state arrives after the content.
                    val customer: Customer? = viewModel.liveDataContent.value
                    if (customer?.defaultPaymentMethod != null && args.autoDismissOnDefaultPaymentMethod) {
                        findNavController().navigateUp()
                    } else {
                        paymentMethodListSwipeRefreshLayout.isVisible = true
                    }
                }
                is ListPaymentMethodViewModel.State.Loader -> {
                    // The list stays visible under the loader, so existing cards remain on screen
                    // while an action or refresh runs.
                    paymentMethodListSwipeRefreshLayout.isVisible = true
                    paymentMethodListLayoutLoader.root.isVisible = true
                }
                is ListPaymentMethodViewModel.State.ErrorMessage -> {
                    // After the reset both the list and the loader stay hidden, so only the error
                    // message is shown.
                    val context = paymentMethodListLayoutLoader.root.context
                    // User service errors get their text from ErrorCode, network exceptions get
                    // the no-internet text, and anything else gets the generic error text.
                    val errorMessage = when (val throwable = state.throwable) {
                        is ServiceError.UserServiceError -> ErrorCode.getUserMessage(
                            context,
                            throwable,
                            0
                        )
                        is UnknownHostException, is IOException, is SocketTimeoutException -> {
                            context.getString(io.quabevan.zoov.core.R.string.error_no_internet)
                        }
                        else -> context.getString(io.quabevan.zoov.core.R.string.error_message_error_occurred)
                    }
                    showErrorMessage(errorMessage)
                }
                is ListPaymentMethodViewModel.State.InitializingError -> {
                    val context = paymentMethodListLayoutLoader.root.context
                    val errorMessage = when (val throwable = state.throwable) {
                        is ServiceError.UserServiceError -> ErrorCode.getUserMessage(
                            context,
                            throwable,
                            0
                        )
                        is UnknownHostException, is IOException, is SocketTimeoutException -> {
                            context.getString(io.quabevan.zoov.core.R.string.error_no_internet)
                        }
                        else -> context.getString(io.quabevan.zoov.core.R.string.error_message_error_occurred)
                    }
                    showErrorMessage(errorMessage)
                    // As the start destination the list has no screen to go up to: it closes.
                    if (!findNavController().navigateUp()) activity?.finish()
                }
            }
        }
    }

    private fun onNavigationClick(view: View) {
        // The toolbar's navigation button closes the whole activity instead of popping back
        // through the navigation graph.
        activity?.finish()
    }

    private fun initSwipeRefresh() {
        // A pull asks the view model for fresh data; the spinner is stopped later by renderState
        // or updateUiWithCustomer.
        binding.paymentMethodListSwipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onRefresh() {
        // Passes false to refreshData.
        viewModel.refreshData(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept while the fragment lives on in the
        // back stack.
        _binding = null
    }

    /**
     * The system recreates the sheet (rotation, restored process) with its no-argument
     * constructor, without the card and the listeners: that sheet closes.
     */
    class ModalCardOptions(
        private val data: PaymentManagementItemType.ItemPaymentMethod? = null
    ) : BottomSheetDialogFragment() {

        /**
         * Same lifetime rule as the outer binding: valid only while the sheet's view exists.
         */
        private var _binding: ModalCardOptionsBinding? = null
        private val binding get() = _binding!!

        /**
         * Stay null unless set before show; a button whose listener is null still dismisses the
         * sheet.
         */
        private var deleteClickListener: ((View) -> Unit)? = null
        private var setDefaultClickListener: ((View) -> Unit)? = null

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            _binding = ModalCardOptionsBinding.inflate(inflater, container, false)
            return binding.root
        }

        override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
        ) {
            super.onViewCreated(view, savedInstanceState)
            // A sheet without a card has nothing to show, so it dismisses at once.
            val data = data ?: return dismiss()
            binding.apply {
                modalCardOptionsButtonSetDefault.isEnabled = !data.isDefault
                modalCardOptionsTextViewCardNumber.text =
                    "**** ${data.paymentMethod.last4}"
                // %02d pads to a minimum of two digits: month 3 and year 27 give "03/27", while a
                // four-digit year prints in full, as in "03/2027".
                modalCardOptionsTextViewCardDate.text = "%02d/%02d".format(
                    data.paymentMethod.expirationMonth,
                    data.paymentMethod.expirationYear
                )
                // A null brand passes resource 0, which leaves the image empty.
                modalCardOptionsImageViewBrand.setImageResource(
                    when (data.paymentMethod.brand) {
                        null -> 0
                        PaymentMethod.CardProvider.VISA -> R.drawable.card_visa_small_mono
                        PaymentMethod.CardProvider.MASTERCARD -> R.drawable.card_mastercard_small_mono
                        PaymentMethod.CardProvider.AMERICAN_EXPRESS -> R.drawable.card_amex_small_mono
                    }
                )
                // The listener runs before dismiss, so the view model receives the action even
                // though the sheet then closes.
                modalCardOptionsButtonSetDefault.setOnClickListener {
                    setDefaultClickListener?.invoke(it)
                    dismiss()
                }
                modalCardOptionsImageButtonDelete.setOnClickListener {
                    deleteClickListener?.invoke(it)
                    dismiss()
                }
                modalCardOptionsButtonCancel.setOnClickListener { dismiss() }
            }
        }

        fun setDeleteClickListener(function: (View) -> Unit) {
            deleteClickListener = function
        }

        fun setSetDefaultClickListener(function: (View) -> Unit) {
            setDefaultClickListener = function
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }
    }

}
