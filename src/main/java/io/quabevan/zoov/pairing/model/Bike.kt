/*
 * Models a bike's status, optional map Point location and availability list, with enums mapping
 * numeric JSON codes to named values through Gson.
 */
package io.quabevan.zoov.pairing.model

import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point
import java.io.Serializable

/**
 * Bike entry object
 */
data class Bike(

    @SerializedName(value = "status")
    var status: Status,

    @SerializedName(value = "location")
    var location: Point? = null,

    @SerializedName(value = "availabilities")
    var availabilities: List<Availability>?

) : Serializable {

    /**
     * Gson matches each JSON code, string or number, to a constant; e.g. 3 becomes IN_USE.
     */
    enum class Status {

        @SerializedName(value = "0")
        UNDEFINED,

        @SerializedName(value = "1")
        AVAILABLE,

        @SerializedName(value = "2")
        BOOKED,

        @SerializedName(value = "3")
        IN_USE,

        @SerializedName(value = "4")
        PAUSED,

        @SerializedName(value = "5")
        LEASED;

    }

    /**
     * Codes restart at 0 here: 0 means sharing, unrelated to Status.UNDEFINED.
     */
    enum class Availability {

        @SerializedName(value = "0")
        AVAILABLE_FOR_SHARING,

        @SerializedName(value = "1")
        AVAILABLE_FOR_LEASING;

    }

}
