/*
 * Domain form of a favorite place, plus two functions that copy name and place between it and
 * FavoritePlacePayload. The copies share the same Place instance rather than duplicating it.
 */
package io.quabevan.zoov.network.model.place

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FavoritePlace (

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("place")
    val place: Place? = null

) : Serializable

fun FavoritePlacePayload.toFavoritePlace(): FavoritePlace = FavoritePlace(
    name = name,
    place = place
)

fun FavoritePlace.toFavoritePlacePayload(): FavoritePlacePayload = FavoritePlacePayload(
    name = name,
    place = place
)
