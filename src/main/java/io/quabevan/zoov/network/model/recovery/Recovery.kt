/*
 * Recovery bundles an optional estimate, booking and ended trip with the user, the customer,
 * payment info and leasing contracts, all read by Gson under their SerializedName keys.
 */
package io.quabevan.zoov.network.model.recovery

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.network.model.trip.Booking
import io.quabevan.zoov.network.model.trip.Estimate
import io.quabevan.zoov.network.model.trip.TripEnded
import io.quabevan.zoov.network.model.user.User
import java.io.Serializable

/**
 * customer and contracts are nullable but have no default, so constructor callers must pass them,
 * even as null.
 */
data class Recovery (

    @SerializedName("estimation")
    val estimation: Estimate? = null,

    @SerializedName("booking")
    val booking: Booking? = null,

    @SerializedName("trip")
    val trip: TripEnded? = null,

    @SerializedName("user")
    var user: User,

    @SerializedName("customer")
    var customer: User.Customer?,

    @SerializedName("payment_info")
    var paymentInfo: PaymentInfo? = null,

    @SerializedName("leasing_contracts")
    var contracts: List<LeasingContract>?

) : Serializable
