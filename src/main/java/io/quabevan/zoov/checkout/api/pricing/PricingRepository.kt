/*
 * Fetches the pricing list through an API proxy created once, when this object is first used. The
 * request runs on the IO scheduler, and the result or error arrives on the Android main thread.
 */
package io.quabevan.zoov.checkout.api.pricing

import io.quabevan.zoov.checkout.api.pricing.model.PricingResponse
import io.quabevan.zoov.core.api.RetrofitClientFactory
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object PricingRepository {

    private var pricingAPI: PricingAPI = RetrofitClientFactory.base.create(PricingAPI::class.java)

    fun getPricing(): Single<PricingResponse> {
        return pricingAPI
            .getPricing()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
