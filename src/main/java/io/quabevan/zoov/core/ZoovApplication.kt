package io.quabevan.zoov.core

import android.app.Application
import io.quabevan.zoov.core.utils.log.FileLoggingTree
import splitties.init.injectAsAppCtx
import timber.log.Timber

/**
 * Sets up what the screens rely on before one opens: the application context behind splitties'
 * appCtx (Session's store, the API clients), and logging.
 */
class ZoovApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        injectAsAppCtx()
        Timber.plant(Timber.DebugTree(), FileLoggingTree(this))
    }
}
