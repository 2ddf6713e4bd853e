package io.quabevan.zoov.places.search

import android.location.Location
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.api.net.PlacesClient
import io.quabevan.zoov.network.model.place.Place
import io.quabevan.zoov.network.model.place.PlaceAbstraction

/**
 * The address list: the special entries, then the places whose address holds what the rider
 * typed ([client] and [location] are for the suggestions of Google Places).
 */
class SearchRecyclerAdapter(
    val client: PlacesClient,
    private val items: MutableList<PlaceAbstraction>,
    val location: Location?
) : RecyclerView.Adapter<SearchRecyclerAdapter.Holder>() {

    private var shown: List<PlaceAbstraction> = items.toList()
    private var listener: PlacesRecyclerAdapter.OnFavoritePlaceRecyclerAdapterListener? = null

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun setListener(listener: PlacesRecyclerAdapter.OnFavoritePlaceRecyclerAdapterListener) {
        this.listener = listener
    }

    fun filter(query: String) {
        shown = items.filter {
            it !is Place || it.postalAddress?.addressFull.orEmpty().contains(query.trim(), ignoreCase = true)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        TextView(parent.context).apply {
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val item = shown[position]) {
            is Place -> {
                holder.text.text = item.postalAddress?.addressFull
                holder.itemView.setOnClickListener { listener?.onPlaceSelected(item) }
            }
            is SearchAddressSpacial -> {
                holder.text.text = item.type.name
                holder.itemView.setOnClickListener { listener?.onSpecialSelection(item.type) }
            }
        }
    }
}
