/*
 * Maps each socket message kind to the string carried in a frame's type field.
 */
package io.quabevan.zoov.network.api.socket.model

enum class MessageType(val type: String) {
    AUTHENTICATION("authentication"),
    START("start"),
    START_CONFIRM("start_confirm"),
    END_APPLY("end_apply"),
    END_VERIFY("end_verify"),
    PRODUCT_ERROR("product_error"),
    PAUSE("pause"),
    RESUME("resume"),
    WRITE_BIKE_STATE("write_bike_state"),
    BIKE_STATE_EXTENDED("bike_state");

    companion object {
        /**
         * Returns null for any string that matches no constant; matching is exact and
         * case-sensitive, so "Start" gives null.
         */
        fun fromType(type: String): MessageType? = values().firstOrNull { it.type == type }
    }
}
