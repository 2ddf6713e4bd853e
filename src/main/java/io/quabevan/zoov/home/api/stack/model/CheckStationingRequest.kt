/*
 * Request body for the stationing check, with each property mapped to a snake_case JSON key by
 * Gson.
 */
package io.quabevan.zoov.home.api.stack.model

import com.google.gson.annotations.SerializedName

/**
 * The bike_required_role and stacked values may be null. Coordinates go out as a plain list of
 * numbers.
 */
data class CheckStationingRequest(
    @SerializedName("area_id")
    val areaId: String,

    @SerializedName("availability")
    val availability: Int,

    @SerializedName("bike_required_role")
    val bikeRequiredRole: String?,

    @SerializedName("coordinates")
    val coordinates: List<Double>,

    @SerializedName("serial_number")
    val serialNumber: Int,

    @SerializedName("stacked")
    val stacked: Boolean?,

    @SerializedName("state_of_charge")
    val stateOfCharge: Int,

    @SerializedName("user_id")
    val userId: String,
)
