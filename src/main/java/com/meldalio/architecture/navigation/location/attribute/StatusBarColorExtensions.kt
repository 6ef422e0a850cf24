/*
 * Reads and writes a location's StatusBarColor attribute, looked up by the companion key.
 */
@file:JvmName("StatusBarColorKt")

package com.meldalio.architecture.navigation.location.attribute

import com.meldalio.architecture.navigation.location.HasLocationAttributes

public var HasLocationAttributes.statusBarColor: StatusBarColor?
    get() = attributes.getOrNull(StatusBarColor)
    set(value) {
        // Assigning null keeps any stored color.
        value?.let { attributes.set(it) }
    }
