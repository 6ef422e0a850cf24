/*
 * Extension functions tie the activity's window bars and launch checks to app state. bindStatusBar
 * watches the navigation root's location attributes while the activity is started, takes the
 * top-most StatusBarAppearance, and switches the status bar icon appearance only when the
 * resulting light flag changes. setupInsets turns on edge-to-edge drawing. launchedFromRecentApps
 * reads the launch intent's flags.
 */
package com.meldalio.cgm.integration.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.location.AttributePosition
import com.meldalio.architecture.navigation.location.getChanges
import com.meldalio.resources.tools.setAppearanceLightNavigationBars
import com.meldalio.resources.tools.setAppearanceLightStatusBars
import com.meldalio.ui.components.messageview.navigation.location.StatusBarAppearance
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

// Keeps the status bar icon appearance in sync with the top-most location's StatusBarAppearance.
fun ComponentActivity.bindStatusBar(navigationRoot: NavigationRoot) {
    launchWhenStartedCancelWhenStopped {
        // A missing StatusBarAppearance maps to false. distinctUntilChanged skips repeated values,
        // so the window is only updated when light flips.
        val lightStatusBarFlow = navigationRoot.locationStack.attributes
            .getChanges()
            .map { attrs ->
                attrs.getAttributeOrNull(StatusBarAppearance, AttributePosition.TopMost)
            }
            .map { appearance -> appearance?.isLight ?: false }
            .distinctUntilChanged()

        lightStatusBarFlow
            .onEach { window.setAppearanceLightStatusBars(it) }
            .launchIn(this)
    }
}

/**
 * Bitwise test: true only when the history-launch bit is set in the intent flags.
 */
fun Activity.launchedFromRecentApps(): Boolean = (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0

fun ComponentActivity.setupInsets() {
    enableEdgeToEdge()
    // This runs after enableEdgeToEdge, so its light navigation bar setting is the one left in
    // place.
    window.setAppearanceLightNavigationBars(true)
}
