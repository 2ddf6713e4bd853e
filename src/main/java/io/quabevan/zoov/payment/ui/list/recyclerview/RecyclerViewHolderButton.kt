/*
 * Inflates and binds the add button row: it sets the label from a string resource and makes the
 * card call the add handler with the item's section.
 */
package io.quabevan.zoov.payment.ui.list.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import io.quabevan.zoov.payment.R
import io.quabevan.zoov.payment.ui.list.PaymentManagementAdapter
import io.quabevan.zoov.payment.ui.list.PaymentManagementItemType
import kotlin.reflect.KFunction

internal class RecyclerViewHolderButton(
    inflater: LayoutInflater,
    parent: ViewGroup
): RecyclerView.ViewHolder(
    inflater.inflate(
        R.layout.list_view_base_button,
        parent,
        false
    )
) {

    private val textView: TextView
    private val cardView: MaterialCardView

    init {
        textView = itemView.findViewById(R.id.list_view_base_button_textView)
        cardView = itemView.findViewById(R.id.materialCardView)
    }

    /**
     * handleClick arrives as a KFunction, so at click time it is cast to a function taking one
     * Section; a null handler makes the tap do nothing. Each bind replaces the card's earlier
     * click listener.
     */
    fun onBindViewHolder(item: PaymentManagementItemType.ButtonAdd, handleClick: KFunction<Unit>?) {
        textView.text = itemView.context.getString(item.text)
        cardView.setOnClickListener {
            @Suppress("UNCHECKED_CAST")
            handleClick?.let { (it as (PaymentManagementAdapter.Section) -> Unit).invoke(item.section) }
        }
    }
}
