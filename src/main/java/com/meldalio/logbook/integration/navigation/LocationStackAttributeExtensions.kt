/*
 * Works out the bottom navigation attribute from a location stack's attributes, letting a
 * full-screen screen mode override whatever the stack itself specifies.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.location.AttributePosition
import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.architecture.navigation.location.attribute.ScreenModeAttribute
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute

fun LocationStackAttributeSet.bottomNavigationAttributeOrNull(): BottomNavigationAttribute? {
    // Full screen takes priority even if the stack also holds a BottomNavigationAttribute, so the
    // bar is reported as not visible.
    if (hasFullScreenMode()) return BottomNavigationAttribute.NotVisible

    // Null when the lookup at TopMostAvailable finds no such attribute.
    return getAttributeOrNull(BottomNavigationAttribute, AttributePosition.TopMostAvailable)
}

private fun LocationStackAttributeSet.hasFullScreenMode(): Boolean =
    getAttributeOrNull(ScreenModeAttribute, AttributePosition.TopMostAvailable) is ScreenModeAttribute.FullScreen
