/*
 * Bike state payloads exchanged with the trip server. VeldeVan is the core state. VeldeVanExtended
 * wraps it with an error code, a lock timeout, timestamps and per-part sources. VeldeVanRequest
 * and WriteVeldeVan each carry one extended state, the request adding serial number, charge,
 * location and stack data. Sources, TripTimeStamps, StackInfo and BikeLocation are the nested
 * parts of a report, each read and written by Gson under the snake_case names given in
 * @SerializedName.
 */
package io.quabevan.zoov.network.api.socket.model

import com.google.gson.annotations.SerializedName

/**
 * The bike's state (lock, trip, maintenance) as the trip server reads and writes it; the numbers
 * are those of the bike's own protocol (veldevan).
 */
data class VeldeVan(
    @SerializedName("lock_state")
    val lockState: Int,

    @SerializedName("maintenance_state")
    val maintenanceState: Int,

    @SerializedName("trip_state")
    val tripState: Int
)

/**
 * Pairs each of the three parts of VeldeVan (lock, maintenance, trip) with a source value and a
 * Long timestamp of its own.
 */
data class Sources(
    @SerializedName("lock") val lock: Int,
    @SerializedName("lock_timestamp") val lockTimestamp: Long,
    @SerializedName("maintenance") val maintenance: Int,
    @SerializedName("maintenance_timestamp") val maintenanceTimestamp: Long,
    @SerializedName("trip") val trip: Int,
    @SerializedName("trip_timestamp") val tripTimestamp: Long
)

/**
 * Unlike the Long timestamps elsewhere in this file, these two are Int.
 */
data class TripTimeStamps(
    @SerializedName("last_end") val lastEnd: Int,
    @SerializedName("last_start") val lastStart: Int
)

/**
 * veldeVan is read from and written to the JSON key bike_state. lastChangeTimestamp and
 * sentAtTimestamp are Long, while error, lockTimeout and source are Int.
 */
data class VeldeVanExtended(
    @SerializedName("bike_state") val veldeVan: VeldeVan,
    @SerializedName("error") val error: Int,
    @SerializedName("lock_timeout") val lockTimeout: Int,
    @SerializedName("trip_timestamps") val tripTimeStamps: TripTimeStamps,
    @SerializedName("last_change_timestamp") val lastChangeTimestamp: Long,
    @SerializedName("sent_at_timestamp") val sentAtTimestamp: Long,
    @SerializedName("source") val source: Int,
    @SerializedName("sources") val sources: Sources
)

/**
 * Only inStack and stackNextBike are nullable; every other field is a non-null Int.
 */
data class StackInfo(
    @SerializedName("first_of_stack") val firstOfStack: Int,
    @SerializedName("first_of_stack_category") val firstOfStackCategory: Int,
    @SerializedName("in_stack") val inStack: Int?,
    @SerializedName("previous_product") val previousProduct: Int,
    @SerializedName("previous_product_category") val previousProductCategory: Int,
    @SerializedName("rank_in_stack") val rankInStack: Int,
    @SerializedName("stack_next_bike") val stackNextBike: Int?
)

/**
 * A location as a coordinates list of Ints with a type string, plus the Long time of the GPS fix.
 */
data class BikeLocation(
    @SerializedName("coordinates") val coordinates: List<Int>,
    @SerializedName("type") val type: String,
    @SerializedName("gps_timestamp") val gpsTimestamp: Long
)

/** A bike state report sent to the trip server (message bike_state). */
data class VeldeVanRequest(
    @SerializedName("bike_state_extended") val veldeVanExtended: VeldeVanExtended,
    @SerializedName("last_played_code") val lastPlayedCode: Int? = null,
    @SerializedName("last_played_code_timestamp") val lastPlayedCodeTimestamp: Int? = null,
    @SerializedName("serial_number") val serialNumber: Int,
    @SerializedName("soc") val soc: Int? = null,
    @SerializedName("location") val location: BikeLocation? = null,
    @SerializedName("stack") val stack: StackInfo? = null
)

/** A state the trip server asks to write to the bike (message write_bike_state). */
data class WriteVeldeVan(
    @SerializedName("bike_state_extended") val veldeVanExtended: VeldeVanExtended
)
