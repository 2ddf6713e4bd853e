/*
 * Stand-in for Stripe's Android SDK (a billing service that is not rebuilt here): not Stripe's
 * code. Written from the app's callers, with only the members they use.
 */
package com.stripe.android.model

/**
 * What confirming a payment intent needs: the intent's client secret and the payment method to
 * charge.
 */
class ConfirmPaymentIntentParams private constructor(
    internal val paymentMethodId: String,
    internal val clientSecret: String
) {
    companion object {
        @JvmStatic
        fun createWithPaymentMethodId(
            paymentMethodId: String,
            clientSecret: String
        ): ConfirmPaymentIntentParams = ConfirmPaymentIntentParams(paymentMethodId, clientSecret)
    }
}
