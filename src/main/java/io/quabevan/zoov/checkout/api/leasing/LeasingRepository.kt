/*
 * Creates leasings on the backend through one Retrofit-built LeasingAPI. createLeasing packs its
 * arguments into a CreateLeasingBody and returns the API's Single, which subscribes on the IO
 * scheduler and delivers on the Android main thread.
 */
package io.quabevan.zoov.checkout.api.leasing

import io.quabevan.zoov.checkout.api.leasing.model.CheckoutMetadata
import io.quabevan.zoov.checkout.api.leasing.model.CreateLeasingBody
import io.quabevan.zoov.checkout.api.leasing.model.CreateLeasingResponse
import io.quabevan.zoov.core.api.RetrofitClientFactory
import io.quabevan.zoov.network.model.leasing.LeasingPlace
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object LeasingRepository {

    /**
     * Built once, when the object is first accessed, from the shared base Retrofit client.
     */
    private val leasingApi: LeasingAPI =
        RetrofitClientFactory.base.create(LeasingAPI::class.java)

    fun createLeasing(
        userId: String,
        pricingId: String,
        paymentMethodId: String,
        places: List<LeasingPlace>,
        metadata: CheckoutMetadata?
    ): Single<CreateLeasingResponse> {
        val body = CreateLeasingBody(userId, pricingId, paymentMethodId, places, metadata)
        // Results and errors both reach the caller on the main thread.
        return leasingApi.createLeasing(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
