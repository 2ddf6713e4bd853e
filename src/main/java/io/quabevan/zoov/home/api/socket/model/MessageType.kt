/*
 * Maps the type strings of socket messages to enum constants, with a reverse lookup from a string
 * to its constant.
 */
package io.quabevan.zoov.home.api.socket.model

enum class MessageType(val type: String) {
    START("start"),
    END_VERIFY("end_verify"),
    END_APPLY("end_apply"),
    START_CONFIRM("start_confirm"),
    BIKE_STATE_EXTENDED("bike_state"),
    WRITE_BIKE_STATE("write_bike_state"),
    AUTHENTICATION("authentication");

    companion object {
        /**
         * Returns null for any string that no constant carries.
         */
        fun fromType(type: String): MessageType? = typeMap[type]

        private val typeMap = values().associateBy(MessageType::type)
    }
}
