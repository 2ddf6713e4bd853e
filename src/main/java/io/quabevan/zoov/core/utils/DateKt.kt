@file:JvmName("DateKt")

package io.quabevan.zoov.core.utils

import java.util.Date

/** True when this date lies between [start] and [end], both included. */
fun Date.isBetween(start: Date, end: Date): Boolean = !before(start) && !after(end)
