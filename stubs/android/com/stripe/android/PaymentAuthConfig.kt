/*
 * Stand-in for Stripe's Android SDK (a billing service that is not rebuilt here): not Stripe's
 * code. Written from the app's callers, with only the members they use.
 */
package com.stripe.android

/**
 * Settings of the card-authentication (3DS) step. The stand-in authenticates without a UI, so
 * it only keeps the configuration that [init] was given.
 */
class PaymentAuthConfig private constructor(
    internal val stripe3ds2Config: Stripe3ds2Config
) {

    class Builder {
        private var stripe3ds2Config: Stripe3ds2Config? = null

        fun set3ds2Config(config: Stripe3ds2Config): Builder = apply { stripe3ds2Config = config }

        fun build(): PaymentAuthConfig =
            PaymentAuthConfig(stripe3ds2Config ?: Stripe3ds2Config.Builder().build())
    }

    class Stripe3ds2Config private constructor(
        internal val timeout: Int,
        internal val uiCustomization: Stripe3ds2UiCustomization
    ) {
        class Builder {
            private var timeout = DEFAULT_TIMEOUT
            private var uiCustomization: Stripe3ds2UiCustomization? = null

            /** Timeout of the authentication, in minutes; must be positive. */
            fun setTimeout(timeout: Int): Builder = apply {
                require(timeout > 0) { "The 3DS timeout must be positive" }
                this.timeout = timeout
            }

            fun setUiCustomization(uiCustomization: Stripe3ds2UiCustomization): Builder = apply {
                this.uiCustomization = uiCustomization
            }

            fun build(): Stripe3ds2Config = Stripe3ds2Config(
                timeout,
                uiCustomization ?: Stripe3ds2UiCustomization.Builder().build()
            )
        }
    }

    /** Look of the authentication screen; the stand-in shows none, so it holds nothing. */
    class Stripe3ds2UiCustomization private constructor() {
        class Builder {
            fun build(): Stripe3ds2UiCustomization = Stripe3ds2UiCustomization()
        }
    }

    companion object {
        private const val DEFAULT_TIMEOUT = 5

        /** The configuration last given to [init]. */
        @Volatile
        internal var current: PaymentAuthConfig? = null
            private set

        @JvmStatic
        fun init(config: PaymentAuthConfig) {
            current = config
        }
    }
}
