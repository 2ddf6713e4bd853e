/*
 * Request body for the last-name update, which Gson writes under the key "lastname".
 */
package io.quabevan.zoov.checkout.api.user.model

import com.google.gson.annotations.SerializedName

class SetLastNameRequest(
    @SerializedName("lastname") var lastname: String
)
