package io.quabevan.zoov.payment.api.model

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.payment.model.Customer

/**
 * Response that returns a Customer
 */

data class CustomerResponse(
    @SerializedName("customer")
    val customer: Customer?,

    @SerializedName("secret")
    var secret: String?
)
