/*
 * Stand-in for Stripe's Android SDK (a billing service that is not rebuilt here): not Stripe's
 * code. Written from the app's callers, with only the members they use.
 */
package com.stripe.android.model

/**
 * A setup or payment intent, as the stand-in answers it after a confirmation.
 */
interface StripeIntent {
    val status: Status?

    enum class Status {
        /** The confirmation failed; another payment method is needed. */
        RequiresPaymentMethod,
        Processing,
        Succeeded
    }
}
