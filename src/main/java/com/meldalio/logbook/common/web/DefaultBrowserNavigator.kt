/*
 * Opens a URL in a custom-tab browser and reports whether the launch succeeded. It launches from
 * the current activity when one is known and otherwise from the injected context.
 */
package com.meldalio.logbook.common.web

import android.content.Context
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.ui.components.createCustomTabsIntent
import com.meldalio.ui.components.launchIntentWithFailureHandling
import dagger.Lazy

class DefaultBrowserNavigator(
    private val context: Context,
    private val currentActivityProvider: Lazy<CurrentActivityProvider>
) : BrowserNavigator {

    override fun goToInAppBrowser(url: String): Boolean {
        // The provider is resolved lazily, only when this method first runs.
        val context: Context = currentActivityProvider.get().currentActivity
            ?: this.context

        return context.createCustomTabsIntent(url).launchIntentWithFailureHandling(context)
    }
}
