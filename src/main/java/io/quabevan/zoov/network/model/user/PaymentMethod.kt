package io.quabevan.zoov.network.model.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable because payment.model.Customer, which holds a list of these, is @Parcelize.
 */
@Parcelize
data class PaymentMethod (

    @SerializedName("id")
    val id: String,

    @SerializedName("last4")
    val last4: String? = null,

    @SerializedName("expiration_month")
    val expirationMonth: Int? = null,

    @SerializedName("expiration_year")
    val expirationYear: Int? = null,

    @SerializedName("brand")
    val brand: CardProvider? = null

) : Parcelable {

    /**
     * Exactly these three: ListPaymentMethodFragment has an exhaustive when over them without
     * an else branch.
     */
    enum class CardProvider {
        @SerializedName("visa")
        VISA,
        @SerializedName("mastercard")
        MASTERCARD,
        @SerializedName("american_express")
        AMERICAN_EXPRESS
    }
}
