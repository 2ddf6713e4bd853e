package io.quabevan.zoov.core.model

import com.google.gson.Gson
import com.google.gson.JsonObject
import retrofit2.HttpException
import retrofit2.Response

/**
 * An error the backend answered with a body {"code": ..., "message": ...}.
 */
sealed class ServiceError(message: String?) : Throwable(message) {

    class TripServiceError(val code: ErrorCode.TripErrorCode?, message: String?) : ServiceError(message)

    class UserServiceError(val code: ErrorCode.UserErrorCode?, message: String?) : ServiceError(message)

    companion object {
        /**
         * Reads the error body of [response] as an error of type [clazz]; null when there is no
         * body or it isn't a JSON object. The body stays readable for the next reader.
         */
        fun <T : ServiceError> parseErrorFromResponse(response: Response<*>?, clazz: Class<T>): T? {
            val gson = Gson()
            val body = runCatching {
                gson.fromJson(response?.errorBody()?.source()?.peek()?.readUtf8(), JsonObject::class.java)
            }.getOrNull() ?: return null
            val message = body.get("message")?.takeIf { it.isJsonPrimitive }?.asString
            val code = body.get("code")
            val error = when (clazz) {
                TripServiceError::class.java ->
                    TripServiceError(gson.fromJson(code, ErrorCode.TripErrorCode::class.java), message)
                UserServiceError::class.java ->
                    UserServiceError(gson.fromJson(code, ErrorCode.UserErrorCode::class.java), message)
                else -> null
            }
            return clazz.cast(error)
        }

        /** The user error that an HTTP failure's body holds, else the failure itself. */
        fun userError(error: Throwable): Throwable =
            (error as? HttpException)?.let { parseErrorFromResponse(it.response(), UserServiceError::class.java) }
                ?: error
    }
}
