package io.quabevan.zoov.checkout.model

import com.google.gson.annotations.SerializedName

/** A plan on offer, as the checkout shows and buys it. */
data class Pricing(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("summary") val summary: String? = null,
    @SerializedName("rules") val rules: List<Rule>? = null,
    @SerializedName("plan") val plan: Plan? = null,
    @SerializedName("metadata") val metadata: Metadata? = null
) {
    data class Rule(@SerializedName("summary") val summary: String? = null)

    data class Plan(
        @SerializedName("interval") val interval: String? = null,
        @SerializedName("tiers") val tiers: List<Tier>? = null
    )

    data class Tier(@SerializedName("price") val price: MoneyAmount)

    /** What the leasing contract of this plan starts with. */
    data class Metadata(
        @SerializedName("user_asked_cancel_leasing_contract") val leasingCanceled: Boolean? = null
    )
}
