package io.quabevan.zoov.network.model.recovery

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.network.model.leasing.LeasingPlace
import java.io.Serializable
import java.util.Date

/**
 * The metadata keys are the ones the app writes through MetadataLeasingBody; their values are sent
 * as the strings "true"/"false", which Gson also reads into a Boolean.
 */
data class LeasingContract (

    @SerializedName("id")
    val id: String,

    @SerializedName("bike_serial_number")
    val bikeSerialNumber: String? = null,

    @SerializedName("bike_name")
    val bikeName: String? = null,

    @SerializedName("created_at")
    val createdAt: Date? = null,

    @SerializedName("ending_at")
    val endingAt: Date? = null,

    @SerializedName("metadata")
    val metadata: Metadata? = null,

    @SerializedName("payment_info")
    val paymentInfo: PaymentInfo? = null,

    @SerializedName("places")
    val places: List<LeasingPlace>? = null

) : Serializable {

    data class Metadata (
        @SerializedName("user_asked_cancel_leasing_contract")
        val leasingCanceled: Boolean? = null,

        @SerializedName("state_of_play_start")
        val stateOfPlayStart: Boolean? = null

    ) : Serializable
}
