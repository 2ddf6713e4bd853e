/*
 * Bike record read from JSON. Only serialNumber is required, and every other field defaults to
 * null. Bike and its nested Battery both implement Serializable.
 */
package io.quabevan.zoov.network.model.recovery

import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point
import java.io.Serializable

/**
 * product holds the number of a device.control.Ctrl.product value (e.g. PRODUCT_ZOOV02 is 2).
 */
data class Bike (

    @SerializedName("serial_number")
    val serialNumber: Int,

    @SerializedName("location")
    val location: Point? = null,

    @SerializedName("product")
    val product: Int? = null,

    @SerializedName("battery_community")
    val batteryCommunity: Battery? = null,

    @SerializedName("area_id")
    val areaId: String? = null,

    @SerializedName("required_role")
    val requiredRole: String? = null

) : Serializable {

    /**
     * Wraps the state of charge in its own object, matching the JSON nesting
     * battery_community.state_of_charge; a missing value stays null.
     */
    data class Battery (
        @SerializedName("state_of_charge")
        val stateOfCharge: Int? = null

    ) : Serializable
}
