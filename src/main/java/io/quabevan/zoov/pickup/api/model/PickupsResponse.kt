/*
 * Gson body of the pickups and deposits calls; data is null without a "data" field.
 */
package io.quabevan.zoov.pickup.api.model

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.network.model.recovery.Pickup

data class PickupsResponse(
    @SerializedName("data")
    val data: List<Pickup>? = null
)
