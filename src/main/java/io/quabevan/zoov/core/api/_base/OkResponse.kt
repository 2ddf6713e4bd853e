package io.quabevan.zoov.core.api._base

/**
 * The backend's answer to a call that returns nothing but its success.
 */
class OkResponse
