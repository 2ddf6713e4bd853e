/*
 * Decides at startup whether the installed app is too old and, if so, tries to launch an immediate
 * in-app update. verify compares the remote minimum version with the installed version code. Only
 * when the installed one is lower does it query the update service, then it hands the outcome to
 * the callback as a Result. Every path ends in exactly one callback call. Once the remote check
 * has flagged the version, updateNeeded stays true, even when the query or the launch fails.
 */
package io.quabevan.zoov.splash.update

import android.app.Activity
import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.UpdateAvailability
import io.quabevan.zoov.core.utils.RemoteConfigHelper
import io.quabevan.zoov.core.utils.getVersionCode
import io.quabevan.zoov.core.utils.log.ZoovLog

class InAppUpdateChecker(
    private val activity: Activity,
    private val callback: (Result) -> Unit) {

    data class Result(
        val updateNeeded: Boolean,
        val inAppUpdateOpened: Boolean = false
    ) {
        init {
            // Logs each Result as it is built, so every outcome sent to the callback also appears
            // in the log.
            ZoovLog.APP_UPDATER.i("In-app update: $this")
        }
    }

    /**
     * return true if the remote config requires a newer version than the installed one.
     */
    private fun checkVersions(): Boolean {
        // A missing remote value means no minimum is enforced, so no update is required. For
        // example, remote 120 and installed 118 gives true.
        val olderUsableVersion = RemoteConfigHelper.olderUsableVersion ?: return false
        val currentVersion = activity.getVersionCode()
        return olderUsableVersion > currentVersion
    }

    private fun reportResult(updateNeeded : Boolean) {
        callback(Result(updateNeeded = updateNeeded))
    }

    fun verify() {
        if (checkVersions()) {
            // new version available remotely. Double check
            requestUpdateInfo()
        } else {
            reportResult(false)
        }
    }

    private fun requestUpdateInfo() {
        AppUpdateManagerFactory.create(activity).appUpdateInfo.addOnCompleteListener {
            if (it.isSuccessful) {
                try {
                    handleUpdateInfo(it.result)
                } catch (e: InstallException) {
                    ZoovLog.APP_UPDATER.e(e)
                    // The remote check has already flagged the version, so the update is still
                    // reported as needed, with no in-app flow opened.
                    reportResult(true)
                }
            } else {
                ZoovLog.APP_UPDATER.e(RuntimeException("Error with Remote Config", it.exception))
                reportResult(true)
            }
        }
    }

    private fun handleUpdateInfo(updateInfo: AppUpdateInfo) {
        // Holds whether the immediate flow actually started. It is false when no update is
        // available or when immediate updates are not allowed.
        val inAppUpdateOpened = if (
            updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            && updateInfo.isUpdateTypeAllowed(IMMEDIATE)
        ) {
            startUpdateFlow(activity, updateInfo)
        } else {
            ZoovLog.APP_UPDATER.i("In-app update: can't start play store activity")
            false
        }
        callback(Result(true, inAppUpdateOpened))
    }

    private fun startUpdateFlow(activity: Activity, updateInfo: AppUpdateInfo) =
        try {
            AppUpdateManagerFactory.create(activity).startUpdateFlowForResult(
                updateInfo,
                IMMEDIATE,
                activity,
                // request code of the update flow result
                4242)
        } catch (e: IntentSender.SendIntentException) {
            ZoovLog.APP_UPDATER.e(e, "In-app update: can't start play store activity")
            false
        }
}
