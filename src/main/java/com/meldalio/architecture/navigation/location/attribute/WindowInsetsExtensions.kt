@file:JvmName("WindowInsetsKt")

package com.meldalio.architecture.navigation.location.attribute

import com.meldalio.architecture.navigation.location.HasLocationAttributes

/**
 * The window insets that should be applied to the given location.
 */
public var HasLocationAttributes.windowInsets: WindowInsets?
    get() = attributes.getOrNull(WindowInsets)
    set(value) {
        // Assigning null is ignored, so insets cannot be cleared through this property.
        value?.let { attributes.set(it) }
    }
