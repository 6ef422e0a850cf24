@file:JvmName("ToolbarConfigurationExtensionsKt")

package com.meldalio.ui.components.toolbar

import com.meldalio.architecture.navigation.location.HasLocationAttributes

/**
 * Function form of the [toolbarConfiguration] property for callers that set it in a builder block:
 * the location keeps this configuration as its toolbar attribute.
 */
fun HasLocationAttributes.setToolbarConfiguration(toolbarConfiguration: ToolbarConfiguration) {
    this.toolbarConfiguration = toolbarConfiguration
}
