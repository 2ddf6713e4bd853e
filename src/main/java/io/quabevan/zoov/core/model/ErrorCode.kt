package io.quabevan.zoov.core.model

import android.content.Context
import androidx.annotation.StringRes
import io.quabevan.zoov.core.R

/**
 * The backend's error codes, each with the message shown to the user.
 */
class ErrorCode {

    enum class TripErrorCode(@StringRes val message: Int) {
        SUCCESS(R.string.error_message_error_occurred),
        INVALID_TRIP_STATUS(R.string.error_invalid_trip_status),
        UNAVAILABLE_BIKE(R.string.error_unavailable_bike),
        USER_FORBIDDEN(R.string.error_user_forbidden),
        BIKE_INSUFFICIENT_BATTERY(R.string.error_bike_insufficient_battery),
        BIKE_NOT_IN_STATION(R.string.error_bike_not_in_station),
        REVOKE_NEEDED(R.string.error_revoke_needed)
    }

    enum class UserErrorCode(@StringRes val message: Int) {
        EMAIL_ALREADY_ADDED(R.string.error_email_already_added),
        USER_NOT_FOUND(R.string.error_user_not_found),
        USER_ALREADY_EXISTS(R.string.error_user_already_exists),
        WRONG_OTP_CODE(R.string.error_wrong_otp_code)
    }

    companion object {
        /**
         * The message of the error's code; without a known code, [fallback] when it names a
         * string, else the server's own message, else the generic one.
         */
        fun getUserMessage(context: Context, error: ServiceError, @StringRes fallback: Int): String {
            val code = when (error) {
                is ServiceError.TripServiceError -> error.code?.message
                is ServiceError.UserServiceError -> error.code?.message
            }
            return when {
                code != null -> context.getString(code)
                fallback != 0 -> context.getString(fallback)
                else -> error.message ?: context.getString(R.string.error_message_error_occurred)
            }
        }
    }
}
