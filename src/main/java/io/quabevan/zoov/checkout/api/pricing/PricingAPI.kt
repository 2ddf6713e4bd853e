package io.quabevan.zoov.checkout.api.pricing

import io.quabevan.zoov.checkout.api.pricing.model.PricingResponse
import io.reactivex.Single
import retrofit2.http.GET

interface PricingAPI {
    /** The plans on offer (the same call as my subscription's). */
    @GET("pricings")
    fun getPricing(): Single<PricingResponse>
}
