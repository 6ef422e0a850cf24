/*
 * Status bar light or dark setting stored as a navigation location attribute under its companion
 * key.
 */
package com.meldalio.ui.components.onboarding.navigation.location

import com.meldalio.architecture.navigation.location.LocationAttribute

data class StatusBarAppearance(
    val isLight: Boolean,
) : LocationAttribute<StatusBarAppearance> {

    companion object : LocationAttribute.Key<StatusBarAppearance>()

    override val key: LocationAttribute.Key<StatusBarAppearance>
        get() = Companion
}
