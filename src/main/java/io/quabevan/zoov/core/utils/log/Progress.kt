package io.quabevan.zoov.core.utils.log

/**
 * The step [current] of a flow of [total] steps, counted from 1.
 */
data class Progress(val current: Int, val total: Int)

/**
 * This build is the leasing app: flows end at the splash, which routes the user to their lease.
 */
fun isLeasingVariant(): Boolean = true
