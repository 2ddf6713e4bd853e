/*
 * Request bodies for the trip socket, serialized by Gson under the snake_case names given in
 * @SerializedName. Device describes the sending phone and is embedded in both the start request
 * and the end request.
 */
package io.quabevan.zoov.network.api.socket.model

import android.content.Context
import android.os.Build
import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point
import io.quabevan.zoov.core.utils.getVersionName

/**
 * The phone that sends a trip request.
 */
data class Device(
    @SerializedName("os")
    val os: String,

    @SerializedName("os_version")
    val osVersion: String,

    @SerializedName("model")
    val model: String,

    @SerializedName("app_version")
    val appVersion: String
) {
    companion object {
        /**
         * model joins manufacturer and model with a space. osVersion is the user-visible release
         * string, such as "13", not the API level.
         */
        fun createAndroidDevice(context: Context) = Device(
            os = "android",
            osVersion = Build.VERSION.RELEASE,
            model = "${Build.MANUFACTURER} ${Build.MODEL}",
            appVersion = context.getVersionName()
        )
    }
}

/**
 * location and lockCode are optional; bikeIdentifier is an Int and goes out as a JSON number.
 */
data class StartRequest(
    @SerializedName("bike_identifier")
    val bikeIdentifier: Int,

    @SerializedName("device")
    val device: Device,

    @SerializedName("location")
    val location: Point?,

    @SerializedName("lock_code")
    val lockCode: String?
)

/**
 * Why a trip is ended other than by the rider locking the bike.
 */
data class TripError(
    @SerializedName("code")
    val code: String
)

/**
 * errorReason is never null but may be empty, and forceEnd is derived from it, so an empty list
 * marks a normal end.
 */
data class EndRequest(
    @SerializedName("trip_id")
    val tripId: String,

    @SerializedName("device")
    val device: Device,

    @SerializedName("last_lat")
    val lastLat: Point?,

    @SerializedName("feed_stacked_status")
    val feedStackedStatus: Boolean?,

    @SerializedName("last_gps_update_reliable")
    val lastGpsUpdateReliable: Boolean,

    @SerializedName("error_reason")
    val errorReason: List<TripError>,

    @SerializedName("revoke_leasing")
    val revokeLeasing: Boolean
)

/** An end that a failure forces, rather than the rider's own lock. */
val EndRequest.forceEnd: Boolean
    get() = errorReason.isNotEmpty()
