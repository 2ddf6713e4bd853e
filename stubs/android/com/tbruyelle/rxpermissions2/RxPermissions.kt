/*
 * Stand-in for the RxPermissions library, which no registry serves: not its code. Written from
 * the app's callers, with only the members they use: it asks for runtime permissions through the
 * activity's result registry and emits one Permission for each name asked.
 */
package com.tbruyelle.rxpermissions2

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.UUID

data class Permission(
    val name: String,
    val granted: Boolean,
    val shouldShowRequestPermissionRationale: Boolean
)

class RxPermissions(private val fragment: Fragment) {

    /** The permissions already granted come at once; the others after the user answers. */
    fun requestEach(vararg permissions: String): Observable<Permission> = Observable.create<Permission> { emitter ->
        val activity = fragment.requireActivity()
        val (granted, missing) = permissions.partition {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        granted.forEach { emitter.onNext(Permission(it, true, false)) }
        if (missing.isEmpty()) {
            emitter.onComplete()
            return@create
        }
        val launcher = activity.activityResultRegistry.register(
            "rxpermissions-" + UUID.randomUUID(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            missing.forEach {
                emitter.onNext(Permission(it, results[it] == true, fragment.shouldShowRequestPermissionRationale(it)))
            }
            emitter.onComplete()
        }
        emitter.setCancellable { launcher.unregister() }
        launcher.launch(missing.toTypedArray())
    }.subscribeOn(AndroidSchedulers.mainThread())
}
