/*
 * JSON request body for creating a leasing, serialized by Gson with snake_case keys. Metadata may
 * be null.
 */
package io.quabevan.zoov.checkout.api.leasing.model

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.network.model.leasing.LeasingPlace

data class CreateLeasingBody(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("pricing_id")
    val pricingId: String,
    @SerializedName("payment_method_id")
    val paymentMethodId: String,
    @SerializedName("places")
    val places: List<LeasingPlace>,
    @SerializedName("metadata")
    val metadata: CheckoutMetadata?
)
