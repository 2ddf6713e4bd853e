/*
 * Base mapper for Rx error-resume operators: it converts a raw Throwable into a domain error, then
 * lets a subclass decide how to re-emit it.
 */
package io.quabevan.zoov.splash.api.trip

import com.google.gson.JsonParseException
import io.quabevan.zoov.core.model.ServiceError
import io.reactivex.functions.Function
import retrofit2.HttpException

abstract class TripServiceErrorHandler<T> : Function<Throwable, T> {

    abstract fun onError(error: Throwable): T

    fun getError(throwable: Throwable): Throwable {
        var error: Throwable = throwable
        if (throwable is HttpException) {
            // A null response also counts as unsuccessful, since the safe call gives null, which
            // is not true.
            if (throwable.response()?.isSuccessful != true) {
                // If parsing yields null, a JsonParseException wrapping the HTTP exception is
                // returned instead; non-HTTP throwables pass through unchanged.
                error = ServiceError.parseErrorFromResponse(
                    throwable.response(),
                    ServiceError.TripServiceError::class.java
                )
                    ?: JsonParseException("StripeInfo error body is empty", throwable)
            }
        }
        return error
    }

    /**
     * Subclasses implement only onError; apply always maps through getError first.
     */
    override fun apply(throwable: Throwable): T = onError(getError(throwable))
}
