package io.quabevan.zoov.checkout.api.leasing

import io.quabevan.zoov.checkout.api.leasing.model.CreateLeasingBody
import io.quabevan.zoov.checkout.api.leasing.model.CreateLeasingResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface LeasingAPI {
    /** Creates the user's leasing contract; "payment_info" comes back while its payment needs confirming. */
    @POST("leasing_contracts")
    fun createLeasing(@Body body: CreateLeasingBody): Single<CreateLeasingResponse>
}
