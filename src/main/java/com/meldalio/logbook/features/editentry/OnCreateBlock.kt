/*
 * When invoked with a coroutine scope, it subscribes to the navigation root's status-bar
 * appearance flow and writes each light or dark value to the activity window.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.logbook.common.crossmodulenavigation.combineStatusBarAppearanceLocationAttributes
import com.meldalio.resources.tools.setAppearanceLightStatusBars
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class OnCreateBlock(
    private val navigationRoot: NavigationRoot,
    private val activity: EditEntryActivity,
) {
    /**
     * Returns as soon as the collection is launched; the collection keeps running until the given
     * scope is cancelled.
     */
    public suspend operator fun invoke(scope: CoroutineScope) {
        // Keeps the status bar icon appearance in sync with the navigation root.
        navigationRoot.combineStatusBarAppearanceLocationAttributes()
            .onEach { isLight ->
                activity.window.setAppearanceLightStatusBars(isLight)
            }
            .launchIn(scope)
    }
}
