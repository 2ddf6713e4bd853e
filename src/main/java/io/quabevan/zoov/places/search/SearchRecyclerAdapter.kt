/*
 * Shows a list that switches between the stored entries and live Places predictions as the text
 * changes. filter cancels any pending lookup first. For a trimmed text below the threshold, it
 * shows the stored items at once. Otherwise it launches a main-scope coroutine that fetches
 * predictions on the IO dispatcher, then shows the special entries followed by the predicted
 * places. Because each call cancels the previous job, only the latest text's lookup can update the
 * list. Rows are bound by entry type, and clicks go to the listener set through setListener.
 */
package io.quabevan.zoov.places.search

import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.api.net.PlacesClient
import io.quabevan.zoov.network.model.place.Place
import io.quabevan.zoov.network.model.place.PlaceAbstraction
import io.quabevan.zoov.places.R
import io.quabevan.zoov.places.utils.PlaceAutocompleteProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The address list: below three typed letters, the [items] (special entries, then the places
 * chosen last); from three, the special entries and Google Places' predictions for the text,
 * those near [location] first.
 */
class SearchRecyclerAdapter(
    val client: PlacesClient,
    private val items: MutableList<PlaceAbstraction>,
    val location: Location?
) : RecyclerView.Adapter<SearchRecyclerAdapter.Holder>() {

    /**
     * The provider blocks, so it is called only inside the IO context below.
     */
    private val provider = PlaceAutocompleteProvider(client)
    /**
     * Uses the main dispatcher, so show runs on the main thread once the IO call returns.
     */
    private val scope = MainScope()
    private var search: Job? = null
    /**
     * The rows are drawn from this: a copy of items at construction, and items itself after a
     * short text.
     */
    private var shown: List<PlaceAbstraction> = items.toList()
    /**
     * Null until setListener is called; clicks before then do nothing.
     */
    private var listener: PlacesRecyclerAdapter.OnFavoritePlaceRecyclerAdapterListener? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val primary: TextView = view.findViewById(R.id.search_textViewPrimary)
        val secondary: TextView = view.findViewById(R.id.search_textViewSecondary)
    }

    fun setListener(listener: PlacesRecyclerAdapter.OnFavoritePlaceRecyclerAdapterListener) {
        this.listener = listener
    }

    fun filter(query: String) {
        // A newer text replaces the predictions still awaited for an older one.
        search?.cancel()
        val text = query.trim()
        // For example, " ab " trims to "ab", whose length 2 is below 3, so the stored items show
        // with no request, while "par" starts a lookup.
        if (text.length < THRESHOLD) return show(items)
        search = scope.launch {
            // withLocation true makes the provider also fetch each prediction's coordinates. A
            // null result (Places unreachable) leaves only the special entries.
            val predictions = withContext(Dispatchers.IO) { provider.getAutocomplete(text, location, true) }
            // Recent places are dropped here; only the special entries stay ahead of the
            // predictions.
            show(items.filterIsInstance<SearchAddressSpacial>() + predictions.orEmpty().map { it.place })
        }
    }

    private fun show(entries: List<PlaceAbstraction>) {
        shown = entries
        notifyDataSetChanged()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Stops a pending lookup from updating a list that is no longer attached.
        search?.cancel()
    }

    override fun getItemCount() = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_place, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val item = shown[position]) {
            is Place -> {
                // Falls back to the full address when there is no primary part.
                holder.primary.text = item.postalAddress?.addressPrimary ?: item.postalAddress?.addressFull
                holder.secondary.text = item.postalAddress?.addressSecondary
                // The listener is set on every bind, so a recycled row reports the item it now
                // shows.
                holder.itemView.setOnClickListener { listener?.onPlaceSelected(item) }
            }
            is SearchAddressSpacial -> {
                holder.primary.setText(
                    when (item.type) {
                        SearchAddressSpacial.Type.PIN_ON_MAP -> R.string.search_pin_on_map
                        SearchAddressSpacial.Type.MY_LOCATION -> R.string.search_my_location
                    }
                )
                holder.secondary.text = null
                holder.itemView.setOnClickListener { listener?.onSpecialSelection(item.type) }
            }
        }
        // Hides the second line when it is empty, as for special entries, whose secondary text is
        // cleared above.
        holder.secondary.visibility = if (holder.secondary.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private companion object {
        /** Letters typed before predictions are asked for. */
        const val THRESHOLD = 3
    }
}
