/*
 * Location attribute for navigation bar colouring: a colour resource id, an optional dark-icon
 * flag and icon-contrast enforcement that defaults to on.
 */
package com.meldalio.architecture.navigation.location.attribute

import com.meldalio.architecture.navigation.location.LocationAttribute

public data class NavigationBarColor(
    val colorResource: Int,
    val darkIconColors: Boolean? = null,
    val enforceIconColorContrast: Boolean = true,
) : LocationAttribute<NavigationBarColor> {
    /**
     * Stored as a field rather than a getter, but it is still the companion, so every instance
     * shares one key.
     */
    override val key: LocationAttribute.Key<NavigationBarColor> = NavigationBarColor // the companion object

    public companion object : LocationAttribute.Key<NavigationBarColor>()
}
