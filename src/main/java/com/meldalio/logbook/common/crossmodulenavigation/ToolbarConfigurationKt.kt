/*
 * Extension property for the toolbar configuration held in location attributes; the getter yields
 * null when none is stored, and assigning null does nothing.
 */
@file:JvmName("ToolbarConfigurationKt")

package com.meldalio.logbook.common.crossmodulenavigation

import com.meldalio.architecture.navigation.location.HasLocationAttributes

var HasLocationAttributes.toolbarConfiguration: ToolbarConfiguration?
    get() = attributes.getOrNull(ToolbarConfiguration.Companion)
    set(value) {
        if (value != null) {
            attributes.set(value)
        }
    }
