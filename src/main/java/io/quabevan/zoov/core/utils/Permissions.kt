/*
 * Suspending helpers for runtime permissions. The activity version registers a one-off launcher
 * under a random key and launches it. Its callback unregisters the launcher and resumes the
 * coroutine.
 */
@file:JvmName("Permissions")

package io.quabevan.zoov.core.utils

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.UUID
import kotlin.coroutines.resume

/**
 * Asks for the permissions that are not granted yet and suspends until the user answers:
 * a failure when any of them is refused.
 */
suspend fun requestMissingPermissions(
    activity: FragmentActivity,
    permissions: Array<String>
): Result<Unit> {
    val missing = permissions.filterNot { activity.hasPermission(it) }
    // When every permission is already granted, no dialog is shown and success returns at once.
    if (missing.isEmpty()) return Result.success(Unit)
    return suspendCancellableCoroutine { continuation ->
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "permissions-" + UUID.randomUUID(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { granted ->
            launcher.unregister()
            // Only the requested permissions are checked; one missing from the result map counts
            // as refused.
            val refused = missing.filter { granted[it] != true }
            continuation.resume(
                if (refused.isEmpty()) Result.success(Unit)
                else Result.failure(SecurityException("Permissions refused: $refused"))
            )
        }
        // Cancelling the coroutine unregisters the launcher, so the registry does not keep its
        // callback.
        continuation.invokeOnCancellation { launcher.unregister() }
        launcher.launch(missing.toTypedArray())
    }
}

/**
 * requireActivity throws when the fragment is not attached to an activity.
 */
suspend fun Fragment.requestMissingPermissions(vararg permissions: String): Result<Unit> =
    requestMissingPermissions(requireActivity(), arrayOf(*permissions))
