package io.quabevan.zoov.zendesk.model

import java.io.Serializable

/** A score that a report gives. */
data class Rate(val value: Int) : Serializable
