/*
 * Stand-in for Stripe's Android SDK (a billing service that is not rebuilt here): not Stripe's
 * code. Written from the app's callers, with only the members they use.
 */
package com.stripe.android.model

/**
 * A payment method created by the stand-in: its id is "pm_" followed by a random id, with the
 * card it was made from (without its full number).
 */
class PaymentMethod internal constructor(val id: String?, val card: Card? = null) {

    /** [brand] as Stripe names it: "visa", "mastercard", "amex" or "unknown". */
    class Card internal constructor(
        val brand: String,
        val last4: String,
        val expiryMonth: Int,
        val expiryYear: Int
    )
}
