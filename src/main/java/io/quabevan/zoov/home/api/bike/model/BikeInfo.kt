/*
 * Gson maps this body of BikeRepository.setBikeInfo through @SerializedName, so renaming a Kotlin
 * property keeps the JSON key, while editing a key string changes what the backend receives. Every
 * top-level field is nullable, and Gson leaves null fields out by default, so a bike that reported
 * only part of its data still serialises. The nested types take non-null values, so each battery,
 * diagnostic or project entry must be complete before it can be built.
 */
package io.quabevan.zoov.home.api.bike.model

import com.google.gson.annotations.SerializedName

/**
 * What the bike told about itself over BLE, reported to the backend.
 */
data class BikeInfo(
    @SerializedName("assist_cutoff_soc") val assistCutoffSoc: Int?,
    @SerializedName("autodiagnostic") val autodiagnostic: List<Autodiagnostic>?,
    @SerializedName("battery_user") val batteryUser: Battery?,
    @SerializedName("battery_community") val batteryCommunity: Battery?,
    @SerializedName("os") val os: Int?,
    @SerializedName("product") val product: Int?,
    @SerializedName("project") val project: List<Project>?,
    @SerializedName("firmware_major") val firmwareMajor: Int?,
    @SerializedName("firmware_minor") val firmwareMinor: Int?,
    @SerializedName("firmware_bugfix") val firmwareBugfix: Int?
) {
    data class Autodiagnostic(
        @SerializedName("flag_high") val flagHigh: Int,
        @SerializedName("flag_low") val flagLow: Int,
        @SerializedName("id") val id: Int
    )

    data class Battery(
        @SerializedName("firmware_version") val firmwareVersion: FirmwareVersion,
        @SerializedName("hardware_revision") val hardwareRevision: Int,
        @SerializedName("category") val category: Int,
        @SerializedName("last_updated") val lastUpdated: LastUpdated,
        @SerializedName("manufacturer_id") val manufacturerId: Int,
        @SerializedName("manufacturing_date") val manufacturingDate: Int,
        @SerializedName("serial_number") val serialNumber: Int,
        @SerializedName("state_of_charge") val stateOfCharge: Int,
        @SerializedName("state_of_charge_estimated") val stateOfChargeEstimated: Int,
        @SerializedName("state_of_charge_from_battery") val stateOfChargeFromBattery: Int,
        @SerializedName("state_of_health") val stateOfHealth: Int,
        @SerializedName("status") val status: Int
    )

    /**
     * This is the same major, minor and bugfix triple as BikeInfo's own firmware fields, but it is
     * non-null and given once per battery.
     */
    data class FirmwareVersion(
        @SerializedName("major") val major: Int,
        @SerializedName("minor") val minor: Int,
        @SerializedName("bugfix") val bugfix: Int
    )

    /** When the values were read: now. */
    data class LastUpdated(
        @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis() / 1000
    )

    /**
     * Build numbers travel as three separate ints, and type is a raw int that nothing here maps to
     * a meaning.
     */
    data class Project(
        @SerializedName("boards") val boards: List<Board>,
        @SerializedName("build_bugfix") val buildBugfix: Int,
        @SerializedName("build_major") val buildMajor: Int,
        @SerializedName("build_minor") val buildMinor: Int,
        @SerializedName("type") val type: Int
    ) {
        data class Board(
            @SerializedName("hardware_rev_id") val hardwareRevId: Int,
            @SerializedName("serial_id") val serialId: Int,
            @SerializedName("type") val type: Int
        )
    }
}
