package io.quabevan.zoov.network.model.trip

import java.io.Serializable

/**
 * Nothing reads an estimate's fields yet, so none are mapped; Gson skips the JSON content.
 */
class Estimate : Serializable
