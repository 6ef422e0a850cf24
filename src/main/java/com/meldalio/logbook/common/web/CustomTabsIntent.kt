/*
 * Builds a Custom Tabs intent for a URL, optionally with extra HTTP headers. It launches the
 * intent and shows a toast when no activity can open it.
 */
package com.meldalio.logbook.common.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import androidx.annotation.ColorRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import com.meldalio.ui.components.toast.toast

fun Context.createCustomTabsIntent(
    url: String,
    headers: Map<String, String>? = null,
    sharingEnabled: Boolean = true,
    @ColorRes toolbarColorResource: Int? = com.meldalio.resources.colors.R.color.mybrandshade,
): CustomTabsIntent {
    val intent = CustomTabsIntent.Builder().apply {
        // A null colour resource leaves the builder's default toolbar colour.
        toolbarColorResource?.let { setToolbarColor(getColor(it)) }

        val shareState = if (sharingEnabled) {
            CustomTabsIntent.SHARE_STATE_ON
        } else {
            CustomTabsIntent.SHARE_STATE_OFF
        }

        setShareState(shareState)
        setUrlBarHidingEnabled(false)
        setShowTitle(true)
        setInstantAppsEnabled(true)
    }.build()

    intent.intent.data = Uri.parse(url)
    headers?.let {
        // The header map is spread into key/value pairs for the bundle that browsers read from
        // Browser.EXTRA_HEADERS.
        intent.intent.putExtra(Browser.EXTRA_HEADERS, bundleOf(*headers.toList().toTypedArray()))
    }
    // Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK.
    if (this !is Activity) {
        intent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    return intent
}

fun CustomTabsIntent.launchIntentWithFailureHandling(context: Context): Boolean {
    return try {
        // This fails when no installed app handles the intent. Any Throwable is caught, so the
        // user gets a toast and the caller gets false.
        context.startActivity(this.intent, this.startAnimationBundle)
        true
    } catch (e: Throwable) {
        context.showNoBrowserInstalledToast()
        false
    }
}

fun Context.showNoBrowserInstalledToast() {
    toast(com.meldalio.logbook.common.strings.R.string.user_has_no_web_browser_app)
}
