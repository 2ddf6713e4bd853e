/*
 * A single metadata key with its value; both are strings, so other types are sent as text.
 */
package io.quabevan.zoov.network.model.leasing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MetadataLeasingBody (

    @SerializedName("key")
    val key: String,

    @SerializedName("value")
    val value: String

) : Serializable
