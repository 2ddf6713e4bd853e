/*
 * Gson-mapped body of a trip list reply: an error code, a trip list that may be absent, and a
 * more-pages flag defaulting to false.
 */
package io.quabevan.zoov.menu.api.model

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.core.model.ErrorCode
import io.quabevan.zoov.menu.model.Trip

data class TripListResponse(
    @SerializedName("code")
    val code: ErrorCode.TripErrorCode,

    @SerializedName("trips")
    val trips: List<Trip>? = null,

    @SerializedName("has_more")
    val hasMore: Boolean = false
)
