/*
 * Stand-in for Stripe's Android SDK (a billing service that is not rebuilt here): not Stripe's
 * code. Written from the app's callers, with only the members they use.
 */
package com.stripe.android.model

/**
 * A payment intent after its confirmation, with the payment method it was confirmed with.
 */
class PaymentIntent internal constructor(
    val id: String?,
    override val status: StripeIntent.Status?,
    val paymentMethod: PaymentMethod?
) : StripeIntent
