package io.quabevan.zoov.places.search

/** Which address of a trip the search changes. */
enum class OpenMode {
    MODIFY_DESTINATION,
    MODIFY_DEPARTURE,
    NULL
}
