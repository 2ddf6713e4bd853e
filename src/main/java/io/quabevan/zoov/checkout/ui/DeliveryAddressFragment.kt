/*
 * Collects a delivery address for checkout, keeping all form state in the CheckoutViewModel shared
 * with the host activity. Typing in the address field asks the view model for place predictions,
 * the predictions LiveData refills the dropdown adapter, and picking a suggestion passes that
 * place to setPlace. Validation geocodes the typed address on the IO dispatcher, checks the last
 * name and the address, then either shows an error or calls validateDeliveryForm and navigates to
 * checkout. Remote config decides whether the extra-information fields appear and whether this
 * screen is skipped.
 */
package io.quabevan.zoov.checkout.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.libraries.places.api.Places
import io.quabevan.utils.hideKeyBoard
import io.quabevan.zoov.checkout.R
import io.quabevan.zoov.checkout.databinding.FragmentDeliveryAddressBinding
import io.quabevan.zoov.checkout.viewmodel.CheckoutViewModel
import io.quabevan.zoov.core.base.BaseFragment
import io.quabevan.zoov.core.utils.RemoteConfigHelper
import io.quabevan.zoov.places.model.AutocompletePrediction
import io.quabevan.zoov.places.search.PlacePredictionsDropdownAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeliveryAddressFragment : BaseFragment() {

    /**
     * Set in onCreateView; getBinding asserts non-null, so any access before inflation throws.
     */
    private var binding: FragmentDeliveryAddressBinding? = null

    /**
     * Scoped to the activity, so this state is shared with any other fragment of the same activity
     * that uses CheckoutViewModel.
     */
    private val checkoutViewModel: CheckoutViewModel by activityViewModels()

    // ──────────────────────────────────────────────────────────────────────
    // Accesseurs
    // ──────────────────────────────────────────────────────────────────────

    private fun getBinding(): FragmentDeliveryAddressBinding = binding!!

    private fun getViewModel(): CheckoutViewModel = checkoutViewModel

    /**
     * Null when no adapter is set yet or the adapter is of another type; onPredictionsChanged then
     * does nothing.
     */
    private fun getPlacesAdapter(): PlacePredictionsDropdownAdapter? =
        getBinding().addressEdit.adapter as? PlacePredictionsDropdownAdapter

    // ──────────────────────────────────────────────────────────────────────
    // Setup adaptateur
    // ──────────────────────────────────────────────────────────────────────

    private fun setupAddressAdapter(predictions: List<AutocompletePrediction>) {
        // activity!! requires the fragment to be attached; the initial list is copied into a new
        // mutable list for the adapter.
        val adapter = PlacePredictionsDropdownAdapter(
            context = activity!!,
            initialData = predictions.toMutableList()
        )
        // The listener captures this adapter instance, so a selection is read from the same
        // adapter that the field shows.
        getBinding().addressEdit.setOnItemClickListener { adapterView, view, position, id ->
            onPlaceSelected(adapter, this, adapterView, view, position, id)
        }
        getBinding().addressEdit.setAdapter(adapter)
    }

    // ──────────────────────────────────────────────────────────────────────
    // Actions
    // ──────────────────────────────────────────────────────────────────────

    private fun onValidateClick(fragment: DeliveryAddressFragment, view: View) {
        // Only an empty field is rejected here; a string of spaces passes and goes on to
        // geocoding.
        if (getBinding().addressEdit.text.toString().isNotEmpty()) {
            // Each branch below hides the loader again once its result is known.
            getBinding().layoutLoader.root.visibility = View.VISIBLE
            fragment.lifecycleScope.launch {
                // The geocoding call and the reads of the text fields both run on the IO
                // dispatcher inside this block.
                withContext(Dispatchers.IO) {
                    val location = getViewModel().getLocationFromAddress(getBinding().addressEdit.text.toString(), fragment.requireContext())
                    val lastNameInput = getBinding().lastNameEdit.text.toString()
                    // A blank entry still passes when the view model already knows the last name,
                    // for example blank input with mLastNameAlreadyKnown set to true.
                    val hasLastName = lastNameInput.isNotBlank() || getViewModel().mLastNameAlreadyKnown.value == true

                    // Error messages, form submission and navigation are switched back to the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        when {
                            !hasLastName -> {
                                // Nom de famille obligatoire si non déjà connu de la platform
                                fragment.showErrorMessage(getString(R.string.delivery_address_lastname_missing))
                                getBinding().layoutLoader.root.visibility = View.GONE
                            }
                            // A non-null geocoding result is not enough; mAddress in the view
                            // model must also be set.
                            location == null || getViewModel().mAddress.value == null -> {
                                fragment.showErrorMessage(getString(R.string.delivery_address_form_invalid_address_error))
                                getBinding().layoutLoader.root.visibility = View.GONE
                            }
                            else -> {
                                // Hidden extra-information fields still pass their current text.
                                getViewModel().validateDeliveryForm(
                                    location,
                                    lastNameInput,
                                    getBinding().additionalEdit.text.toString(),
                                    getBinding().infoEdit.text.toString()
                                )
                                fragment.findNavController().navigate(DeliveryAddressFragmentDirections.actionCheckoutFragment())
                                getBinding().layoutLoader.root.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        } else fragment.showErrorMessage(getString(R.string.delivery_address_form_empty_address_error))
    }

    private fun onAddressFieldClick(fragment: DeliveryAddressFragment, view: View) {
        // Clearing the text fires afterTextChanged with an empty query, which is below the
        // two-character threshold, so no predictions are fetched.
        getBinding().addressEdit.isEnabled = true
        getBinding().addressEdit.setText("")
    }

    private fun onAddressTouch(fragment: DeliveryAddressFragment, view: View, event: MotionEvent): Boolean {
        // Clears on finger-up; returning false leaves normal touch handling, such as focus and
        // click, to run.
        if (MotionEvent.ACTION_UP == event.action)
            getBinding().addressEdit.setText("")
        return false
    }

    private fun onNavigationClick(fragment: DeliveryAddressFragment, view: View) {
        // Finishes the whole host activity instead of popping this fragment off the back stack.
        activity?.finish()
    }

    // ──────────────────────────────────────────────────────────────────────
    // Callbacks de place sélectionné
    // ──────────────────────────────────────────────────────────────────────

    private fun onPlaceSelected(
        adapter: PlacePredictionsDropdownAdapter,
        fragment: DeliveryAddressFragment,
        adapterView: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Assumes every adapter item is an AutocompletePrediction. The setText below also fires
        // the text watcher, so an address of two or more characters triggers another prediction
        // fetch.
        val place = adapter.getItem(position) as AutocompletePrediction
        getBinding().addressEdit.setText(place.place.postalAddress?.addressFull)
        getViewModel().setPlace(place)
        getBinding().additionalEdit.hideKeyBoard()
    }

    // ──────────────────────────────────────────────────────────────────────
    // LiveData observers
    // ──────────────────────────────────────────────────────────────────────

    private fun onPredictionsChanged(fragment: DeliveryAddressFragment, predictions: List<AutocompletePrediction>?) {
        // A null list becomes empty, which clears the dropdown.
        fragment.getPlacesAdapter()?.updateItems(predictions ?: emptyList())
    }

    private fun onFirstNameChanged(fragment: DeliveryAddressFragment, name: String?) {
        getBinding().myZoovTitle.text = fragment.getString(R.string.delivery_content_bike, name)
    }

    // ──────────────────────────────────────────────────────────────────────
    // Lifecycle
    // ──────────────────────────────────────────────────────────────────────

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, so the fragment manager attaches the root view itself.
        binding = FragmentDeliveryAddressBinding.inflate(inflater)
        return getBinding().root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Installs an empty adapter before the predictions observer is registered, so the first
        // emission finds an adapter to update.
        setupAddressAdapter(arrayListOf())
        // load predictions & first name
        getViewModel().predictions.observe(viewLifecycleOwner) { predictions ->
            onPredictionsChanged(this, predictions)
        }
        // Depends on Places.initialize in onViewCreated, which the fragment lifecycle calls before
        // onActivityCreated.
        getViewModel().initAutoCompleteHelper(Places.createClient(requireContext()))
        getViewModel().mFirstName.observe(viewLifecycleOwner) { firstName ->
            onFirstNameChanged(this, firstName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The API key comes from remote config and must be available before the Places client is
        // created.
        Places.initialize(requireContext(), RemoteConfigHelper.GCPApiKey)
        // Toolbar
        getBinding().appbar.toolbar.toolbar.setNavigationOnClickListener {
            onNavigationClick(this, it)
        }
        getBinding().appbar.toolbar.toolbar.setTitle(getString(R.string.delivery_address_page_title))
        // Validate button
        getBinding().validate.setOnClickListener {
            onValidateClick(this, it)
        }
        // Address field
        getBinding().addressEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val query = editable.toString()
                // Every change of two or more characters starts a new fetch; for example, "a"
                // fetches nothing and "ab" fetches predictions.
                if (query.length >= 2)
                    getViewModel().fetchNewPredictions(query)
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        getBinding().addressEdit.setOnClickListener {
            onAddressFieldClick(this, it)
        }
        getBinding().addressEdit.setOnTouchListener { v, event ->
            onAddressTouch(this, v, event)
        }
        // Pickup ID — masquer le layout de sélection du vélo
        getViewModel().mPickupId.observe(viewLifecycleOwner) { pickupId ->
            getBinding().bikeGroup.visibility = if (pickupId == null) View.VISIBLE else View.GONE
        }

        // Nom de famille — masquer s'il est déjà connu de la platform
        getViewModel().mLastNameAlreadyKnown.observe(viewLifecycleOwner) { alreadyKnown ->
            getBinding().lastNameEdit.visibility = if (alreadyKnown == true) View.GONE else View.VISIBLE
            // Hides both the field and its label together, so validation then relies on the known
            // name.
            getBinding().lastNameLabel.visibility = if (alreadyKnown == true) View.GONE else View.VISIBLE
        }

        // Delivery information visibility
        if (RemoteConfigHelper.getDeliveryInformation()?.isDeliveryInformation != true) {
            getBinding().InfoLabel.visibility = View.GONE
            getBinding().infoEdit.visibility = View.GONE
            getBinding().additionalEdit.visibility = View.GONE
            getBinding().additionalLabel.visibility = View.GONE
        }
        if (RemoteConfigHelper.getDeliveryInformation()?.skipDeliveryAddress == true)
            // Runs after all listeners and observers are registered, so this screen forwards to
            // checkout as soon as its view is set up.
            findNavController().navigate(DeliveryAddressFragmentDirections.actionCheckoutFragment())
    }

}
