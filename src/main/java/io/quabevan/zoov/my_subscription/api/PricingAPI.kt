/*
 * Retrofit interface for the subscription screen: it fetches the plans on offer, reads one leasing
 * contract by id and writes a metadata entry on a contract.
 */
package io.quabevan.zoov.my_subscription.api

import io.quabevan.zoov.my_subscription.api.model.PricingResponse
import io.quabevan.zoov.network.model.leasing.MetadataLeasingBody
import io.quabevan.zoov.network.model.recovery.LeasingContract
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface PricingAPI {
    /** The plans on offer. */
    @GET("pricings")
    fun getPricing(): Single<PricingResponse>

    /**
     * Returns the contract whose metadata changeCancelStatus writes; both calls address it by the
     * same leasing_contracts/{id} path.
     */
    @GET("leasing_contracts/{id}")
    fun getLeasingContract(@Path("id") leasingContractId: String): Single<LeasingContract>

    /** Sets one metadata entry {"key", "value"} of the leasing contract. */
    @PUT("leasing_contracts/{id}/metadata")
    fun changeCancelStatus(@Path("id") leasingId: String, @Body body: MetadataLeasingBody): Completable
}
