/*
 * Opens web pages whose URLs come from RemoteConfigHelper. Most methods return quietly when their
 * URL is null and otherwise hand it to handleUri, which fires a plain VIEW intent. The sharing
 * terms open in a Custom Tab instead.
 */
package io.quabevan.zoov.core.utils

import android.content.Context
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent

object CustomTabs {

    private fun openUri(context: Context, uri: String) {
        context.handleUri(uri)
    }

    fun openUrl(context: Context, url: String) {
        this.openUri(context, url)
    }

    fun openHelp(context: Context) {
        val url = RemoteConfigHelper.remoteURL?.help ?: return
        openUri(context, url)
    }

    fun openDiscover(context: Context) {
        val url = RemoteConfigHelper.remoteURL?.discover ?: return
        openUri(context, url)
    }

    fun openWaitingList(context: Context) {
        val url = RemoteConfigHelper.deliveryChoiceConfiguration.url ?: return
        openUri(context, url)
    }

    /**
     * This is the only path that uses a Custom Tab, showing the page title and letting the URL bar
     * hide on scroll, and it has no early return on the URL.
     */
    fun openSharingCgus(context: Context) {
        val url = RemoteConfigHelper.termConditionURL
        CustomTabsIntent.Builder().apply {
            enableUrlBarHiding()
            setShowTitle(true)
        }.build().launchUrl(context, Uri.parse(url))
    }

    fun openLeasingCgus(context: Context) {
        val url = RemoteConfigHelper.remoteURL?.CGU ?: return
        openUri(context, url)
    }
}
