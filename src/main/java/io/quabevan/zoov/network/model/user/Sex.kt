package io.quabevan.zoov.network.model.user

import com.google.gson.annotations.SerializedName

/**
 * Keep each SerializedName equal to its jsonValue: Gson reads the former, while UserService
 * patches the latter.
 */
enum class Sex(val jsonValue: String) {
    @SerializedName("male")
    MALE("male"),
    @SerializedName("female")
    FEMALE("female"),
    @SerializedName("undefined")
    UNDEFINED("undefined")
}
