/*
 * Adds a toolbarConfiguration property to any HasLocationAttributes, which is read and written
 * under the ToolbarConfiguration key.
 */
@file:JvmName("ToolbarConfigurationKt")

package com.meldalio.ui.components.toolbar

import com.meldalio.architecture.navigation.location.HasLocationAttributes

var HasLocationAttributes.toolbarConfiguration: ToolbarConfiguration?
    get() = attributes.getOrNull(ToolbarConfiguration)
    set(value) {
        // A null assignment returns early, so this setter never clears an existing configuration.
        if (value == null) return
        attributes.set(value)
    }
