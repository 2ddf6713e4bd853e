/*
 * Gson-mapped reply to creating a leasing; both the id and the payment info may be null.
 */
package io.quabevan.zoov.checkout.api.leasing.model

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.payment.PaymentInfo

data class CreateLeasingResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("payment_info")
    val paymentInfo: PaymentInfo?
)
