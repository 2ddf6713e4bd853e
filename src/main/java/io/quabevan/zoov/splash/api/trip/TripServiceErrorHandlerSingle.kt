/*
 * Resumes a failed Single by re-emitting the mapped error, so subscribers see the parsed service
 * error.
 */
package io.quabevan.zoov.splash.api.trip

import io.reactivex.Single
import io.reactivex.SingleSource

class TripServiceErrorHandlerSingle<T> : TripServiceErrorHandler<SingleSource<out T>>() {
    override fun onError(error: Throwable): SingleSource<out T> =
        Single.error(error)
}
