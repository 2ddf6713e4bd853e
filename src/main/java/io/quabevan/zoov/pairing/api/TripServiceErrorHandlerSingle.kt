/*
 * Fails the Single chain with the normalised error, so subscribers receive the parsed service
 * error where one exists.
 */
package io.quabevan.zoov.pairing.api

import io.reactivex.Single
import io.reactivex.SingleSource

class TripServiceErrorHandlerSingle<T> : TripServiceErrorHandler<SingleSource<out T>>() {

    override fun onError(throwable: Throwable): SingleSource<out T> {
        return Single.error<T>(throwable)
    }
}
