package com.meldalio.ui.components.toolbar.compose

import com.meldalio.ui.components.toolbar.ToolbarConfiguration

/**
 * Small wrapper around the menu items of the toolbar.
 */
data class ToolbarViewComposeMenuItems(val items: List<ToolbarConfiguration.MenuItem>)
