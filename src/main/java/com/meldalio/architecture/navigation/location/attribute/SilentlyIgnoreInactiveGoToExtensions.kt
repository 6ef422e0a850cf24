@file:JvmName("SilentlyIgnoreInactiveGoToKt")

package com.meldalio.architecture.navigation.location.attribute

import com.meldalio.architecture.navigation.location.HasLocationAttributes

/**
 * Whether the [SilentlyIgnoreInactiveGoTo] attribute is present; setting it adds or removes the attribute.
 */
public var HasLocationAttributes.silentlyIgnoreInactiveGoTo: Boolean
    get() = attributes.getOrNull(SilentlyIgnoreInactiveGoTo) != null
    set(value) {
        // The singleton has no state, so true only adds it and false removes it under its own key.
        if (value) {
            attributes.set(SilentlyIgnoreInactiveGoTo)
        } else {
            attributes.remove(SilentlyIgnoreInactiveGoTo)
        }
    }
