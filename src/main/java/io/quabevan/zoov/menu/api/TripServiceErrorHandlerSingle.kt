/*
 * Specialises the trip error handler for Single chains by re-emitting the mapped error as a failed
 * Single.
 */
package io.quabevan.zoov.menu.api

import io.reactivex.Single
import io.reactivex.SingleSource

internal class TripServiceErrorHandlerSingle<T> : TripServiceErrorHandler<SingleSource<out T>>() {
    override fun onError(error: Throwable): SingleSource<out T> {
        return Single.error<T>(error)
    }
}
