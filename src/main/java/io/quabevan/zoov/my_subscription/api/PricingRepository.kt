/*
 * Wraps a Retrofit-built PricingAPI with RxJava so that each call does its network work on the IO
 * scheduler and delivers its result or error on the Android main thread. The object holds one
 * shared service instance and no other state.
 */
package io.quabevan.zoov.my_subscription.api

import io.quabevan.zoov.core.api.RetrofitClientFactory
import io.quabevan.zoov.my_subscription.api.model.PricingResponse
import io.quabevan.zoov.network.model.leasing.MetadataLeasingBody
import io.quabevan.zoov.network.model.recovery.LeasingContract
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object PricingRepository {

    /**
     * Created once, when the object is first used, from the shared base Retrofit client.
     */
    private var pricingApi: PricingAPI = RetrofitClientFactory.base.create(PricingAPI::class.java)

    fun getPricing(): Single<PricingResponse> = pricingApi.getPricing().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun getLeasingContract(leasingContractId: String): Single<LeasingContract> = pricingApi.getLeasingContract(leasingContractId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun changeCancelStatus(leasingId: String, status: String): Completable {
        // The cancel request is sent as a metadata key/value pair, with the caller's status string
        // as the value.
        val metadata = MetadataLeasingBody("user_asked_cancel_leasing_contract", status)
        return pricingApi.changeCancelStatus(leasingId, metadata).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
