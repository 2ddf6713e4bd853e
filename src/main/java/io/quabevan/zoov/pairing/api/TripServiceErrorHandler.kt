/*
 * Acts as an RxJava Function<Throwable, T>: apply first normalises the error through getError and
 * then hands it to the subclass's onError. An unsuccessful HTTP response is turned into a parsed
 * TripServiceError.
 */
package io.quabevan.zoov.pairing.api

import com.google.gson.JsonParseException
import io.quabevan.zoov.core.model.ServiceError
import io.reactivex.functions.Function
import retrofit2.HttpException

abstract class TripServiceErrorHandler<T : Any> : Function<Throwable, T> {

    fun getError(throwable: Throwable): Throwable {
        var error: Throwable = throwable

        if (throwable is HttpException) {
            // A missing response also counts as unsuccessful, because null == true is false.
            val unsuccessful = !(throwable.response()?.isSuccessful == true)
            if (unsuccessful) {
                val errResp: ServiceError.TripServiceError? = ServiceError.parseErrorFromResponse(throwable.response(),
                        ServiceError.TripServiceError::class.java)
                // If the body cannot be parsed, a JsonParseException is used instead, with the
                // original HttpException as its cause.
                error = errResp ?: JsonParseException("StripeInfo error body is empty", throwable)
            }
        }
        return error
    }

    @Throws(Exception::class)
    override fun apply(throwable: Throwable): T {
        return onError(getError(throwable))
    }

    abstract fun onError(throwable: Throwable): T
}
