/*
 * Stand-in for Stripe's Android SDK (a billing service that is not rebuilt here): not Stripe's
 * code. Written from the app's callers, with only the members they use.
 */
package com.stripe.android.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.stripe.android.model.PaymentMethodCreateParams

/**
 * A card entry row of three fields, in this order: card number, expiry ("MM/YY"), CVC. The
 * stand-in has no postal code field.
 */
class CardInputWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val cardNumberField = field("Card number", InputType.TYPE_CLASS_NUMBER, 2f)
    private val expiryField = field("MM/YY", InputType.TYPE_CLASS_DATETIME, 1f)
    private val cvcField =
        field("CVC", InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD, 1f)

    private var postalCodeEnabled = true

    init {
        orientation = HORIZONTAL
        addView(cardNumberField)
        addView(expiryField)
        addView(cvcField)
    }

    /**
     * The typed card, or null unless all three fields are valid (Luhn-valid number of 13-19
     * digits, a month that is not over, a CVC of 3-4 digits).
     */
    val paymentMethodCreateParams: PaymentMethodCreateParams?
        get() = PaymentMethodCreateParams.fromCard(
            cardNumberField.text.toString(),
            expiryField.text.toString(),
            cvcField.text.toString()
        )

    /** Kept only as a setting: the stand-in never asks for a postal code. */
    fun setPostalCodeEnabled(isEnabled: Boolean) {
        postalCodeEnabled = isEnabled
    }

    private fun field(hint: String, type: Int, weight: Float) = EditText(context).apply {
        this.hint = hint
        contentDescription = hint
        inputType = type
        isSingleLine = true
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, weight)
    }
}
