package io.quabevan.zoov.zendesk.model

import androidx.annotation.StringRes
import java.io.Serializable

/** A part or problem that a report can name: its label, the tag it adds, and whether it is chosen. */
class ReportItem(@StringRes val nameId: Int, val tag: String, var isSelected: Boolean) : Serializable {

    fun toggle() {
        isSelected = !isSelected
    }
}
