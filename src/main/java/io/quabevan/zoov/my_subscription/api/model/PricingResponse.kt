/*
 * Gson model of the pricing list response, which maps the "pricings" array to Pricing objects.
 */
package io.quabevan.zoov.my_subscription.api.model

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.my_subscription.model.Pricing

data class PricingResponse(@SerializedName("pricings") val pricing: List<Pricing>)
