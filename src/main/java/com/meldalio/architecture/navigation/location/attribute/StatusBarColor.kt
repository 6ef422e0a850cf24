/*
 * Carries a status bar color resource, plus an optional icon-color flag, as a location attribute.
 */
package com.meldalio.architecture.navigation.location.attribute

import com.meldalio.architecture.navigation.location.LocationAttribute


public data class StatusBarColor(
    val colorResource: Int,
    val darkStatusBarIconColors: Boolean? = null
) : LocationAttribute<StatusBarColor> {

    /**
     * All instances report the companion as their key.
     */
    override val key: LocationAttribute.Key<StatusBarColor> get() = Companion

    public companion object : LocationAttribute.Key<StatusBarColor>()

}
