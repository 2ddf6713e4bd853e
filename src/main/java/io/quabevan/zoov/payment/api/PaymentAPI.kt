package io.quabevan.zoov.payment.api

import io.quabevan.zoov.payment.api.model.CustomerResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The user's payment customer on the backend. Every call answers the customer as it is after
 * the call.
 */
interface PaymentAPI {
    /** Body: {"payment_method_id", "set_as_default"}. */
    @POST("users/{id}/payment_methods")
    fun createPaymentMethod(
        @Path("id") userId: String,
        @Body body: HashMap<String, Any>
    ): Single<CustomerResponse>

    @GET("users/{id}/customer")
    fun getCustomer(@Path("id") userId: String): Single<CustomerResponse>

    @DELETE("users/{id}/payment_methods/{pmId}")
    fun deletePaymentMethod(
        @Path("id") userId: String,
        @Path("pmId") paymentMethodId: String
    ): Single<CustomerResponse>

    @PUT("users/{id}/payment_methods/{pmId}/default")
    fun setDefaultPaymentMethod(
        @Path("id") userId: String,
        @Path("pmId") paymentMethodId: String
    ): Single<CustomerResponse>
}
