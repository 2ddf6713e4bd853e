/*
 * Defines integer codes for list item view types, with one shared instance; the codes are distinct
 * but not contiguous, since 3 is skipped.
 */
package io.quabevan.zoov.payment.ui.list;

import org.jetbrains.annotations.NotNull;

public final class ItemViewTypeGlobalIndex {
    @NotNull
    public static final ItemViewTypeGlobalIndex INSTANCE=new ItemViewTypeGlobalIndex();

    public static final int HEADER=1;
    public static final int ITEM_PAYMENT_METHOD=2;
    public static final int ITEM_DISCOUNT=4;
    public static final int BUTTON_ADD=5;
    public static final int SIMPLE_TEXT=6;
    public static final int HEADER_WITH_ADD=7;
}
