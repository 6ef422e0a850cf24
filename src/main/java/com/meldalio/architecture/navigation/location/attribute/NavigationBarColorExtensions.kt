/*
 * Reads and stores a location's NavigationBarColor attribute through its key.
 */
@file:JvmName("NavigationBarColorKt")

package com.meldalio.architecture.navigation.location.attribute

import com.meldalio.architecture.navigation.location.HasLocationAttributes

var HasLocationAttributes.navigationBarColor: NavigationBarColor?
    get() = attributes.getOrNull(NavigationBarColor)
    set(value) {
        // Null is ignored, so an existing color is kept rather than removed.
        value?.let { attributes.set(it) }
    }
