/*
 * Reads and writes app preferences kept in the default SharedPreferences: an introduction-finished
 * flag, the server endpoint, client id and environment name, and a set of debug toggles. Each
 * value has a Context overload that fetches the default preferences and hands off to a
 * SharedPreferences overload, which holds the key and the default. String getters trim what is
 * stored and turn blank entries into null, and getComputedBaseUrl falls back to DEFAULT_ENDPOINT
 * when no endpoint remains. Turning the debug menu on also turns the bike data toggle on when none
 * of the three panel toggles is set.
 */
package io.quabevan.zoov.core.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import androidx.core.content.edit

/**
 * Utility object for a safe access to SharedPreferences values
 */
object AppSettings {

    fun getSharedPreferences(context: Context): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * A null context yields true, so the introduction counts as finished; with a context, a
     * missing key reads as false.
     */
    fun getIntroductionFinished(context: Context?): Boolean =
            context?.let { getIntroductionFinished(getSharedPreferences(it)) } ?: true

    fun setIntroductionFinished(context: Context?, finished: Boolean) {
        // A null context makes this a no-op and nothing is written.
        context?.let { setIntroductionFinished(getSharedPreferences(it), finished) }
    }

    fun getIntroductionFinished(settings: SharedPreferences): Boolean =
            settings.getBoolean("introduction_finished", false)

    fun setIntroductionFinished(settings: SharedPreferences, finished: Boolean) {
        val editor = settings.edit()
        editor.putBoolean("introduction_finished", finished)
        // apply writes in the background, unlike the debug setters below, which commit before
        // returning.
        editor.apply()
    }

    /**
     * Utility class for a safe access to the base URL SharedPreferences values
     */
    object BaseUrl {

        const val SETTINGS_CLIENT_ID = "client_id"
        const val SETTINGS_ENDPOINT = "endpoint"
        const val SETTINGS_ENV_NAME = "name_env"

        /**
         * Base URL returned by getComputedBaseUrl whenever no usable endpoint is stored.
         */
        const val DEFAULT_ENDPOINT = "https://gateway.prod.example"

        fun getEndpoint(context: Context): String? =
                getEndpoint(getSharedPreferences(context))

        /**
         * getEndpoint already maps a stored "   " to null, so that case also ends on
         * DEFAULT_ENDPOINT.
         */
        fun getComputedBaseUrl(context: Context): String =
                getEndpoint(context)?.takeUnless { it.isBlank() } ?: DEFAULT_ENDPOINT

        fun getClientId(context: Context): String? =
                getClientId(getSharedPreferences(context))

        fun getEnvName(context: Context): String? =
                getEnvName(getSharedPreferences(context))

        /**
         * A stored " dev " comes back as "dev"; a missing or all-whitespace entry comes back as
         * null.
         */
        fun getEndpoint(settings: SharedPreferences): String? =
                settings.getString(SETTINGS_ENDPOINT, null)?.trim()?.takeIf { it.isNotBlank() }

        fun getClientId(settings: SharedPreferences): String? =
                settings.getString(SETTINGS_CLIENT_ID, null)?.trim()?.takeIf { it.isNotBlank() }

        fun getEnvName(settings: SharedPreferences): String? =
                settings.getString(SETTINGS_ENV_NAME, null)?.trim()?.takeIf { it.isNotBlank() }

        /**
         * The value is stored as given, without trimming; a null value removes the key, as
         * SharedPreferences.Editor.putString does with null.
         */
        fun setEndpoint(context: Context, value: String?) {
            getSharedPreferences(context).edit {
                putString(SETTINGS_ENDPOINT, value)
            }
        }

        fun setEnvName(context: Context, value: String?) {
            getSharedPreferences(context).edit {
                putString(SETTINGS_ENV_NAME, value)
            }
        }

        fun setClientId(context: Context, value: String?) {
            getSharedPreferences(context).edit {
                putString(SETTINGS_CLIENT_ID, value)
            }
        }
    }

    /**
     * Utility class for a safe access to the debug SharedPreferences values
     */
    object Debug {

        const val SETTINGS_GLOBAL_MENU = "debug_menu_global"
        const val SETTINGS_BIKE_DATA_SUMMARY = "debug_bike_data_summary"
        const val SETTINGS_BATTERY = "debug_battery"
        const val SETTINGS_SPEED = "debug_speed"
        const val SETTINGS_MAP_INSETS = "debug_map_insets"

        fun getDebugMenuEnabled(context: Context): Boolean =
                getDebugMenuEnabled(getSharedPreferences(context))

        fun getBikeDataEnabled(context: Context): Boolean =
                getBikeDataEnabled(getSharedPreferences(context))

        fun getBatteryEnabled(context: Context): Boolean =
                getBatteryEnabled(getSharedPreferences(context))

        fun getSpeedEnabled(context: Context): Boolean =
                getSpeedEnabled(getSharedPreferences(context))

        @Suppress("UNUSED")
        fun getMapInsetsEnabled(context: Context): Boolean =
                getMapInsetsEnabled(getSharedPreferences(context))

        fun setDebugMenuEnabled(context: Context, enabled: Boolean) {
            setDebugMenuEnabled(getSharedPreferences(context), enabled)
        }

        fun getDebugMenuEnabled(settings: SharedPreferences): Boolean =
                settings.getBoolean(SETTINGS_GLOBAL_MENU, false)

        fun getBikeDataEnabled(settings: SharedPreferences): Boolean =
                settings.getBoolean(SETTINGS_BIKE_DATA_SUMMARY, false)

        fun getBatteryEnabled(settings: SharedPreferences): Boolean =
                settings.getBoolean(SETTINGS_BATTERY, false)

        fun getSpeedEnabled(settings: SharedPreferences): Boolean =
                settings.getBoolean(SETTINGS_SPEED, false)

        fun getMapInsetsEnabled(settings: SharedPreferences): Boolean =
                settings.getBoolean(SETTINGS_MAP_INSETS, false)

        /**
         * The three panel flags are read before anything is written, so the check sees the stored
         * state; for example, enabling with all three false first commits bike data as true and
         * then commits the menu flag. Disabling leaves the panel flags as they are, and the map
         * insets flag is not part of the check.
         */
        fun setDebugMenuEnabled(settings: SharedPreferences, enabled: Boolean) {
            val isBikeDataEnabled = getBikeDataEnabled(settings)
            val isBatteryEnabled = getBatteryEnabled(settings)
            val isSpeedEnabled = getSpeedEnabled(settings)
            if (enabled && !isBikeDataEnabled && !isBatteryEnabled && !isSpeedEnabled) {
                // Make sure at least one debug option is activated
                setBikeDataEnabled(settings, true)
            }
            // commit = true writes synchronously; the bike data flag and the menu flag are two
            // separate commits, not one.
            settings.edit(commit = true) {
                putBoolean(SETTINGS_GLOBAL_MENU, enabled)
            }
        }

        fun setBikeDataEnabled(settings: SharedPreferences, enabled: Boolean) {
            settings.edit(commit = true) {
                putBoolean(SETTINGS_BIKE_DATA_SUMMARY, enabled)
            }
        }

    }
}
