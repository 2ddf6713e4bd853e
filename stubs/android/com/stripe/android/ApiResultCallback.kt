/*
 * Stand-in for Stripe's Android SDK (a billing service that is not rebuilt here): not Stripe's
 * code. Written from the app's callers, with only the members they use.
 */
package com.stripe.android

/**
 * Receives the answer of an asynchronous stand-in call, always on the main thread.
 */
interface ApiResultCallback<in R> {
    fun onSuccess(result: R)

    fun onError(e: Exception)
}
