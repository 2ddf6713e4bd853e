/*
 * Shows payment management rows in a RecyclerView, built from a fixed list of sealed item types.
 * Each item reports its itemViewType, and onCreateViewHolder picks the matching holder for it.
 * onBindViewHolder then casts the item to the type that holder expects and passes it the listener.
 * Clicks flow back out through PaymentMethodsAdapterListener.
 */
package io.quabevan.zoov.payment.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.payment.ui.list.recyclerview.RecyclerViewHolderButton
import io.quabevan.zoov.payment.ui.list.recyclerview.RecyclerViewHolderItemPaymentMethod

class PaymentManagementAdapter(
    context: Context,
    private val items: List<PaymentManagementItemType>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var layoutInflater = LayoutInflater.from(context)

    /**
     * Read at bind time, so assigning it after rows are bound reaches only rows bound later; while
     * it is null, clicks do nothing.
     */
    var listener: PaymentMethodsAdapterListener? = null

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].itemViewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The casts below rely on getItemViewType and onCreateViewHolder agreeing on the holder
        // for each type; a mismatched item throws ClassCastException.
        when(holder) {
            is RecyclerViewHolderItemPaymentMethod -> {
                holder.onBindViewHolder(item as PaymentManagementItemType.ItemPaymentMethod, listener)
            }
            is RecyclerViewHolderButton ->  {
                item as PaymentManagementItemType.ButtonAdd
                // Passes a bound reference to onAddClicked, or null when no listener is set.
                holder.onBindViewHolder(item, listener?.let { it::onAddClicked })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 2: payment method item, 5: add button
        return when(viewType) {
            ItemViewTypeGlobalIndex.ITEM_PAYMENT_METHOD -> {
                RecyclerViewHolderItemPaymentMethod(layoutInflater, parent)
            }
            ItemViewTypeGlobalIndex.BUTTON_ADD -> {
                RecyclerViewHolderButton(layoutInflater, parent)
            }
            else -> {
                // Any other view type gets the payment method holder.
                RecyclerViewHolderItemPaymentMethod(layoutInflater, parent)
            }
        }
    }

    interface PaymentMethodsAdapterListener {
        fun onAddClicked(section: Section)
        fun onPaymentMethodClicked(item: PaymentManagementItemType.ItemPaymentMethod, view: View)
    }

    enum class Section {
        CARD,
    }

}
