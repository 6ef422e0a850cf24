/*
 * Reads the status bar appearance from a location's attributes, null when absent; assigning null
 * leaves any stored value untouched.
 */
@file:JvmName("StatusBarAppearanceKt")

package com.meldalio.ui.components.messageview.navigation.location

import com.meldalio.architecture.navigation.location.HasLocationAttributes

var HasLocationAttributes.messageViewStatusBarAppearance: StatusBarAppearance?
    get() = attributes.getOrNull(StatusBarAppearance)
    set(value) {
        if (value != null) {
            attributes.set(value)
        }
    }
