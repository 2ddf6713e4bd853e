/*
 * Keeps a money value as cents plus a currency code. It parses either a bare euro number or an
 * amount/currency object, and formats the value in the default locale.
 */
package io.quabevan.zoov.checkout.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import java.text.NumberFormat
import java.util.Currency

@JsonAdapter(MoneyAmount.Deserializer::class)
data class MoneyAmount(
    @SerializedName("amount") var amount: Int,
    @SerializedName("currency") var currency: String
){
    class Deserializer : JsonDeserializer<MoneyAmount> {

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): MoneyAmount? {
            if (json.isJsonNull) {
                return null
            }

            // A bare number is a euro amount; it is stored in cents
            if (json.isJsonPrimitive && json.asJsonPrimitive.isNumber) {
                with(json.asJsonPrimitive) {
                    // Rounding matters here, because truncating would lose a cent: 19.99 * 100 in
                    // double arithmetic lands just under 1999, and Math.round brings it back to
                    // 1999.
                    val cents = Math.round(this.asNumber.toDouble() * 100).toInt();
                    return MoneyAmount(cents, "EUR");
                }
            }

            // Any other JSON must be an object with both keys. A missing key, or a string
            // primitive, throws instead of returning a value.
            return MoneyAmount(json.asJsonObject.get("amount").asInt, json.asJsonObject.get("currency").asString)
        }
    }
    companion object{
        fun prettyPrint(
            amount: Int,
            currency: String
        ): String {
            val primaryPrice = NumberFormat.getCurrencyInstance()
            primaryPrice.minimumFractionDigits = 2
            primaryPrice.currency = Currency.getInstance(currency)
            // The amount is in cents, so 1999 with "EUR" prints as 19.99 euros in the default
            // locale's style. An unknown currency code makes Currency.getInstance throw.
            return primaryPrice.format(amount / 100f)
        }
    }

}

/** The amount in the default locale's format, e.g. "€19.99"; "" without an amount. */
fun MoneyAmount?.prettyPrint(): String =
    this?.let { MoneyAmount.prettyPrint(it.amount, it.currency) } ?: ""
