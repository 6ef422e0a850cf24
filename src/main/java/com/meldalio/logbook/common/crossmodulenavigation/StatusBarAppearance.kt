package com.meldalio.logbook.common.crossmodulenavigation

import com.meldalio.architecture.navigation.location.HasLocationAttributes
import com.meldalio.architecture.navigation.location.LocationAttribute

data class StatusBarAppearance(val isLight: Boolean) : LocationAttribute<StatusBarAppearance> {
    /**
     * Every instance uses the companion object as its attribute key.
     */
    override val key: LocationAttribute.Key<StatusBarAppearance> get() = Companion

    companion object : LocationAttribute.Key<StatusBarAppearance>()
}

/**
 * Setting null removes the attribute, and reading returns null when none is set.
 */
var HasLocationAttributes.statusBarAppearanceIsLight: Boolean?
    set(value) { if (value != null) attributes.set(StatusBarAppearance(value)) else attributes.remove(StatusBarAppearance) }
    get() = attributes.getOrNull(StatusBarAppearance)?.isLight

/**
 * Function form of the setter above, as callers write it; the JVM name keeps it apart from the
 * property's own setter.
 */
@JvmName("putStatusBarAppearanceIsLight")
fun HasLocationAttributes.setStatusBarAppearanceIsLight(isLight: Boolean) {
    statusBarAppearanceIsLight = isLight
}
