package io.quabevan.zoov.user.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.withStyledAttributes
import androidx.core.view.isVisible
import io.quabevan.zoov.user.R

/**
 * A row of the account: the field's label (attribute fieldLabel), its value and, when the field
 * can be edited, the mark that a tap opens its editor.
 */
class UserFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val valueView: TextView
    private val editView: TextView

    /** A field that can't be edited shows no edit mark and takes no taps. */
    var isEditable: Boolean = true
        set(value) {
            field = value
            editView.isVisible = value
            isEnabled = value
        }

    init {
        inflate(context, R.layout.view_user_field, this)
        valueView = findViewById(R.id.userFieldValue)
        editView = findViewById(R.id.userFieldEdit)
        context.withStyledAttributes(attrs, R.styleable.UserFieldView) {
            findViewById<TextView>(R.id.userFieldLabel).text = getString(R.styleable.UserFieldView_fieldLabel)
        }
    }

    fun setValueText(text: String) {
        valueView.text = text
    }
}
