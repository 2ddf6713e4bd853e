package io.quabevan.zoov.network.model.trip

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.network.model.recovery.Pickup
import java.io.Serializable
import java.util.Date

/**
 * Same fields as recovery.Trip, which Trip.from copies one for one.
 */
data class TripEnded (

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

) : Serializable
