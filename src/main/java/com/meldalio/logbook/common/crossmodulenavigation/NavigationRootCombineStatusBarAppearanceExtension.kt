/*
 * Turns the attribute changes of the navigation root's location stack into one flow of status bar
 * lightness, where true means light.
 */
package com.meldalio.logbook.common.crossmodulenavigation

import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.location.AttributePosition
import com.meldalio.architecture.navigation.location.getChanges
import com.meldalio.ui.components.messageview.navigation.location.StatusBarAppearance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * The first lookup uses the messageview StatusBarAppearance key and the second uses this package's
 * key. combine emits nothing until both flows have emitted once, then recomputes on every later
 * emission from either. For example, if the top-most location lacks the attribute and a lower one
 * has isLight false, then null ?: false gives false. If neither is present, the result is true.
 */
fun NavigationRoot.combineStatusBarAppearanceLocationAttributes(): Flow<Boolean> {
    /*
     Uses the status bar appearance of the top-most location if it has one,
     otherwise the one of the top-most location that provides it, defaulting to light.
    */

    return combine(
        locationStack.attributes.getChanges()
            .map { changedAttributes ->
                changedAttributes.getAttributeOrNull(
                    StatusBarAppearance,
                    AttributePosition.TopMost
                )
            }
            .map { it?.isLight },
        locationStack.attributes.getChanges()
            .map { changedAttributes ->
                changedAttributes.getAttributeOrNull(
                    com.meldalio.logbook.common.crossmodulenavigation.StatusBarAppearance,
                    AttributePosition.TopMostAvailable
                )
            }
            .map { it?.isLight }) { firstAttributeNotNull, topMostValue ->
            firstAttributeNotNull ?: topMostValue ?: true
        }
}
