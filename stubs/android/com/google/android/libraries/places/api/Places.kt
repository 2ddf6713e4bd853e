/*
 * Stand-in for Google Places' entry point (com.google.android.libraries.places:places): the
 * registry serves only 6.x, whose classes need Kotlin 2.4 and whose resources aapt1 can't read.
 * It keeps the API key and makes clients, which reach no Google server: they ask the backend
 * that the app's endpoint setting names (GET <endpoint>/places/autocomplete and /places/details,
 * with the key), whose stand-in searches a small address list.
 */
package com.google.android.libraries.places.api

import android.content.Context
import android.preference.PreferenceManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import java.util.concurrent.Executors
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

object Places {
    private var apiKey: String? = null
    private val executor = Executors.newSingleThreadExecutor()
    private val http = OkHttpClient()

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic
    fun isInitialized(): Boolean = apiKey != null

    @JvmStatic
    fun createClient(context: Context): PlacesClient {
        check(isInitialized()) { "Places must be initialized first" }
        val appContext = context.applicationContext
        return object : PlacesClient {
            override fun findAutocompletePredictions(
                request: FindAutocompletePredictionsRequest
            ): Task<FindAutocompletePredictionsResponse> = Tasks.call(executor) {
                val bias = (request.locationBias as? RectangularBounds)?.let {
                    "${it.southwest.latitude},${it.southwest.longitude}|${it.northeast.latitude},${it.northeast.longitude}"
                }
                val answer = get(appContext, "autocomplete", "input" to request.query.orEmpty(), "bias" to bias)
                FindAutocompletePredictionsResponse(answer.getAsJsonArray("predictions").map {
                    val prediction = it.asJsonObject
                    AutocompletePrediction(
                        prediction["place_id"].asString,
                        prediction["primary_text"].asString,
                        prediction["secondary_text"].asString,
                        prediction["full_text"].asString
                    )
                })
            }

            override fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> = Tasks.call(executor) {
                // request.placeFields is ignored and the place always carries its coordinates,
                // while the Places library fills in only the fields that the request names.
                val place = get(appContext, "details", "place_id" to request.placeId).getAsJsonObject("place")
                FetchPlaceResponse(Place(LatLng(place["lat"].asDouble, place["lng"].asDouble)))
            }
        }
    }

    private fun get(context: Context, call: String, vararg query: Pair<String, String?>): JsonObject {
        @Suppress("DEPRECATION")
        val endpoint = PreferenceManager.getDefaultSharedPreferences(context).getString("endpoint", "")!!
        val url = "${endpoint.trim().trimEnd('/')}/places/$call".toHttpUrl().newBuilder()
            .addQueryParameter("key", apiKey)
        query.forEach { (name, value) -> if (value != null) url.addQueryParameter(name, value) }
        http.newCall(Request.Builder().url(url.build()).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Places answered ${response.code}")
            return JsonParser.parseString(response.body!!.string()).asJsonObject
        }
    }
}
