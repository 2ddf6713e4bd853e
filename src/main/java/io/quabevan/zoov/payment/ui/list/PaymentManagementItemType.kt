/*
 * Models the two kinds of row the payment list can show; each subclass fixes the itemViewType the
 * adapter uses to pick its holder.
 */
package io.quabevan.zoov.payment.ui.list

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.quabevan.zoov.network.model.user.PaymentMethod

sealed class PaymentManagementItemType {

    abstract val itemViewType: Int

    class ItemPaymentMethod(
        val paymentMethod: PaymentMethod,
        val isDefault: Boolean
    ): PaymentManagementItemType() {
        override val itemViewType: Int = ItemViewTypeGlobalIndex.ITEM_PAYMENT_METHOD
    }

    /**
     * The section is passed back to onAddClicked when this button is tapped.
     */
    class ButtonAdd(
        @DrawableRes val icon: Int,
        @StringRes val text: Int,
        val section: PaymentManagementAdapter.Section
    ): PaymentManagementItemType() {
        override val itemViewType: Int = ItemViewTypeGlobalIndex.BUTTON_ADD
    }

}
