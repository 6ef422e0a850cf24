/*
 * Reads the toolbar configuration from a location's attributes, null when absent; assigning null
 * keeps any previously stored value.
 */
@file:JvmName("ToolbarConfigurationKt")

package com.meldalio.ui.components.messageview.navigation.location

import com.meldalio.architecture.navigation.location.HasLocationAttributes

var HasLocationAttributes.messageViewToolbarConfiguration: ToolbarConfiguration?
    get() = attributes.getOrNull(ToolbarConfiguration)
    set(value) {
        if (value != null) {
            attributes.set(value)
        }
    }
