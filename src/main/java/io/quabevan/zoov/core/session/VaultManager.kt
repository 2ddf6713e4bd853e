package io.quabevan.zoov.core.session

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import splitties.init.appCtx

/**
 * The key/value store behind [Session]: strings, booleans and longs kept in the app's private
 * preferences, so they survive a restart.
 */
object VaultManager {

    private val preferences: SharedPreferences
        get() = appCtx.getSharedPreferences("vault", Context.MODE_PRIVATE)

    fun loadSecret(key: String): String? = preferences.getString(key, null)

    fun saveSecret(key: String, value: String) = preferences.edit(commit = true) { putString(key, value) }

    fun removeSecret(key: String) = preferences.edit(commit = true) { remove(key) }

    /** Loads a boolean, [default] when absent. */
    fun loadBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

    /** Loads a long, 0 when absent. */
    fun loadLong(key: String): Long = preferences.getLong(key, 0L)

    /** Saves a long. */
    fun saveLong(key: String, value: Long) = preferences.edit(commit = true) { putLong(key, value) }

    /** Saves a boolean. */
    fun saveBoolean(key: String, value: Boolean) = preferences.edit(commit = true) { putBoolean(key, value) }
}
