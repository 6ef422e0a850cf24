package com.meldalio.architecture.navigation.location.attribute

import com.meldalio.architecture.navigation.location.LocationAttribute

/**
 * Defines the mode a given screen should be on.
 */
public sealed interface ScreenModeAttribute : LocationAttribute<ScreenModeAttribute> {

    public companion object : LocationAttribute.Key<ScreenModeAttribute>()

    /**
     * Default screen mode.
     */
    public data object Default : ScreenModeAttribute

    /**
     * Full screen mode.
     */
    public data object FullScreen : ScreenModeAttribute

    /**
     * Every variant returns the companion as its key, so Default and FullScreen are looked up
     * under one key.
     */
    override val key: LocationAttribute.Key<ScreenModeAttribute> get() = Companion
}
