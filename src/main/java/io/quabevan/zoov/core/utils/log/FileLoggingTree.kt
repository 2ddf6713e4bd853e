package io.quabevan.zoov.core.utils.log

import android.content.Context
import android.util.Log
import io.quabevan.zoov.core.api.RetrofitClientFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import splitties.init.appCtx
import timber.log.Timber
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread

/**
 * Writes the log of this run to a file. The file of the previous run is kept aside at start and
 * sent to the backend's log storage by [uploadPreviousLogFileToGcs].
 */
class FileLoggingTree(context: Context) : Timber.Tree() {

    private val file = currentFile(context).apply {
        parentFile?.mkdirs()
        if (exists()) renameTo(previousFile(context))
    }

    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val level = "VVDIWEA".getOrElse(priority) { '?' }
        val line = "${format.format(Date())} $level/${tag ?: "-"}: $message" +
                (t?.let { "\n" + Log.getStackTraceString(it) } ?: "")
        synchronized(this) { runCatching { file.appendText(line + "\n") } }
    }

    companion object {
        private fun currentFile(context: Context) = File(context.filesDir, "logs/current.log")

        private fun previousFile(context: Context) = File(context.filesDir, "logs/previous.log")

        /**
         * Sends the previous run's log file, if any, in the background, and deletes it once the
         * server has it.
         */
        fun uploadPreviousLogFileToGcs() {
            val file = previousFile(appCtx).takeIf { it.exists() } ?: return
            thread(name = "log-upload") {
                val request = Request.Builder()
                    .url(RetrofitClientFactory.base.baseUrl().resolve("logs")!!)
                    .post(file.asRequestBody("text/plain".toMediaType()))
                    .build()
                runCatching {
                    RetrofitClientFactory.getBaseOkHttp(authenticated = true, logging = false).build()
                        .newCall(request).execute().use { if (it.isSuccessful) file.delete() }
                }.onFailure { Log.w("FileLoggingTree", "Log upload failed", it) }
            }
        }
    }
}
