/*
 * Stand-in for Stripe's Android SDK (a billing service that is not rebuilt here): not Stripe's
 * code. Written from the app's callers, with only the members they use.
 */
package com.stripe.android.model

/**
 * A setup intent after its authentication: [lastSetupError] is set when it failed.
 */
class SetupIntent internal constructor(
    val id: String?,
    override val status: StripeIntent.Status?,
    val lastSetupError: Error?
) : StripeIntent {

    class Error internal constructor(val message: String?)
}
