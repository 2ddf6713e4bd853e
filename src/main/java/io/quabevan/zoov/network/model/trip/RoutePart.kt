package io.quabevan.zoov.network.model.trip

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * duration is in seconds.
 */
data class RoutePart (

    @SerializedName("duration")
    val duration: Int

) : Serializable
