@file:JvmName("ScreenModeAttributeKt")

package com.meldalio.architecture.navigation.location.attribute

import com.meldalio.architecture.navigation.location.HasLocationAttributes

/**
 * Reads as Default when no screen mode attribute has been set.
 */
public var HasLocationAttributes.screenMode: ScreenModeAttribute
    get() = attributes.getOrNull(ScreenModeAttribute) ?: ScreenModeAttribute.Default
    set(value) {
        attributes.set(value)
    }

// Function form of the property above, for callers that set it as a setter.
@JvmName("setScreenModeFunction")
public fun HasLocationAttributes.setScreenMode(screenMode: ScreenModeAttribute) {
    this.screenMode = screenMode
}
