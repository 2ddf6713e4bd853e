/*
 * Finds a bike id in scanned text.
 */
package io.quabevan.zoov.qrcode.utils

import java.util.regex.Pattern

object ParserUtils {

    fun isZoovQrCode(value: String): Boolean {
        // Matches "bike_id=" and digits anywhere, case-insensitive.
        val m = Pattern.compile("bike_id=[0-9]+", Pattern.CASE_INSENSITIVE).matcher(value)
        return m.find()
    }

    fun getBikeId(value: String): Int {
        val m = Pattern.compile("bike_id=([0-9]+)", Pattern.CASE_INSENSITIVE).matcher(value)

        if (m.find()) {
            return m.group(1).toInt()
        }
        // 0 means no bike_id was found.
        return 0
    }
}
