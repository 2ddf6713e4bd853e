package io.quabevan.zoov.core.base

import androidx.fragment.app.Fragment
import io.quabevan.ui.utils.MessageUtils

/**
 * The app's fragments: their messages are shown by the host activity.
 */
open class BaseFragment : Fragment() {

    open fun showErrorMessage(message: String) {
        activity?.let { MessageUtils.showErrorMessage(it, message) }
    }

    open fun showSuccessMessage(message: String) {
        activity?.let { MessageUtils.showSuccessMessage(it, message) }
    }
}
