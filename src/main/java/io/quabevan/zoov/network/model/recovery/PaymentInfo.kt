/*
 * A leasing contract's payment_info as Gson reads it; secret is null when absent.
 */
package io.quabevan.zoov.network.model.recovery

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentInfo (

    @SerializedName("secret")
    val secret: String? = null

) : Serializable
