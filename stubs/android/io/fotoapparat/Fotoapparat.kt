/*
 * Stand-in for the Fotoapparat camera library, which no registry serves: not Fotoapparat's code.
 * Written from the app's callers, with only the members they use. The camera is a device that
 * this host lacks: this one films the image file that the system property "camera.image" names.
 * While started, it shows the image in its renderer and hands it to the frame processor as NV21
 * frames, five a second.
 */
package io.fotoapparat

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.LensPosition
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.preview.Frame
import io.fotoapparat.preview.FrameProcessor
import io.fotoapparat.selector.Selector
import io.fotoapparat.view.CameraRenderer

class Fotoapparat private constructor(private val builder: Builder) {

    /** The flash mode in use; null where the camera has none that the selector accepts. */
    var flash: Flash? = builder.flash(Flash.values().asIterable())
        private set

    @Volatile
    private var filming: Thread? = null

    fun start() {
        val image = System.getProperty("camera.image")?.let { java.io.File(it).readBytes() } ?: return
        val bitmap = BitmapFactory.decodeByteArray(image, 0, image.size) ?: return
        val width = bitmap.width and 1.inv()
        val height = bitmap.height and 1.inv()
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        // NV21: a luminance byte per pixel, then the chroma plane, left neutral (grey).
        val nv21 = ByteArray(width * height * 3 / 2) { 128.toByte() }
        pixels.forEachIndexed { i, p ->
            nv21[i] = ((Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000).toByte()
        }
        val resolution = builder.previewResolution(listOf(Resolution(width, height))) ?: return
        if (builder.lensPosition(listOf(LensPosition.BACK)) == null) return
        builder.renderer?.let { renderer -> Handler(Looper.getMainLooper()).post { renderer.showPreview(bitmap) } }
        Thread {
            while (filming === Thread.currentThread()) {
                builder.frameProcessor?.process(Frame(resolution, nv21, 0))
                try {
                    Thread.sleep(200)
                } catch (e: InterruptedException) {
                    return@Thread
                }
            }
        }.apply { isDaemon = true; filming = this }.start()
    }

    fun stop() {
        filming?.interrupt()
        filming = null
    }

    fun updateConfiguration(configuration: UpdateConfiguration) {
        configuration.flash?.let { flash = it(Flash.values().asIterable()) }
    }

    class Builder internal constructor() {
        internal var renderer: CameraRenderer? = null
        internal var lensPosition: Selector<LensPosition> = { it.firstOrNull() }
        internal var flash: Selector<Flash> = { it.firstOrNull() }
        internal var frameProcessor: FrameProcessor? = null
        internal var previewResolution: Selector<Resolution> = { it.firstOrNull() }

        fun into(renderer: CameraRenderer) = apply { this.renderer = renderer }

        fun lensPosition(selector: Selector<LensPosition>) = apply { lensPosition = selector }

        /** The file is always in focus. */
        fun focusMode(@Suppress("UNUSED_PARAMETER") selector: Selector<FocusMode>) = this

        fun flash(selector: Selector<Flash>) = apply { flash = selector }

        fun frameProcessor(processor: FrameProcessor) = apply { frameProcessor = processor }

        fun previewResolution(selector: Selector<Resolution>) = apply { previewResolution = selector }

        fun build() = Fotoapparat(this)
    }

    companion object {
        @JvmStatic
        fun with(@Suppress("UNUSED_PARAMETER") context: Context) = Builder()
    }
}
