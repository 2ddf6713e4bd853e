/*
 * Context helpers for reading the app version, checking Bluetooth readiness and runtime
 * permissions, converting dp values to pixels, resolving theme colors and opening URIs. The
 * Bluetooth check builds on hasPermissions, and the two top-level functions at the end forward to
 * their extension versions under distinct JVM names.
 */
@file:JvmName("ContextKt")

package io.quabevan.zoov.core.utils

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat

import io.quabevan.zoov.core.utils.log.ZoovLog

import kotlin.math.roundToInt

/**
 * The !! throws a NullPointerException if the package has no version name.
 */
fun Context.getVersionName(): String =
        packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).versionName!!

fun Context.getVersionCode(): Long = PackageInfoCompat.getLongVersionCode(
        packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES))

/**
 * On API 31 and later both Bluetooth runtime permissions must also be granted. When there is no
 * default adapter, the null compared with false counts as enabled, so only an adapter that reports
 * itself off makes this false.
 */
fun Context.hasBLEActivatedAndAuthorized(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (BluetoothAdapter.getDefaultAdapter()?.isEnabled != false &&
                    hasPermissions(listOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)))
        } else {
            BluetoothAdapter.getDefaultAdapter()?.isEnabled != false
        }

/**
 * Scales by the display density, for example 8f at density 2.0 gives 16f pixels.
 */
fun Context.dp(value: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

/**
 * roundToInt rounds to the nearest integer, with halves going up, so 0.75f at density 2.0 gives 2.
 */
fun Context.dip(value: Float): Int =
    dp(value).roundToInt()

fun Context.dp(value: Int): Float =
    dp(value.toFloat())

fun Context.dip(value: Int): Int =
    dp(value.toFloat()).roundToInt()

@ColorInt
fun Context.getColorFromAttr(
        @AttrRes attrColor: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
): Int {
    // With resolveRefs true, references are followed to the final value, so data holds the color
    // itself rather than a resource id.
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

/**
 * Unlike safeStartActivity, nothing checks that an app can handle the intent, so startActivity
 * throws ActivityNotFoundException when none can.
 */
fun Context.handleUri(uri: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(uri)
    startActivity(intent)
}

/**
 * Opens a known application with the given intent if it is possible to do so.
 * An error is logged otherwise.
 */
fun Context.safeStartActivity(intent: Intent) {
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        ZoovLog.APP_NAV.e(IllegalStateException(
                "No activity can resolve this intent $intent"))
    }
}

/**
 * An empty list yields true, since all holds on no elements.
 */
fun Context.hasPermissions(permissions: List<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

fun Context.hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

@JvmName("hasPermissionIn")
fun hasPermission(context: Context, permission: String): Boolean =
        context.hasPermission(permission)

@JvmName("hasBLEActivatedAndAuthorizedIn")
fun hasBLEActivatedAndAuthorized(context: Context): Boolean =
        context.hasBLEActivatedAndAuthorized()
