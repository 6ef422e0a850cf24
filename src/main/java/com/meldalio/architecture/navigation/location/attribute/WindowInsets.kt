/*
 * Holds window inset flags as a location attribute, each defaulting to true.
 */
package com.meldalio.architecture.navigation.location.attribute

import com.meldalio.architecture.navigation.location.LocationAttribute

public data class WindowInsets(
    val fitSystemWindows: Boolean = true,
    val statusBarVisible: Boolean = true,
    val navigationBarVisible: Boolean = true,
) : LocationAttribute<WindowInsets> {

    /**
     * Declared outside the constructor, so the data class's equals, hashCode and copy ignore it.
     */
    override val key: LocationAttribute.Key<WindowInsets> = Companion

    public companion object : LocationAttribute.Key<WindowInsets>()

}
