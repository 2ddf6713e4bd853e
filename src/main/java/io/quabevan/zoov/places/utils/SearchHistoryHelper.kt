/*
 * get decodes the stored JSON list, or returns an empty list when nothing is stored. add puts the
 * place first, removes entries equal to it, keeps at most ten and writes the list back
 * asynchronously.
 */
package io.quabevan.zoov.places.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.quabevan.zoov.network.model.place.Place

/**
 * The places the rider chose last, newest first, kept in the app's preferences.
 */
object SearchHistoryHelper {

    private const val PREFERENCES = "search_history"
    private const val KEY = "places"
    private const val SIZE = 10

    fun get(context: Context): List<Place> {
        val json = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY, null)
            ?: return emptyList()
        return Gson().fromJson(json, object : TypeToken<List<Place>>() {}.type)
    }

    fun add(context: Context, place: Place) {
        // For example, with ten places stored, a new one pushes out the oldest, while choosing a
        // stored place again moves it to the front.
        val places = (listOf(place) + get(context).filterNot { it == place }).take(SIZE)
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(KEY, Gson().toJson(places))
            .apply()
    }
}
