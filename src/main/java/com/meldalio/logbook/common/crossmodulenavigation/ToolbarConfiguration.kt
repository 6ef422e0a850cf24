/*
 * Location attribute that describes a location's toolbar. The shown variants are NotVisible and
 * Visible, which carries the toolbar data, menu items and a navigation-icon handler. Neither
 * variant overrides key, so both are stored and looked up under the one companion key.
 */
package com.meldalio.logbook.common.crossmodulenavigation

import com.meldalio.architecture.navigation.location.LocationAttribute
import com.meldalio.ui.components.toolbar.ToolbarData

interface ToolbarConfiguration : LocationAttribute<ToolbarConfiguration> {

    override val key: LocationAttribute.Key<ToolbarConfiguration>
        get() = Companion

    companion object : LocationAttribute.Key<ToolbarConfiguration>()

    data class MenuItem(val itemId: Int, val titleRes: Int, val iconRes: Int)

    object NotVisible : ToolbarConfiguration

    /**
     * By default the host adds a top margin for the toolbar, shows no menu items and sets no
     * navigation-icon handler.
     */
    data class Visible(
        val toolbarData: ToolbarData,
        val addToolbarMarginTopInHost: Boolean = true,
        val menuItems: List<MenuItem> = emptyList(),
        val onToolbarNavigationIconClick: (() -> Unit)? = null
    ) : ToolbarConfiguration
}
