/*
 * Stand-in for Google Places' entry point (com.google.android.libraries.places:places): the
 * registry serves only 6.x, whose classes need Kotlin 2.4 and whose resources aapt1 can't read.
 * It keeps the API key and makes clients; it reaches no Google server.
 */
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
    private var apiKey: String? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic
    fun isInitialized(): Boolean = apiKey != null

    @JvmStatic
    fun createClient(context: Context): PlacesClient {
        check(isInitialized()) { "Places must be initialized first" }
        return object : PlacesClient {}
    }
}
