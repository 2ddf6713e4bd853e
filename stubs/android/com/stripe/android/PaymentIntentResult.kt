/*
 * Stand-in for Stripe's Android SDK (a billing service that is not rebuilt here): not Stripe's
 * code. Written from the app's callers, with only the members they use.
 */
package com.stripe.android

import com.stripe.android.model.PaymentIntent

/**
 * Result of a payment-intent confirmation. [outcome] is [Stripe.OUTCOME_SUCCEEDED] or
 * [Stripe.OUTCOME_FAILED].
 */
class PaymentIntentResult internal constructor(
    val intent: PaymentIntent,
    val outcome: Int
)
