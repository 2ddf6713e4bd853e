/*
 * Part of the stand-in for the Fotoapparat camera library (see io.fotoapparat.Fotoapparat): a
 * preview frame and what receives it. Not Fotoapparat's code.
 */
package io.fotoapparat.preview

import io.fotoapparat.parameter.Resolution

/** One preview image in NV21, turned by [rotation] degrees from the screen's natural orientation. */
class Frame(val size: Resolution, val image: ByteArray, val rotation: Int)

interface FrameProcessor {
    fun process(frame: Frame)
}
