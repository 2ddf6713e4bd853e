/*
 * Pickup describes a point that Gson reads from and writes to JSON, with its JSON keys set by
 * SerializedName. It nests an optional Info block of counts and charge levels, plus three enums.
 * ProductType and EntityType are read by matching their string names and written as plain numbers
 * through their own serializers. Availability carries no Gson annotations, so turning its integer
 * codes into constants goes only through getValueFromValue. Trip's deposit checks compare a
 * deposit Pickup's productType and entityType against these constants.
 */
package io.quabevan.zoov.network.model.recovery

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point
import java.io.Serializable
import java.lang.reflect.Type

/**
 * id, productType, entityType and location must be passed to the constructor, while info, label
 * and parentId default to null.
 */
data class Pickup (

    @SerializedName("id")
    val id: String,

    @SerializedName("info")
    val info: Info? = null,

    @SerializedName("product_type")
    val productType: ProductType,

    @SerializedName("entity_type")
    val entityType: EntityType,

    @SerializedName("location")
    val location: Point,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("parent_id")
    val parentId: String? = null

) : Serializable {
    // Station Info
    data class Info (
        @SerializedName("bike_autonomy")
        var bikeAutonomy: Int? = null,

        @SerializedName("bike_state_of_charge")
        var bikeStateOfCharge: Int? = null,

        @SerializedName("number_of_bikes")
        var numberOfBikes: Int? = null,

        @SerializedName("remaining_capacity")
        var remainingCapacity: Int? = null,

        @SerializedName("virtual_area")
        var virtualArea: String? = null,

        @SerializedName("station_id")
        var stationId: String? = null

    ) : Serializable

    // Product Type
    @JsonAdapter(ProductType.TripEntityTypeSerializer::class)
    enum class ProductType(val value: Int) {
        /**
         * Reading matches these SerializedName strings, while TripEntityTypeSerializer writes value
         * as a JSON number, e.g. STACK becomes 2, not "2".
         */
        @SerializedName("1")
        BIKE(1),
        /**
         * Trip's isDepositStack and isDepositVirtual both require STACK and differ only in the
         * entity type they expect.
         */
        @SerializedName("2")
        STACK(2),
        /**
         * None of the Trip helpers tests FREE, and isFreeFloating checks for BIKE.
         */
        @SerializedName("3")
        FREE(3);

        /**
         * Only writing is customised here, so keep each value equal to its SerializedName.
         */
        inner class TripEntityTypeSerializer : JsonSerializer<ProductType> {
            override fun serialize(src: ProductType, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
                // The output is the number from the constant's value, e.g. FREE is written as 3.
                return JsonPrimitive(src.value)
            }
        }
    }

    // Entity Type
    @JsonAdapter(EntityType.TripEntityTypeSerializer::class)
    enum class EntityType(val value: Int) {
        /**
         * Same scheme as ProductType: read from the string name, written as the number value, e.g.
         * VIRTUAL as 1.
         */
        @SerializedName("0")
        LEGACY(0),
        /**
         * VIRTUAL with STACK makes isDepositVirtual true, and LEGACY with STACK makes
         * isDepositStack true.
         */
        @SerializedName("1")
        VIRTUAL(1);

        inner class TripEntityTypeSerializer : JsonSerializer<EntityType> {
            override fun serialize(src: EntityType, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
                return JsonPrimitive(src.value)
            }
        }
    }

    /**
     * Without SerializedName entries, Gson would use the constant names SHARING and LEASING, not
     * these integers.
     */
    enum class Availability(val value: Int) {
        SHARING(0),
        LEASING(1);

        companion object {
            /**
             * Scans the constants in order and returns null when no code matches, e.g. 1 gives
             * LEASING and 2 gives null.
             */
            fun getValueFromValue(value: Int) = values().firstOrNull {
                it.value == value
            }
        }
    }
}
