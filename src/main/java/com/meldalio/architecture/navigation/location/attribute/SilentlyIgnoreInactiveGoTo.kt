package com.meldalio.architecture.navigation.location.attribute

import com.meldalio.architecture.navigation.location.LocationAttribute

/**
 * Marker attribute that serves as its own key; its presence marks a location that silently
 * ignores inactive go-to actions.
 */
public object SilentlyIgnoreInactiveGoTo : LocationAttribute.Key<SilentlyIgnoreInactiveGoTo>(),
                                           LocationAttribute<SilentlyIgnoreInactiveGoTo> {
    /**
     * Returns itself, so the same object is both the stored attribute and the lookup key.
     */
    override val key: LocationAttribute.Key<SilentlyIgnoreInactiveGoTo> get() = this
}
