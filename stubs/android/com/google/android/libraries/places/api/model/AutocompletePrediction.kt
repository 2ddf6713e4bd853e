/*
 * Stand-in for Google Places' AutocompletePrediction (see Places in the parent package): a
 * suggested place, its id and its texts (without the matched parts' styling).
 */
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle

class AutocompletePrediction(
    val placeId: String,
    private val primaryText: String,
    private val secondaryText: String,
    private val fullText: String
) {
    fun getPrimaryText(style: CharacterStyle?) = SpannableString(primaryText)

    fun getSecondaryText(style: CharacterStyle?) = SpannableString(secondaryText)

    fun getFullText(style: CharacterStyle?) = SpannableString(fullText)
}
