/*
 * Lists the user's favourite places and saves additions and removals. The list is first drawn from
 * the favoritePlaces argument, then redrawn each time the shared AccountViewModel state yields a
 * favourite places list. Every save goes through change, which keeps at most one request
 * subscribed. On success it hides the error and reloads the user; on failure it shows a message.
 * onDestroyView drops that subscription along with the view.
 */
package io.quabevan.zoov.user.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import io.quabevan.utils.hideKeyBoard
import io.quabevan.zoov.core.utils.mapDistinct
import io.quabevan.zoov.core.utils.observeNotNull
import io.quabevan.zoov.network.model.place.FavoritePlace
import io.quabevan.zoov.network.model.place.Place
import io.quabevan.zoov.network.model.place.PostalAddress
import io.quabevan.zoov.network.model.user.favoritePlaces
import io.quabevan.zoov.user.R
import io.quabevan.zoov.user.api.UserService
import io.quabevan.zoov.user.ui.edit.userErrorMessage
import io.quabevan.zoov.user.viewmodel.AccountViewModel
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.ui_components.databinding.LayoutAppBarBinding
import java.io.Serializable

/**
 * The user's favourite places, each with a button that removes it, and a form that adds one: a
 * name and an address typed as one line. A place of a name that is already there replaces it.
 * Each change is saved through UserService, then the list shows the user as the server keeps it.
 */
class DisplayFavoritePlacesFragment : Fragment(R.layout.fragment_display_favorite_places) {

    /** The places that the screen opens with. */
    data class FavoritePlaces(val list: List<FavoritePlace>) : Serializable

    /**
     * Scoped to the activity, so this is the same state that the other account screens share.
     */
    private val viewModel by activityViewModels<AccountViewModel>()
    /**
     * The request in flight, if any. Each call to change replaces it, and it is disposed with the
     * view.
     */
    private var saving: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LayoutAppBarBinding.bind(view.findViewById(R.id.appbar)).toolbar.apply {
            toolbarTitle.setText(R.string.profile_favorite_places)
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        }
        // Needs the favoritePlaces argument; if it is missing, the cast of null fails here.
        show((requireArguments().getSerializable("favoritePlaces") as FavoritePlaces).list)
        viewModel.state.mapDistinct { it.user?.favoritePlaces }.observeNotNull(viewLifecycleOwner, ::show)
        view.findViewById<View>(R.id.buttonAddFavoritePlace).setOnClickListener { onAdd(view) }
    }

    private fun show(places: List<FavoritePlace>) {
        val list = requireView().findViewById<LinearLayout>(R.id.favoritePlacesList)
        // Rebuilds every row from scratch, so a redraw never leaves rows for places that are gone.
        list.removeAllViews()
        places.forEach { place ->
            val row = LayoutInflater.from(list.context).inflate(R.layout.item_favorite_place, list, false)
            row.findViewById<TextView>(R.id.favoritePlaceName).text = place.name
            // A place with no postal address leaves the address line empty.
            row.findViewById<TextView>(R.id.favoritePlaceAddress).text = place.place?.postalAddress?.addressFull
            row.findViewById<View>(R.id.buttonRemoveFavoritePlace).setOnClickListener {
                change(UserService.removeFavoritePlace(place))
            }
            list.addView(row)
        }
        requireView().findViewById<View>(R.id.favoritePlacesEmpty).isVisible = places.isEmpty()
    }

    private fun onAdd(view: View) {
        val nameField = view.findViewById<EditText>(R.id.editTextFavoritePlaceName)
        val addressField = view.findViewById<EditText>(R.id.editTextFavoritePlaceAddress)
        // Trimmed first, so a name of only spaces counts as empty. For example, "  Home " is sent
        // as "Home".
        val name = nameField.text.toString().trim()
        val address = addressField.text.toString().trim()
        if (name.isEmpty() || address.isEmpty()) {
            showError(getString(R.string.profile_field_missing))
            return
        }
        view.hideKeyBoard()
        // The place carries only the full address as typed. The fields are cleared only once the
        // request succeeds, so a failed save keeps the input.
        change(UserService.updateFavoritePlace(FavoritePlace(name, Place(postalAddress = PostalAddress(addressFull = address))))) {
            nameField.text.clear()
            addressField.text.clear()
        }
    }

    private fun change(request: Completable, onDone: () -> Unit = {}) {
        // Disposing first means only the latest request's callbacks run. For example, after two
        // quick taps, the first request's result is never handled.
        saving?.dispose()
        saving = request.subscribe(
            {
                requireView().findViewById<View>(R.id.textViewError).isVisible = false
                onDone()
                // The user is reloaded only after a success, once the error is hidden and onDone
                // has run.
                viewModel.loadAndRefreshUser()
            },
            { error -> showError(requireContext().userErrorMessage(error)) }
        )
    }

    private fun showError(message: String) {
        requireView().findViewById<TextView>(R.id.textViewError).apply {
            text = message
            isVisible = true
        }
    }

    override fun onDestroyView() {
        // Without this, a result arriving after the view is gone would call requireView, which
        // throws IllegalStateException when the fragment has no view.
        saving?.dispose()
        super.onDestroyView()
    }
}
