/*
 * Location attribute recording whether the message view status bar is light; its companion object
 * also serves as the attribute's lookup key.
 */
package com.meldalio.ui.components.messageview.navigation.location

import com.meldalio.architecture.navigation.location.LocationAttribute

data class StatusBarAppearance(
    val isLight: Boolean
) : LocationAttribute<StatusBarAppearance> {
    override val key: LocationAttribute.Key<StatusBarAppearance> get() = StatusBarAppearance
    companion object : LocationAttribute.Key<StatusBarAppearance>()
}
