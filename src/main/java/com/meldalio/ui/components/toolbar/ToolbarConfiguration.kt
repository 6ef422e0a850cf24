/*
 * Models the toolbar state attached to a navigation location: either hidden, or visible with its
 * data, a top-margin flag, menu items and an optional navigation-icon handler. Every variant
 * returns the companion object as its key, so hidden and visible configurations are both read
 * through that one key. A menu item's title is either a resource id or plain text, depending on
 * which secondary constructor builds it.
 */
package com.meldalio.ui.components.toolbar

import com.meldalio.architecture.navigation.location.LocationAttribute

interface ToolbarConfiguration : LocationAttribute<ToolbarConfiguration> {
    override val key: LocationAttribute.Key<ToolbarConfiguration>
        get() = Companion

    object NotVisible : ToolbarConfiguration

    data class Visible(
        val toolbarData: ToolbarData,
        val addToolbarMarginTopInHost: Boolean = true,
        val menuItems: List<MenuItem> = emptyList(),
        val onToolbarNavigationIconClick: (() -> Unit)? = null,
    ) : ToolbarConfiguration

    data class MenuItem(
        val itemId: Int,
        val title: Title,
        val iconRes: Int?,
        val showAlways: Boolean,
    ) {
        /**
         * Wraps titleRes in Title.Resource; with the defaults, MenuItem(1, r) has no icon and
         * showAlways true.
         */
        constructor(
            itemId: Int,
            titleRes: Int,
            iconRes: Int? = null,
            showAlways: Boolean = true,
        ) : this(
            itemId = itemId,
            title = Title.Resource(titleRes),
            iconRes = iconRes,
            showAlways = showAlways,
        )

        constructor(
            itemId: Int,
            title: String,
            iconRes: Int? = null,
            showAlways: Boolean = true,
        ) : this(
            itemId = itemId,
            title = Title.Text(title),
            iconRes = iconRes,
            showAlways = showAlways,
        )

        sealed interface Title {
            data class Resource(val value: Int) : Title
            data class Text(val value: String) : Title
        }
    }

    companion object : LocationAttribute.Key<ToolbarConfiguration>()
}
