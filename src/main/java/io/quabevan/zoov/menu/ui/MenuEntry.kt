/*
 * Pairs each menu entry with a string resource for its label and a drawable resource for its icon.
 * Both are resource ids, resolved by whatever draws the entry.
 */
package io.quabevan.zoov.menu.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.quabevan.zoov.menu.R

/**
 * The menu's entries, in the order they are listed.
 */
enum class MenuEntry(@StringRes val title: Int, @DrawableRes val icon: Int) {
    TRIP_HISTORY(R.string.menu_entry_trip_history, R.drawable.menu_ic_trip_history),
    PAYMENT(R.string.menu_entry_payment, R.drawable.menu_ic_payment),
    REFERRAL(R.string.menu_entry_referral, R.drawable.menu_ic_referral),
    MY_SUBSCRIPTION(R.string.menu_entry_my_subscription, R.drawable.menu_ic_my_subscription),
    USER(R.string.menu_entry_user, R.drawable.menu_ic_user),
    LOGOUT(R.string.menu_entry_logout, R.drawable.menu_ic_logout)
}
