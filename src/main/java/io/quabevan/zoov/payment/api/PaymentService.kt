package io.quabevan.zoov.payment.api

import io.quabevan.zoov.core.api.RetrofitClientFactory
import io.quabevan.zoov.core.model.ServiceError
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.payment.api.model.CustomerResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Payment methods of the signed-in user. Requests run on the IO scheduler and answer on the main
 * thread; an HTTP error whose body the backend filled becomes a [ServiceError.UserServiceError],
 * any other error passes unchanged.
 */
object PaymentService {
    private val paymentApi: PaymentAPI =
        RetrofitClientFactory.base.create(PaymentAPI::class.java)

    /**
     * Attaches the Stripe payment method [paymentMethodId] to [userId]'s customer. A non-null
     * secret in the answer means the card still needs authentication.
     */
    fun createPaymentMethod(
        paymentMethodId: String,
        setAsDefault: Boolean,
        userId: String
    ): Single<CustomerResponse> {
        val body = HashMap<String, Any>()
        body["payment_method_id"] = paymentMethodId
        body["set_as_default"] = setAsDefault
        return paymentApi.createPaymentMethod(userId, body).schedule()
    }

    fun getCustomerInfo(): Single<CustomerResponse> =
        forCurrentUser { paymentApi.getCustomer(it) }

    fun deletePaymentMethod(paymentMethodId: String): Single<CustomerResponse> =
        forCurrentUser { paymentApi.deletePaymentMethod(it, paymentMethodId) }

    fun setDefaultPaymentMethod(paymentMethodId: String): Single<CustomerResponse> =
        forCurrentUser { paymentApi.setDefaultPaymentMethod(it, paymentMethodId) }

    /**
     * The user id is read when the request is subscribed; without a signed-in user the Single
     * fails (NullPointerException) instead of throwing at the call.
     */
    private fun forCurrentUser(request: (String) -> Single<CustomerResponse>): Single<CustomerResponse> =
        Single.defer { request(Session.getUserIdFromToken()!!) }.schedule()

    private fun <T> Single<T>.schedule(): Single<T> =
        onErrorResumeNext { Single.error(ServiceError.userError(it)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
