/*
 * RxJava error function that replaces a failed HTTP response with a parsed TripServiceError and
 * hands the result to the subclass's onError.
 */
package io.quabevan.zoov.menu.api

import com.google.gson.JsonParseException
import io.quabevan.zoov.core.model.ServiceError
import io.reactivex.functions.Function
import retrofit2.HttpException

abstract class TripServiceErrorHandler<T> internal constructor() : Function<Throwable, T> {
    fun getError(throwable: Throwable): Throwable {
        var throwable = throwable
        if (throwable is HttpException) {
            // Only missing or unsuccessful responses are parsed. A null parse result becomes a
            // JsonParseException that wraps the original, and non-HTTP throwables pass through
            // unchanged.
            if ((throwable.response() == null) || !throwable.response()!!.isSuccessful) {
                throwable = (ServiceError.parseErrorFromResponse(
                    throwable.response(),
                    ServiceError.TripServiceError::class.java
                ) ?: JsonParseException("StripeInfo error body is empty", throwable))
            }
        }
        return throwable
    }

    @Throws(Exception::class)
    override fun apply(throwable: Throwable): T {
        return onError(getError(throwable))
    }

    abstract fun onError(throwable: Throwable): T
}
