/*
 * Backs a filterable drop-down with predictions computed elsewhere. updateItems swaps the whole
 * list at once, and getView labels each row with its place's full address. The filter never
 * narrows anything, so the widget always shows exactly what was last handed in.
 */
package io.quabevan.zoov.places.search

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import io.quabevan.zoov.places.model.AutocompletePrediction

/**
 * The drop-down of an address field: the predictions it is given, all shown (Google Places
 * already chose them for the text), each as its full address.
 */
class PlacePredictionsDropdownAdapter(
    context: Context,
    initialData: MutableList<AutocompletePrediction>
) : ArrayAdapter<AutocompletePrediction>(context, android.R.layout.simple_dropdown_item_1line, initialData) {

    /**
     * Per-call notifications are turned off so clear and addAll don't each redraw; the single
     * notifyDataSetChanged at the end redraws once and turns them back on.
     */
    fun updateItems(predictions: List<AutocompletePrediction>) {
        setNotifyOnChange(false)
        clear()
        addAll(predictions)
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        (super.getView(position, convertView, parent) as TextView).apply {
            text = getItem(position)?.place?.postalAddress?.addressFull
        }

    override fun getFilter(): Filter = object : Filter() {
        // Reports the current count without filtering, so no item is ever hidden.
        override fun performFiltering(constraint: CharSequence?) = FilterResults().apply { count = getCount() }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) = notifyDataSetChanged()

        // The text the field takes when a row is picked: its full address, or empty text when any
        // part of that chain is null.
        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as? AutocompletePrediction)?.place?.postalAddress?.addressFull.orEmpty()
    }
}
