/*
 * Timber tree that filters messages by ZoovBLE.logLevel and writes the ones that pass to logcat
 * under a [Zoov]-prefixed tag.
 */
package io.quabevan.zoovble.util.log

import android.util.Log
import io.quabevan.zoovble.ZoovBLE
import timber.log.Timber

class LogTree : Timber.Tree() {
    private fun logFormatted(priority: Int, tag: String?, message: String, t: Throwable?) {
        Log.println(priority, tag, message)
        t?.printStackTrace()
    }

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return when (ZoovBLE.logLevel) {
            ZoovBLE.LogLevel.RELEASE -> priority == Log.ERROR
            ZoovBLE.LogLevel.NONE -> false
            ZoovBLE.LogLevel.DEBUG -> true
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Newlines become spaces so each message stays on one logcat line; a null tag falls back
        // to just [Zoov].
        logFormatted(priority, if(tag != null) "[Zoov]$tag" else "[Zoov]", message.replace('\n', ' '), t)
    }
}
