/*
 * Filters QR detections and passes the first one starting with urlStart to the registered handler.
 * Once the handler accepts a URL, returns true, all detections are ignored for one second, then
 * scanning starts again.
 */
package io.quabevan.zoov.qrcode.scan

import android.graphics.Point
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import io.quabevan.zoov.core.utils.log.ZoovLog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

typealias UrlHandler = (String, Array<Point>) -> Boolean

class QrCodeProcessor(private val urlStart: String) : Detector.Processor<Barcode> {

    private var handled = false
    // True if you have handled the given URL
    private var urlHandler: UrlHandler = { _, _ -> false }

    override fun release() {}

    /**
     * Runs on GlobalScope, so the one second reset is not cancelled by any lifecycle.
     */
    fun resetHandledAfterDelay() {
        GlobalScope.launch {
            delay(1000L)
            handled = false
        }
    }

    fun onUrlDetected(handler: UrlHandler) {
        urlHandler = handler
    }

    override fun receiveDetections(detections: Detector.Detections<Barcode>) {
        // Drops whole batches during the one second pause.
        if (handled) return

        val barcodes = detections.detectedItems
        var i = 0
        val size = barcodes.size()
        // Visits items in order and stops on the first accepted URL or after the last one; an
        // empty batch does nothing.
        while (size > 0) {
            barcodes.keyAt(i)
            val barcode = barcodes.valueAt(i++)
            val url = barcode.displayValue
            val points = barcode.cornerPoints

            ZoovLog.QR_CODE.i("URL: $url")

            if (url.startsWith(urlStart))
                // Returning false lets the loop try the next item in the same batch.
                if (urlHandler(url, points)) {
                    handled = true
                    resetHandledAfterDelay()
                    break
                }

            if (i >= size) break
        }
    }
}
