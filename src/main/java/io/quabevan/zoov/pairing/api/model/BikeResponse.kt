/*
 * Wraps a single Bike under the JSON key "bike" for Gson deserialization.
 */
package io.quabevan.zoov.pairing.api.model

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.pairing.model.Bike

data class BikeResponse(

    @SerializedName(value = "bike")
    val bike: Bike

)
