/*
 * Customer record that Gson reads from JSON and that is Parcelable so it can travel in a Bundle;
 * its payment methods and default method id may be absent.
 */
package io.quabevan.zoov.payment.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.network.model.user.PaymentMethod
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Customer(
    @SerializedName("id")
    var id: String,

    @SerializedName("payment_methods")
    var paymentMethods: List<PaymentMethod>? = null,

    @SerializedName("default_payment_method")
    var defaultPaymentMethod: String? = null
) : Parcelable
