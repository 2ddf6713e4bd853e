@file:JvmName("ListKt")

package io.quabevan.zoov.payment.utils

/** The list, or null when it is empty. */
fun <T> List<T>.notEmpty(): List<T>? = ifEmpty { null }
