package com.meldalio.ui.components.messageview.navigation.location

import com.meldalio.architecture.navigation.location.LocationAttribute

/**
 * Both variants return the companion object as key, so Visible and Hidden are stored and looked up
 * under one key.
 */
sealed interface ToolbarConfiguration : LocationAttribute<ToolbarConfiguration> {
    override val key: LocationAttribute.Key<ToolbarConfiguration> get() = ToolbarConfiguration

    /**
     * Toolbar shown with the given [title] and colors, and an optional [toolbarNavigationIcon] that triggers [onNavigationIconClick].
     */
    data class Visible(
        val title: String,
        val toolbarColorRes: Int,
        val toolbarHolderColorRes: Int,
        val titleTextColorRes: Int,
        val toolbarNavigationIcon: ToolbarNavigationIcon?,
        val onNavigationIconClick: (() -> Unit)?,
    ) : ToolbarConfiguration

    /**
     * Toolbar not shown.
     */
    data object Hidden : ToolbarConfiguration
    /**
     * Pass this companion to getOrNull to read either variant.
     */
    companion object : LocationAttribute.Key<ToolbarConfiguration>()
}
