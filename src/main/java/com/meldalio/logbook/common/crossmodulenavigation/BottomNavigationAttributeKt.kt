@file:JvmName("BottomNavigationAttributeKt")

package com.meldalio.logbook.common.crossmodulenavigation

import com.meldalio.architecture.navigation.location.HasLocationAttributes

/**
 * Assigning null removes the attribute rather than storing it.
 */
var HasLocationAttributes.bottomNavigation: BottomNavigationAttribute?
    get() = attributes.getOrNull(BottomNavigationAttribute)
    set(value) {
        if (value != null) {
            attributes.set(value)
        } else {
            attributes.remove(BottomNavigationAttribute)
        }
    }

/**
 * Function form of the setter above, as callers write it; the JVM name keeps it apart from the
 * property's own setter.
 */
@JvmName("putBottomNavigation")
fun HasLocationAttributes.setBottomNavigation(value: BottomNavigationAttribute) {
    bottomNavigation = value
}
