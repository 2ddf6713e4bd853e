/*
 * Hides or shows the soft keyboard for a view, as extensions and as plain functions.
 */
package io.quabevan.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.hideKeyBoard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    // The input method shows itself for the focused view, so focus is taken first.
    requestFocus()
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * A plain function with the same View parameter has the same JVM signature as the extension, so
 * these names keep the two apart.
 */
@JvmName("hideKeyBoardOf")
fun hideKeyBoard(view: View) = view.hideKeyBoard()

@JvmName("showKeyboardOf")
fun showKeyboard(view: View) = view.showKeyboard()
