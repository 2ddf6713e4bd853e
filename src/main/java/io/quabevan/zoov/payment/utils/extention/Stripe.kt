package io.quabevan.zoov.payment.utils.extention

import android.content.Context
import androidx.fragment.app.Fragment
import com.stripe.android.PaymentAuthConfig
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import io.quabevan.zoov.payment.R

/**
 * A Stripe client with the app's publishable key (string resource stripe_publishable_key).
 */
fun Context.getStripe(): Stripe =
    Stripe(applicationContext ?: this, getString(R.string.stripe_publishable_key))

/** Requires the fragment to be attached. */
fun Fragment.getStripe(): Stripe = requireContext().getStripe()

/** Requires the fragment to be attached. (JVM name set apart from [getStripe].) */
@get:JvmName("stripeOf")
val Fragment.stripe: Stripe
    get() = getStripe()

/** Look of Stripe's card-authentication (3DS) screen: Stripe's default. */
val stripePaymentAuthConfig: PaymentAuthConfig.Stripe3ds2UiCustomization
    get() = PaymentAuthConfig.Stripe3ds2UiCustomization.Builder().build()

/**
 * Confirms the payment intent of [clientSecret] with [paymentMethodId]. The result comes back
 * through the fragment's onActivityResult, to be read with `stripe.onPaymentResult`.
 */
fun confirmPayment(fragment: Fragment, paymentMethodId: String, clientSecret: String) {
    fragment.stripe.confirmPayment(
        fragment,
        ConfirmPaymentIntentParams.createWithPaymentMethodId(paymentMethodId, clientSecret)
    )
}

/** [confirmPayment] for this fragment. (JVM name set apart from the three-argument form.) */
@JvmName("confirmPaymentFor")
fun Fragment.confirmPayment(paymentMethodId: String, clientSecret: String) =
    confirmPayment(this, paymentMethodId, clientSecret)
