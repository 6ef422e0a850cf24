/*
 * For each navigation root, applies its location stack's status bar colour changes to the
 * fragment's activity, doing nothing while the fragment is detached.
 */
package com.meldalio.logbook.main

import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.android.location.attribute.applyStatusBarColorChanges
import kotlinx.coroutines.coroutineScope

internal class LocationStackCollectLambda(private val fragment: MainHostFragment) : suspend (NavigationRoot) -> Unit {
    override suspend fun invoke(root: NavigationRoot) {
        // coroutineScope makes invoke wait for any children started in the passed scope.
        return coroutineScope {
            val activity = fragment.activity
            if (activity != null) {
                activity.applyStatusBarColorChanges(root.locationStack, this)
            }
        }
    }
}
