/*
 * Stand-in for Stripe's Android SDK (a billing service that is not rebuilt here): not Stripe's
 * code. Written from the app's callers, with only the members they use.
 */
package com.stripe.android

import com.stripe.android.model.SetupIntent

/**
 * Result of a setup-intent authentication. [outcome] is [Stripe.OUTCOME_SUCCEEDED] or
 * [Stripe.OUTCOME_FAILED].
 */
class SetupIntentResult internal constructor(
    val intent: SetupIntent,
    val outcome: Int
)
