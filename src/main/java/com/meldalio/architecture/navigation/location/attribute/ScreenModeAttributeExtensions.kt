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
