/*
 * Gson models for a pricing plan, its tiers and each tier's price, plus a formatter that turns a
 * price into display text. A tier price arrives either as an object with an amount in minor units
 * and a currency code, or as a bare number read as euros. The custom deserializer turns both forms
 * into the same MoneyAmount in cents. The top-level prettyPrint wraps the companion formatter and
 * returns an empty string for a missing price.
 */
package io.quabevan.zoov.my_subscription.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import java.text.NumberFormat
import java.util.Currency

class Pricing {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("plan")
    var plan: Plan? = null

    data class Plan(
        @SerializedName("interval")
        val interval: String,
        @SerializedName("tiers")
        val tiers: List<Tier>? = null,
    ) {
        data class Tier(
            @SerializedName("price")
            val price: MoneyAmount,
            @SerializedName("up_to")
            val upTo: Int? = null
        ) {
            @JsonAdapter(MoneyAmount.Deserializer::class)
            data class MoneyAmount(
                @SerializedName("amount")
                var amount: Int,
                @SerializedName("currency")
                var currency: String
            ) {
                companion object {
                    /**
                     * Divides the minor units by 100 and formats the result in the default locale
                     * with at least two decimals, so 1999 with "EUR" gives 19.99 with the euro
                     * sign. An unknown currency code makes Currency.getInstance throw.
                     */
                    fun prettyPrint(amount: Int, currency: String): String {
                        val format = NumberFormat.getCurrencyInstance()
                        format.setMinimumFractionDigits(2)
                        format.setCurrency(Currency.getInstance(currency))
                        return format.format(amount / 100f)
                    }
                }


                class Deserializer : JsonDeserializer<MoneyAmount?> {
                    override fun deserialize(
                        json: JsonElement,
                        typeOfT: Type,
                        context: JsonDeserializationContext
                    ): MoneyAmount? {
                        // A JSON null gives no MoneyAmount rather than an error.
                        if (json.isJsonNull) return null
                        // A bare number is read as a euro amount in major units and stored in cents
                        if (json.isJsonPrimitive) {
                            val primitive = json.asJsonPrimitive
                            if (primitive.isNumber) {
                                // Rounds to the nearest cent: the double product of 0.29 falls
                                // just below 29.
                                val amount = Math.round(primitive.asNumber.toDouble() * 100).toInt()
                                return MoneyAmount(amount, "EUR")
                            }
                        }

                        // Any other value must be an object that has both fields; a string
                        // primitive or a missing field makes the Gson accessors throw.
                        val obj = json.asJsonObject
                        val amount = obj.get("amount").asInt
                        val currency = obj.get("currency").asString
                        return MoneyAmount(amount, currency)
                    }
                }
            }
        }
    }
}

/** The price in the default locale's format, e.g. "€19.99"; "" without a price. */
fun prettyPrint(price: Pricing.Plan.Tier.MoneyAmount?): String =
    price?.let { Pricing.Plan.Tier.MoneyAmount.prettyPrint(it.amount, it.currency) } ?: ""
