/*
 * Logs API failures from subscriptions whose results are otherwise ignored, through one shared
 * instance that Java callers see as a plain field.
 */
package io.quabevan.zoov.splash.viewmodel

import io.quabevan.zoov.core.utils.log.ZoovLog

internal class SubscriptionErrorLogger : (Throwable) -> Unit {

    override operator fun invoke(error: Throwable) {
        ZoovLog.API.e(error, "Unable to set app instance id on zoov API")
    }

    companion object {
        @JvmField
        val errorLogger = SubscriptionErrorLogger()
    }
}
