/*
 * Gson fills count from the JSON "count" field of the bike availability response.
 */
package io.quabevan.zoov.delivery.api.model

import com.google.gson.annotations.SerializedName

data class CountBikesAvailableResponse(
	@SerializedName("count")
	val count: Int
)
