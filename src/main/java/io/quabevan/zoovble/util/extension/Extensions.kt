package io.quabevan.zoovble.util.extension

import b2pp.info.Info

/** Null for an empty list. */
fun <T> List<T>.notEmpty(): List<T>? = ifEmpty { null }

/**
 * The community battery's charge as the rider can use it: the assist stops at the cut-off, so
 * the charge above it is scaled to 0..100. Without a cut-off, the charge itself.
 */
fun Info.battery.getBatteryCommunityComputed(assistCutoffSoc: Int?): Int? {
    if (assistCutoffSoc == null || assistCutoffSoc >= 100) return stateOfCharge
    return ((stateOfCharge - assistCutoffSoc) * 100 / (100 - assistCutoffSoc)).coerceIn(0, 100)
}
