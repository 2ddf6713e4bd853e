package io.quabevan.zoov.network.model.leasing

import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point
import java.io.Serializable

/**
 * Callers pass the first six arguments by name and the last two by position, so the parameter
 * order must stay as it is.
 */
data class LeasingPlace (

    @SerializedName("google_place_id")
    val googlePlaceId: String,

    @SerializedName("address_street")
    val addressStreet: String,

    @SerializedName("address_city")
    val addressCity: String,

    @SerializedName("address_full")
    val addressFull: String,

    @SerializedName("point")
    val point: Point,

    @SerializedName("kind")
    val kind: Kind,

    @SerializedName("additional_info")
    val additionalInfo: String? = null,

    @SerializedName("delivery_info")
    val deliveryInfo: String? = null

) : Serializable {

    enum class Kind {
        @SerializedName("delivery_battery")
        DELIVERY_BATTERY,
        @SerializedName("delivery_product")
        DELIVERY_PRODUCT
    }
}
