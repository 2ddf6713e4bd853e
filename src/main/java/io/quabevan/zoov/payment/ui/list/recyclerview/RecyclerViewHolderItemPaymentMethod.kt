/*
 * Inflates and binds one saved payment method row. Binding picks a label and logo by card brand
 * and writes the expiry date. It outlines the card in the primary color when the method is the
 * default. Taps are forwarded to the adapter listener with the item and the row view.
 */
package io.quabevan.zoov.payment.ui.list.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import io.quabevan.zoov.network.model.user.PaymentMethod
import io.quabevan.zoov.payment.R
import io.quabevan.zoov.payment.ui.list.PaymentManagementAdapter
import io.quabevan.zoov.payment.ui.list.PaymentManagementItemType

internal class RecyclerViewHolderItemPaymentMethod(
    inflater: LayoutInflater,
    parent: ViewGroup
): RecyclerView.ViewHolder(
    inflater.inflate(
        R.layout.list_view_card_item,
        parent,
        false
    )
) {

    private val imageView: ImageView
    private val cardNumberText: TextView
    private val cardDateText: TextView
    private val rootView: MaterialCardView

    init {
         imageView = itemView.findViewById(R.id.list_payment_method_imageView)
         cardNumberText = itemView.findViewById(R.id.list_payment_method_textViewCardNumber)
        cardDateText = itemView.findViewById(R.id.list_payment_method_textViewCardDate)
        rootView = itemView.findViewById(R.id.materialCardView)
    }

    fun onBindViewHolder(item: PaymentManagementItemType.ItemPaymentMethod, listener: PaymentManagementAdapter.PaymentMethodsAdapterListener?) {
        val paymentMethod = item.paymentMethod
        // The when sets the label text as a side effect and yields the drawable for the logo;
        // unlisted brands get a generic label and 0.
        val imageResourceId = when (paymentMethod.brand) {
            PaymentMethod.CardProvider.VISA -> {
                cardNumberText.text = "Visa **** ${paymentMethod.last4}"
                R.drawable.card_visa
            }
            PaymentMethod.CardProvider.MASTERCARD -> {
                cardNumberText.text = "Mastercard **** ${paymentMethod.last4}"
                R.drawable.card_mastercard
            }
            PaymentMethod.CardProvider.AMERICAN_EXPRESS -> {
                cardNumberText.text = "American Express **** ${paymentMethod.last4}"
                com.stripe.android.R.drawable.stripe_ic_amex
            }
            else -> {
                cardNumberText.text = "Carte **** ${paymentMethod.last4}"
                0
            }
        }
        // A resource id of 0 leaves the ImageView with no drawable.
        imageView.setImageResource(imageResourceId)
        // %02d pads to at least two digits without cutting any: month 3 and year 27 give 03/27,
        // while a year of 2027 would give 03/2027.
        cardDateText.text = String.format("%02d/%02d", paymentMethod.expirationMonth, paymentMethod.expirationYear)
        // Both branches set a stroke color so a recycled view does not keep the previous row's
        // highlight.
        if (item.isDefault) {
            rootView.setStrokeColor(ContextCompat.getColorStateList(imageView.context, R.color.primary))
        } else if (!item.isDefault) {
            rootView.setStrokeColor(ContextCompat.getColorStateList(imageView.context, R.color.white))
        }
        // Each bind replaces the click listener, so taps report the item last bound to this
        // holder.
        itemView.setOnClickListener { listener?.onPaymentMethodClicked(item, itemView) }
    }
}
