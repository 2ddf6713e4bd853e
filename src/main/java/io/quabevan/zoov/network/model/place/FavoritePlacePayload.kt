package io.quabevan.zoov.network.model.place

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Wire form of a [FavoritePlace], as listed in the user and sent to update or remove one.
 */
data class FavoritePlacePayload (

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("place")
    val place: Place? = null

) : Serializable
