/*
 * Holds a trip as Gson maps it from JSON, and builds the same Trip from a TripEnded, whose fields
 * match one for one.
 */
package io.quabevan.zoov.network.model.recovery

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.network.model.trip.TripEnded
import java.io.Serializable
import java.util.Date

/**
 * Only id and bikeSerialNumber have no default; every other field stays null when the JSON omits
 * it.
 */
data class Trip (

    @SerializedName("id")
    val id: String,

    @SerializedName("bike_serial_number")
    val bikeSerialNumber: Int,

    @SerializedName("started_at")
    val startedAt: Date? = null,

    @SerializedName("distance")
    val distance: Double? = null,

    @SerializedName("deposit")
    val deposit: Pickup? = null,

    @SerializedName("soft_unlock")
    val softUnlock: Boolean? = null,

    @SerializedName("out_of_order_date")
    val outOfOrderDate: Date? = null,

    @SerializedName("revoke_leasing")
    val revokeLeasing: Boolean? = null

) : Serializable {

    companion object {
        /**
         * Copies field by field, so a field added to both classes stays null here unless copied
         * too.
         */
        fun from(t: TripEnded): Trip = Trip(
            id = t.id,
            bikeSerialNumber = t.bikeSerialNumber,
            startedAt = t.startedAt,
            distance = t.distance,
            deposit = t.deposit,
            softUnlock = t.softUnlock,
            outOfOrderDate = t.outOfOrderDate,
            revokeLeasing = t.revokeLeasing
        )
    }
}
