package io.quabevan.utils

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import io.quabevan.zoov.R

/**
 * Sets the text and paints it with the brand's primary gradient, from its start to its end.
 */
fun TextView.setPrimaryGradientText(@StringRes id: Int) {
    setText(id)
    paint.shader = LinearGradient(
        0f, 0f, paint.measureText(text.toString()), 0f,
        ContextCompat.getColor(context, R.color.primary_gradient_start),
        ContextCompat.getColor(context, R.color.primary_gradient_end),
        Shader.TileMode.CLAMP
    )
}
