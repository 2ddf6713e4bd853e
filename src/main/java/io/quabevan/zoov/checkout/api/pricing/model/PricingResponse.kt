/*
 * Gson model for the pricing reply, whose JSON key "pricings" fills pricing.
 */
package io.quabevan.zoov.checkout.api.pricing.model

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.checkout.model.Pricing

data class PricingResponse(
    @SerializedName("pricings")
    val pricing: List<Pricing>
)
