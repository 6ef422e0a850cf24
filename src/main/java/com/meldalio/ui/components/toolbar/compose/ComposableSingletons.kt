/*
 * Three top-level composable lambdas each render one toolbar building block with fixed sample data
 * and empty click handlers, so each block can be shown without a full toolbar or a real click
 * target.
 */
package com.meldalio.ui.components.toolbar.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData

// Preview content for the single toolbar building blocks.
internal val titlePreviewContent: @Composable () -> Unit = {
    ToolbarConfigurationTopAppBarTitle(ToolbarData.Title.Text("Title"))
}

/**
 * Stacks the back, close and menu icon variants vertically so all three can be compared in one
 * view.
 */
internal val navigationIconsPreviewContent: @Composable () -> Unit = {
    Column {
        ToolbarConfigurationTopAppBarNavigationIcon(ToolbarData.NavigationIcon.Back(), {
        })
        ToolbarConfigurationTopAppBarNavigationIcon(ToolbarData.NavigationIcon.Close(), {
        })
        ToolbarConfigurationTopAppBarNavigationIcon(ToolbarData.NavigationIcon.Menu(), {
        })
    }
}

internal val actionsPreviewContent: @Composable () -> Unit = {
    Row {
        // The single item has a null iconRes and is wrapped in ToolbarViewComposeMenuItems, the
        // type the actions block takes.
        ToolbarConfigurationTopAppBarActions(ToolbarViewComposeMenuItems(listOf(ToolbarConfiguration.MenuItem(itemId = 1, title = "Action", iconRes = null))), {
        })
    }
}
