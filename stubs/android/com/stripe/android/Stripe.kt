/*
 * Stand-in for Stripe's Android SDK (a billing service that is not rebuilt here): not Stripe's
 * code. Written from the app's callers, with only the members they use.
 */
package com.stripe.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.SetupIntent
import com.stripe.android.model.StripeIntent
import java.security.SecureRandom

/**
 * Client of the stand-in payment service. Answers come asynchronously on the main thread.
 *
 * - [createPaymentMethod] answers a new payment method "pm_<random id>" for a checked card, and
 *   keeps it as Stripe's servers do: [retrievePaymentMethod] gives it back by id (the stand-in
 *   backend reads its card there, as the real backend asks Stripe).
 * - [handleNextActionForSetupIntent] and [confirmPayment] run the card authentication / payment
 *   confirmation without a UI: as the real flow would, the result comes back to the fragment's
 *   onActivityResult (request codes [REQUEST_CODE_SETUP] / [REQUEST_CODE_PAYMENT]), where
 *   [onSetupResult] / [onPaymentResult] read it.
 * - The confirmation fails (status RequiresPaymentMethod, unpaid) unless a test has set
 *   [confirmsAuthentication]; then it succeeds. Nothing in the app sets it.
 */
class Stripe(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val publishableKey: String
) {

    fun createPaymentMethod(
        paymentMethodCreateParams: PaymentMethodCreateParams,
        callback: ApiResultCallback<PaymentMethod>
    ) {
        val error = when {
            !publishableKey.startsWith("pk_") ->
                IllegalStateException("Invalid publishable key: it must start with \"pk_\"")
            !paymentMethodCreateParams.isUnexpired() ->
                IllegalArgumentException("The card has expired")
            else -> null
        }
        post {
            if (error != null) callback.onError(error)
            else callback.onSuccess(
                PaymentMethod("pm_" + randomId(), paymentMethodCreateParams.card())
                    .also { created[it.id!!] = it }
            )
        }
    }

    /** Starts the authentication of the setup intent of [clientSecret] for [fragment]. */
    fun handleNextActionForSetupIntent(fragment: Fragment, clientSecret: String) {
        deliverResult(
            fragment,
            REQUEST_CODE_SETUP,
            Intent().putExtra(EXTRA_CLIENT_SECRET, clientSecret)
        )
    }

    /** Confirms the payment intent of [params] for [fragment]. */
    fun confirmPayment(fragment: Fragment, params: ConfirmPaymentIntentParams) {
        deliverResult(
            fragment,
            REQUEST_CODE_PAYMENT,
            Intent()
                .putExtra(EXTRA_CLIENT_SECRET, params.clientSecret)
                .putExtra(EXTRA_PAYMENT_METHOD_ID, params.paymentMethodId)
        )
    }

    /**
     * Reads a setup authentication result. False when [requestCode] is not the stand-in's setup
     * request (the callback is then not called).
     */
    fun onSetupResult(
        requestCode: Int,
        data: Intent?,
        callback: ApiResultCallback<SetupIntentResult>
    ): Boolean {
        if (requestCode != REQUEST_CODE_SETUP || data == null) return false
        val clientSecret = data.getStringExtra(EXTRA_CLIENT_SECRET)
        post {
            if (clientSecret.isNullOrBlank()) {
                callback.onError(IllegalArgumentException("The setup intent has no client secret"))
                return@post
            }
            val succeeded = confirmsAuthentication
            val intent = SetupIntent(
                intentId(clientSecret),
                if (succeeded) StripeIntent.Status.Succeeded
                else StripeIntent.Status.RequiresPaymentMethod,
                if (succeeded) null else SetupIntent.Error(AUTHENTICATION_FAILED)
            )
            callback.onSuccess(SetupIntentResult(intent, outcome(succeeded)))
        }
        return true
    }

    /**
     * Reads a payment confirmation result. False when [requestCode] is not the stand-in's
     * payment request (the callback is then not called).
     */
    fun onPaymentResult(
        requestCode: Int,
        data: Intent?,
        callback: ApiResultCallback<PaymentIntentResult>
    ): Boolean {
        if (requestCode != REQUEST_CODE_PAYMENT || data == null) return false
        val clientSecret = data.getStringExtra(EXTRA_CLIENT_SECRET)
        val paymentMethodId = data.getStringExtra(EXTRA_PAYMENT_METHOD_ID)
        post {
            if (clientSecret.isNullOrBlank()) {
                callback.onError(IllegalArgumentException("The payment intent has no client secret"))
                return@post
            }
            val succeeded = confirmsAuthentication
            val intent = PaymentIntent(
                intentId(clientSecret),
                if (succeeded) StripeIntent.Status.Succeeded
                else StripeIntent.Status.RequiresPaymentMethod,
                paymentMethodId?.let { PaymentMethod(it) }
            )
            callback.onSuccess(PaymentIntentResult(intent, outcome(succeeded)))
        }
        return true
    }

    /**
     * Hands [data] to the fragment's onActivityResult, as the end of the authentication screen
     * would; dropped if the fragment is no longer added by then.
     */
    @Suppress("DEPRECATION")
    private fun deliverResult(fragment: Fragment, requestCode: Int, data: Intent) {
        post {
            if (fragment.isAdded) fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
        }
    }

    private fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }

    companion object {
        /**
         * Test switch: when true, setup and payment confirmations succeed; when false (the
         * default) they fail with status RequiresPaymentMethod. Only tests set it.
         */
        @JvmStatic
        @Volatile
        var confirmsAuthentication: Boolean = false

        private val created = java.util.concurrent.ConcurrentHashMap<String, PaymentMethod>()

        /** A payment method that a stand-in client created, else null. */
        @JvmStatic
        fun retrievePaymentMethod(id: String): PaymentMethod? = created[id]

        const val OUTCOME_SUCCEEDED = 1
        const val OUTCOME_FAILED = 2

        /** Request codes of the stand-in's results; both fit the 16 bits a fragment allows. */
        const val REQUEST_CODE_PAYMENT = 50000
        const val REQUEST_CODE_SETUP = 50001

        private const val EXTRA_CLIENT_SECRET = "com.stripe.android.stand_in.client_secret"
        private const val EXTRA_PAYMENT_METHOD_ID = "com.stripe.android.stand_in.payment_method_id"
        private const val AUTHENTICATION_FAILED = "The card could not be authenticated."
        private const val ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        private val random = SecureRandom()

        private fun randomId(): String =
            (1..24).map { ID_CHARS[random.nextInt(ID_CHARS.length)] }.joinToString("")

        /** An intent's id is its client secret up to "_secret_". */
        private fun intentId(clientSecret: String): String =
            clientSecret.substringBefore("_secret_")

        private fun outcome(succeeded: Boolean) = if (succeeded) OUTCOME_SUCCEEDED else OUTCOME_FAILED
    }
}
