package io.quabevan.zoov.places.search

import android.text.Editable
import android.text.TextWatcher

/**
 * Hands what the rider types to the address list ([departure] is the departure's list, if any).
 */
class SearchBarTextWatcher(
    private val destination: SearchRecyclerAdapter,
    private val departure: SearchRecyclerAdapter?
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        destination.filter(s.toString())
        departure?.filter(s.toString())
    }
}
