/*
 * Hands each camera preview frame to a vision Detector, wrapping its bytes as an NV21 image with
 * an increasing id, a timestamp and a rotation index.
 */
package io.quabevan.zoov.qrcode.scan

import android.graphics.ImageFormat
import android.os.SystemClock
import com.google.android.gms.vision.Detector
import io.fotoapparat.preview.Frame
import io.fotoapparat.preview.FrameProcessor

/**
 * Only the detector is kept, so every frame goes through the same detector instance.
 */
class FrameToDetector<T>(private val detector: Detector<T>):
        FrameProcessor {
    /**
     * Ids start at 0 and go up by one per frame, including frames whose hand-off later throws.
     */
    private var frameId = 0

    override fun process(frame: Frame) {
        // Any throwable is printed instead of rethrown, so one bad frame does not end frame
        // processing.
        try {
            detector.receiveFrame(
                    com.google.android.gms.vision.Frame.Builder()
                            .setId(frameId++)
                            .setTimestampMillis(SystemClock.elapsedRealtime())
                            .setImageData(java.nio.ByteBuffer.wrap(frame.image),
                                    frame.size.width,
                                    frame.size.height,
                                    ImageFormat.NV21)
                            .setRotation((frame.rotation + 180) % 360 / 90)
                            .build()
            )
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
