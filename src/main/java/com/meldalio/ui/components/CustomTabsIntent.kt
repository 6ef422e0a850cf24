/*
 * Builds a Custom Tabs intent for a URL and launches it, showing a toast when nothing can open it.
 * createCustomTabsIntent sets the toolbar color, share state, visible title and fixed URL bar. It
 * then attaches the URL, any extra headers and, outside an Activity, a new-task flag.
 * launchIntentWithFailureHandling starts the result and returns whether the launch succeeded.
 */
package com.meldalio.ui.components

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.ColorRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import com.meldalio.resources.colors.R
import com.meldalio.ui.components.toast.toast

fun Context.createCustomTabsIntent(
    url: String,
    headers: Map<String, String>? = null,
    sharingEnabled: Boolean = true,
    @ColorRes toolbarColorResource: Int? = R.color.mybrandshade,
): CustomTabsIntent {
    var kotlinResult: CustomTabsIntent
    val builder = CustomTabsIntent.Builder()
        // Passing null for toolbarColorResource skips the color scheme, so the browser keeps its
        // own toolbar color.
        val colorSchemeParams = if (toolbarColorResource != null) {
            CustomTabColorSchemeParams.Builder()
                .setToolbarColor(getColor(toolbarColorResource))
                .build()
        } else {
            null
        }
    if (colorSchemeParams != null) {
        builder.setDefaultColorSchemeParams(colorSchemeParams)
    }
    if (sharingEnabled) {
        builder.setShareState(CustomTabsIntent.SHARE_STATE_ON)
    } else {
        builder.setShareState(CustomTabsIntent.SHARE_STATE_OFF)
    }
    builder.setUrlBarHidingEnabled(false)
    builder.setShowTitle(true)
    kotlinResult = builder.build()
    kotlinResult.intent.data = Uri.parse(url)
    if (headers != null) {
        // Each header map entry becomes one key/value pair in a Bundle stored under the browser
        // headers extra.
        kotlinResult.intent.putExtra("com.android.browser.headers", bundleOf(*headers.toList().toTypedArray()))
    }
    // Launching from a non-activity context requires a new task
    if (this !is Activity) {
        kotlinResult.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    return kotlinResult
}
fun CustomTabsIntent.launchIntentWithFailureHandling(context: Context): Boolean {
    // Any Throwable from startActivity counts as a failure, for example ActivityNotFoundException
    // when no browser is installed.
    val noBrowser = kotlin.runCatching { context.startActivity(intent, startAnimationBundle) }.isFailure
    if (noBrowser) {
        context.showNoBrowserInstalledToast()
    }
    return !noBrowser
}
fun Context.showNoBrowserInstalledToast() {
    toast(com.meldalio.resources.strings.R.string.generic_offline_error_noBrowser)
}
