/*
 * Gives each call site a category handle, so ZoovLog.BLE.w("...") becomes a Timber warning tagged
 * "BLE" and output can be filtered per category.
 */
package io.quabevan.zoov.core.utils.log

import timber.log.Timber

/**
 * The app's log categories; each logs through Timber under its own tag.
 */
enum class ZoovLog {
    API, APP_NAV, APP_UPDATER, BLE, LEASING, LOCATION, MAP, NOTIFICATION, PAYMENT, QR_CODE,
    ROUTE, SOCKET, SUPPORT, TRIP, TRIP_AUTO_REPORT, UI;

    fun i(message: String) = Timber.tag(name).i(message)

    fun w(message: String) = Timber.tag(name).w(message)

    fun e(message: String) = Timber.tag(name).e(message)

    fun e(throwable: Throwable) = Timber.tag(name).e(throwable)

    fun e(throwable: Throwable?, message: String) = Timber.tag(name).e(throwable, message)

    /**
     * Takes the message first yet hands Timber the throwable first, matching the other e overload.
     */
    fun e(message: String, throwable: Throwable) = Timber.tag(name).e(throwable, message)
}
