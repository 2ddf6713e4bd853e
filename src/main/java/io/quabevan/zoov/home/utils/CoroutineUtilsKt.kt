package io.quabevan.zoov.home.utils

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

// Returns null when the timeout elapses before the continuation is resumed.
suspend fun <T : Any?> suspendCoroutineWithTimeout(
    timeMillis: Long,
    block: (CancellableContinuation<T>) -> Unit
) =
    withTimeoutOrNull(timeMillis) {
        // When T is nullable, a null result cannot be told apart from a timeout.
        suspendCancellableCoroutine(block)
    }
