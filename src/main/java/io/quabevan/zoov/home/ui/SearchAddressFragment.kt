package io.quabevan.zoov.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.libraries.places.api.Places
import io.quabevan.utils.hideKeyBoard
import io.quabevan.utils.showKeyboard
import io.quabevan.zoov.core.base.BaseFragment
import io.quabevan.zoov.core.utils.RemoteConfigHelper
import io.quabevan.zoov.core.utils.navigateSafe
import io.quabevan.zoov.home.databinding.FragmentSearchAddressBinding
import io.quabevan.zoov.home.model.Destination
import io.quabevan.zoov.home.viewmodel.HomeViewModel
import io.quabevan.zoov.map.utils.toPoint
import io.quabevan.zoov.network.model.place.Place
import io.quabevan.zoov.network.model.place.PlaceAbstraction
import io.quabevan.zoov.places.search.OpenMode
import io.quabevan.zoov.places.search.PlacesRecyclerAdapter
import io.quabevan.zoov.places.search.SearchAddressSpacial
import io.quabevan.zoov.places.search.SearchBarTextWatcher
import io.quabevan.zoov.places.search.SearchRecyclerAdapter
import io.quabevan.zoov.places.utils.Geocoder
import io.quabevan.zoov.places.utils.SearchHistoryHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import splitties.init.appCtx

class SearchAddressFragment : BaseFragment(),
  PlacesRecyclerAdapter.OnFavoritePlaceRecyclerAdapterListener {

  private var binding: FragmentSearchAddressBinding? = null
  private val requireBinding get() = checkNotNull(binding)
  private val viewModel by activityViewModels<HomeViewModel>()
  var departure: Place? = null
  var arrival: Place? = null

  /**
   * Derived only from focus: MODIFY_DESTINATION while the destination field has focus, otherwise
   * NULL.
   */
  val openMode: OpenMode
    get() =
      if (requireBinding.editTextDestination.hasFocus()) OpenMode.MODIFY_DESTINATION
      else OpenMode.NULL

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentSearchAddressBinding.inflate(inflater)
    return requireBinding.root
  }

  private fun onEditTextFocusChanged(
    editText: AppCompatAutoCompleteTextView,
    textChangeListenerDestination: SearchBarTextWatcher,
    view: View,
    hasFocus: Boolean
  ) {
    // On gaining focus the watcher is attached and run once with the current text, so results
    // match text that is already there. On losing focus it is detached and edits stop driving the
    // adapter.
    if (hasFocus) {
      editText.addTextChangedListener(textChangeListenerDestination)
      textChangeListenerDestination.afterTextChanged(editText.editableText)
    }
    else editText.removeTextChangedListener(textChangeListenerDestination)
  }

  private fun onNavigationClick(view: View) {
    findNavController().popBackStack()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Places must be initialized before setupSearchList creates the Places client.
    Places.initialize(requireContext(), RemoteConfigHelper.GCPApiKey)
    setupSearchList()
    requireBinding.toolbar.toolbar.setNavigationOnClickListener(::onNavigationClick)
  }

   /**
    * Built at construction, before any view exists, so it reads history through appCtx. The
    * pin-on-map entry always comes first, followed by saved history.
    */
   private val searchItems = mutableListOf<PlaceAbstraction>().apply {
    add(SearchAddressSpacial(SearchAddressSpacial.Type.PIN_ON_MAP))
    addAll(SearchHistoryHelper.get(appCtx))
  }

  private fun setupSearchList() {
    val client = Places.createClient(requireContext())
    // The last known location may be null if none has arrived yet.
    val adapter = SearchRecyclerAdapter(
      client,
      searchItems,
      viewModel.liveDataLocation.value?.location
    )
    adapter.setListener(this)
    // The focus listener must be in place before requestFocus below, or the watcher would never be
    // attached.
    attachTextWatcher(requireBinding.editTextDestination, adapter)
    requireBinding.searchRecyclerView.run {
      layoutManager = LinearLayoutManager(
        this@SearchAddressFragment.context,
        LinearLayoutManager.VERTICAL,
        false
      )
      requireBinding.searchRecyclerView.adapter = adapter
      addItemDecoration(
        DividerItemDecoration(
          requireContext(),
          DividerItemDecoration.VERTICAL
        ).apply {
          setDrawable(
            ContextCompat.getDrawable(
              requireContext(),
              io.quabevan.zoov.home.R.drawable.item_recycler_view_divider_search
            )!!
          )
        })
    }

    showKeyboard(requireBinding.editTextDestination)
    requireBinding.editTextDestination.requestFocus()
    // Clearing the text after focus makes the now-attached watcher fire once with an empty query.
    requireBinding.editTextDestination.setText("")
  }

  private fun attachTextWatcher(
    editText: AppCompatAutoCompleteTextView,
    adapter: SearchRecyclerAdapter
  ) {
    // Sets the AutoCompleteTextView threshold: suggestions start at three typed characters.
    editText.threshold = 3
    val textChangeListenerDestination = SearchBarTextWatcher(adapter, null)
    editText.onFocusChangeListener =
      View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
        onEditTextFocusChanged(
          editText,
          textChangeListenerDestination,
          v,
          hasFocus
        )
      }

  }

  override fun onPlaceSelected(result: Place) {
    // A selection is ignored unless the destination field has focus.
    if (requireBinding.editTextDestination.hasFocus()) {
      arrival = result
      navigateToDestination()
    }
  }

  private fun navigateToDestination() {
    hideKeyBoard(requireBinding.editTextDestination)
    val direction = SearchAddressFragmentDirections
      .actionNavigationDestinationFragment(
        arrival = Destination(arrival!!)
      )
    findNavController().navigateSafe(direction)
  }

  override fun onSpecialSelection(type: SearchAddressSpacial.Type) {
    super.onSpecialSelection(type)
    when(type) {
      SearchAddressSpacial.Type.PIN_ON_MAP -> {
        hideKeyBoard(requireBinding.root)
        val direction =
          SearchAddressFragmentDirections
            .actionPinOnMapSearchAddressFragment()
        findNavController().navigate(direction)
      }
      SearchAddressSpacial.Type.MY_LOCATION -> {
        when(openMode) {
          OpenMode.MODIFY_DEPARTURE -> {
            departure = null
            requireBinding.editTextDestination.requestFocus()
          }
          OpenMode.NULL, OpenMode.MODIFY_DESTINATION -> {
            // Requires a known location; a null value throws before geocoding, which blocks and
            // so runs off the main thread.
            val point = viewModel.liveDataLocation.value!!.location.toPoint()
            viewLifecycleOwner.lifecycleScope.launch {
              arrival = withContext(Dispatchers.IO) { Geocoder.getPlace(appCtx, point) }
              navigateToDestination()
            }
          }
          else -> {}
        }
      }
      else -> {}
    }
  }

  override fun onStop() {
    // Hides the keyboard while the binding still exists, before the base class stops.
    hideKeyBoard(requireBinding.root)
    super.onStop()
  }

  companion object
}
