/*
 * Stationing check reply parsed by Gson, with an optional fastener holding an optional minimum
 * battery constraint.
 */
package io.quabevan.zoov.home.api.stack.model

import com.google.gson.annotations.SerializedName

data class CheckStationingResponse(
    @SerializedName("fastener")
    val fastener: Fastener?,

    @SerializedName("bike_in_critical_area")
    val bikeInCriticalArea: Boolean = false,

    @SerializedName("bike_insufficient_battery")
    var bikeInsufficientBattery: Boolean = false,
) {
    data class Fastener(
        @SerializedName("constraints")
        val constraints: Constraints? = null
    ) {
        /**
         * minimumBattery is null when the reply carries no such constraint. Callers must
         * null-check the fastener, its constraints and this value.
         */
        data class Constraints(
            @SerializedName("minimum_battery")
            val minimumBattery: Int? = null,
        )
    }
}
