/*
 * Supplies a fixed sequence of six visible toolbar configurations to Compose previews, which
 * render once per value. The cases cover a title from a literal string and from a framework string
 * resource id, and the close, back and menu navigation icons. They also cover zero, one, two and
 * three menu items, an item built from title and icon resources, a badge with its pulse animation
 * turned off, and a title long enough to test overflow.
 */
package com.meldalio.ui.components.toolbar.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarConfiguration.MenuItem
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.ToolbarData.NavigationIcon

internal class ToolbarConfigurationPreviewParameterProvider : PreviewParameterProvider<ToolbarConfiguration.Visible> {
    /**
     * Previews appear in the order of this sequence. The two-item and three-item entries differ
     * only by the third item, so the effect of item count on the layout can be compared directly.
     * Within each list, every item has a distinct itemId.
     */
    override val values = sequenceOf(
        ToolbarConfiguration.Visible(ToolbarData(ToolbarData.Title.Text("Simple"))),
        ToolbarConfiguration.Visible(
            ToolbarData(
                title = "Close",
                navigationIcon = NavigationIcon.Close(),
            )
        ),
        ToolbarConfiguration.Visible(
            ToolbarData(
                title = android.R.string.ok,
                navigationIcon = NavigationIcon.Back(),
            ),
            menuItems = listOf(
                MenuItem(itemId = 1, title = "Edit"),
                MenuItem(itemId = 2, title = "Delete"),
            ),
        ),
        ToolbarConfiguration.Visible(
            ToolbarData(
                title = android.R.string.ok,
                navigationIcon = NavigationIcon.Back(),
            ),
            menuItems = listOf(
                MenuItem(itemId = 1, title = "Edit"),
                MenuItem(itemId = 2, title = "Delete"),
                MenuItem(itemId = 3, title = "Another"),
            ),
        ),
        ToolbarConfiguration.Visible(
            ToolbarData(
                title = "Menu",
                navigationIcon = NavigationIcon.Menu(),
                badge = ToolbarData.Badge(pulseAnimationEnabled = false),
            ),
            menuItems = listOf(
                MenuItem(
                    itemId = 1,
                    titleRes = android.R.string.cut,
                    iconRes = android.R.drawable.ic_menu_close_clear_cancel,
                ),
            ),
        ),
        ToolbarConfiguration.Visible(
            ToolbarData(
                title = "Long title that will overflow lets see what will happen",
                navigationIcon = NavigationIcon.Back(),
            )
        ),
    )
}
