/*
 * Gson-mapped leasing metadata; canceled serializes as user_asked_cancel_leasing_contract.
 */
package io.quabevan.zoov.checkout.api.leasing.model

import com.google.gson.annotations.SerializedName

data class CheckoutMetadata(
    @SerializedName("user_asked_cancel_leasing_contract")
    val canceled: String?
)
