/*
 * Ties the QR scanner to a screen's lifecycle, which is registered at construction. Preview frames
 * go from the back camera through FrameToDetector into a QR-only barcode detector, whose results
 * go to a QrCodeProcessor that checks them against urlStart. Lifecycle events start the camera on
 * resume and stop it on pause. On destroy the detector is released. Callers reach the processor
 * through the public processor field to register a URL handler, and can switch the torch with
 * toggleTorch.
 */
package io.quabevan.zoov.qrcode.scan

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.selector.autoFlash
import io.fotoapparat.selector.autoFocus
import io.fotoapparat.selector.back
import io.fotoapparat.selector.continuousFocusPicture
import io.fotoapparat.selector.edof
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.fixed
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.macro
import io.fotoapparat.selector.off
import io.fotoapparat.selector.torch
import io.fotoapparat.view.CameraRenderer

class QrCodeDetector(
    ctx: Context,
    lifecycle: Lifecycle,
    cameraRenderer: CameraRenderer,
    urlStart: String
) : LifecycleObserver {

    /**
     * Public so callers can register a URL handler through its onUrlDetected.
     */
    val processor = QrCodeProcessor(urlStart)
    /**
     * Only QR codes are looked for, and each detection batch goes to the processor.
     */
    val barcodeDetector = BarcodeDetector.Builder(ctx)
        .setBarcodeFormats(Barcode.QR_CODE)
        .build().apply {
            setProcessor(processor)
        }
    /**
     * Built after the detector because properties start in declaration order and the frame
     * processor needs it.
     */
    private val camera = Fotoapparat.with(ctx)
        .into(cameraRenderer)
        .lensPosition(back())
        .focusMode(firstAvailable(
            edof(),
            continuousFocusPicture(),
            autoFocus(),
            macro(),
            fixed()
        ))
        .flash(autoFlash())
        .frameProcessor(
            FrameToDetector(
                barcodeDetector
            )
        )
        .previewResolution(highestResolution())
        .build()

    init {
        // From here on, resume, pause and destroy of this lifecycle drive the camera and the
        // detector.
        lifecycle.addObserver(this)
    }

    /**
     * Starts false while the flash mode is auto, so the first toggle turns the torch on.
     */
    private var torchOn = false

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        barcodeDetector.release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        camera.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        camera.start()
    }

    fun toggleTorch() {
        camera.updateConfiguration(
            UpdateConfiguration.builder()
                .flash(
                    if (torchOn) off()
                    else torch()
                )
                .build()
        )
        // Flipped after the update, so this flag tracks the flash mode that was last requested.
        torchOn = !torchOn
    }
}
