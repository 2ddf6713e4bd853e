/*
 * Gson-mapped trip record with an id, an optional distance and start time, and an optional price
 * made of an integer amount and a currency string.
 */
package io.quabevan.zoov.menu.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Trip(
    @SerializedName("id")
    val id: String,

    @SerializedName("distance")
    val distance: Double? = null,

    @SerializedName("started_at")
    val startedAt: Date?,

    @SerializedName("pricing")
    val pricing: Pricing? = null
) {
    /** What the trip cost, in minor units of the currency. */
    data class Pricing(
        @SerializedName("amount")
        val amount: Int,

        @SerializedName("currency")
        val currency: String
    )
}
