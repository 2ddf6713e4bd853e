/*
 * Part of the stand-in for the Fotoapparat camera library (see io.fotoapparat.Fotoapparat): the
 * view that shows the camera's preview. Not Fotoapparat's code.
 */
package io.fotoapparat.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

/** Where a camera shows what it films. */
interface CameraRenderer {
    /** Shows [preview], or nothing; called on the main thread. */
    fun showPreview(preview: Bitmap?)
}

class CameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), CameraRenderer {

    private val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    init {
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun showPreview(preview: Bitmap?) {
        image.setImageBitmap(preview)
    }
}
