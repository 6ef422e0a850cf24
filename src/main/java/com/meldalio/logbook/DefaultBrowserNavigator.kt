/*
 * Opens a URL in a Custom Tab whose toolbar color comes from the resource provider, with sharing
 * turned off and the URL bar allowed to hide. It prefers the activity returned by the
 * current-activity provider. When that is null, it falls back to the injected context and adds a
 * new-task flag. Either way, a launch failure is caught, shown to the user as a toast, and
 * reported as a false return value.
 */
package com.meldalio.logbook

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import com.meldalio.logbook.common.crossmodulenavigation.BrowserNavigator
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.toast.toast
import dagger.Lazy
import javax.inject.Inject

class DefaultBrowserNavigator @Inject constructor(
    private val context: Context,
    private val currentActivityProvider: Lazy<CurrentActivityProvider>,
    resourceProvider: ResourceProvider
) : BrowserNavigator {

    /**
     * Built on first use, which is when the tab builder below is first needed, so the color lookup
     * waits until a tab is actually opened.
     */
    private val meldaLioColorScheme: CustomTabColorSchemeParams by lazy {
        CustomTabColorSchemeParams.Builder()
            .setToolbarColor(resourceProvider.getColor(com.meldalio.logbook.R.color.mybrandshade))
            .build()
    }
    /**
     * Held for the navigator's lifetime and shared by every call to goToInAppBrowser, which builds
     * its intent from it.
     */
    private val customTabsIntentBuilder: CustomTabsIntent.Builder by lazy {
        CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(meldaLioColorScheme)
            .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
            .setUrlBarHidingEnabled(true)
    }

    override fun goToInAppBrowser(url: String): Boolean {
        val intent = customTabsIntentBuilder.build()
        val uri = Uri.parse(url)
        val launchUrlResult: Boolean

        val currentActivity = currentActivityProvider.get().currentActivity
        if (currentActivity == null) {
            // Launching from a non-activity context requires a new task
            intent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            launchUrlResult = launchUrlWithFailureHandling(intent, context, uri)
        } else {
            launchUrlResult = launchUrlWithFailureHandling(intent, currentActivity, uri)
        }

        return launchUrlResult
    }

    /**
     * Wraps launchUrl in runCatching so that any thrown exception, such as when no app can handle
     * the URL, becomes a toast and a false result instead of propagating to the caller.
     */
    private fun launchUrlWithFailureHandling(intent: CustomTabsIntent, context: Context, uri: Uri): Boolean {
        val result = kotlin.runCatching { intent.launchUrl(context, uri) }
        if (result.isFailure) {
            context.toast(R.string.user_has_no_web_browser_app)
        }
        return result.isSuccess
    }

}
