/*
 * Stand-in for Stripe's Android SDK (a billing service that is not rebuilt here): not Stripe's
 * code. Written from the app's callers, with only the members they use.
 */
package com.stripe.android.model

import java.util.Calendar

/**
 * A card typed into the card widget, already checked: the number passes the Luhn check with
 * 13-19 digits, the expiry is a month that is not over, the CVC has 3 or 4 digits.
 */
class PaymentMethodCreateParams private constructor(
    internal val number: String,
    internal val expiryMonth: Int,
    internal val expiryYear: Int,
    internal val cvc: String
) {

    /** True while the card's expiry month is not over at [now]. */
    internal fun isUnexpired(now: Calendar = Calendar.getInstance()): Boolean =
        isUnexpired(expiryMonth, expiryYear, now)

    /** The card as Stripe keeps it: its brand (from the number's first digits) and last 4 digits. */
    internal fun card(): PaymentMethod.Card =
        PaymentMethod.Card(brand(number), number.takeLast(4), expiryMonth, expiryYear)

    internal companion object {
        private val EXPIRY = Regex("""^\s*(\d{1,2})\s*/?\s*(\d{2})\s*$""")

        /**
         * The parameters of the card, or null when one of the three fields is not valid.
         * Spaces and dashes in the number are ignored; the expiry reads "MM/YY" (or "MMYY").
         */
        fun fromCard(
            number: String,
            expiry: String,
            cvc: String,
            now: Calendar = Calendar.getInstance()
        ): PaymentMethodCreateParams? {
            val digits = number.replace(" ", "").replace("-", "")
            if (!isValidNumber(digits)) return null
            val match = EXPIRY.matchEntire(expiry) ?: return null
            val month = match.groupValues[1].toInt()
            val year = 2000 + match.groupValues[2].toInt()
            if (month !in 1..12 || !isUnexpired(month, year, now)) return null
            val code = cvc.trim()
            if (code.length !in 3..4 || !code.all { it in '0'..'9' }) return null
            return PaymentMethodCreateParams(digits, month, year, code)
        }

        fun isValidNumber(digits: String): Boolean {
            if (digits.length !in 13..19 || !digits.all { it in '0'..'9' }) return false
            // Luhn: from the right, every second digit is doubled (minus 9 above 9); the sum
            // must be a multiple of 10.
            var sum = 0
            digits.reversed().forEachIndexed { index, c ->
                var d = c - '0'
                if (index % 2 == 1) {
                    d *= 2
                    if (d > 9) d -= 9
                }
                sum += d
            }
            return sum % 10 == 0
        }

        private fun brand(digits: String): String = when {
            digits.startsWith("4") -> "visa"
            digits.take(2).toInt() in 51..55 || digits.take(4).toInt() in 2221..2720 -> "mastercard"
            digits.startsWith("34") || digits.startsWith("37") -> "amex"
            else -> "unknown"
        }

        private fun isUnexpired(month: Int, year: Int, now: Calendar): Boolean {
            val currentYear = now.get(Calendar.YEAR)
            val currentMonth = now.get(Calendar.MONTH) + 1
            return year > currentYear || (year == currentYear && month >= currentMonth)
        }
    }
}
