package io.quabevan.zoov.core.api._base

import com.google.gson.annotations.SerializedName

/**
 * The envelope of the backend's answers: the payload is under "data".
 */
data class BaseApiResponse<T>(
    @SerializedName("data")
    val data: T? = null
)
