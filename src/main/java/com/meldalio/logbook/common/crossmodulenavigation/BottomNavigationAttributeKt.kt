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
