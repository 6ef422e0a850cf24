/*
 * Renders the top bar through JelloTopAppBar with two entry points. The lower-level overload fills
 * the title, navigation icon and actions slots with the building-block composables. The
 * configuration overload unpacks a visible configuration into it and decides where menu-item
 * clicks go. A preview runs each provider configuration through the configuration overload inside
 * a Scaffold.
 */
package com.meldalio.ui.components.toolbar.compose

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.ui.tooling.preview.PreviewParameter
import app.ui.theme2.ChromeState
import jello.JelloTopAppBar
import jello.JelloTopAppBarType
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarConfiguration.MenuItem
import com.meldalio.ui.components.toolbar.ToolbarData

/**
 * The small bar type and neutral chrome background are fixed here. By default the item list is
 * empty and the item click handler does nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToolbarView(toolbarData: ToolbarData, onToolbarNavigationIconClick: (() -> Unit)? = null, items: ToolbarViewComposeMenuItems = ToolbarViewComposeMenuItems(listOf()), onMenuItemClick: (ToolbarConfiguration.MenuItem) -> Unit = { }) {
    JelloTopAppBar(title = { ToolbarConfigurationTopAppBarTitle(toolbarData.title) }, type = JelloTopAppBarType.Small, navigationIcon = { ToolbarConfigurationTopAppBarNavigationIcon(toolbarData.navigationIcon, onToolbarNavigationIconClick) }, actions = { ToolbarConfigurationTopAppBarActions(items, onMenuItemClick) }, background = ChromeState.Neutral)
}

@Composable
fun ToolbarView(configuration: ToolbarConfiguration.Visible, onMenuItemClick: ((MenuItem) -> Unit)? = null) {
    // Without an own click handler the menu item is forwarded to the hosting activity (not in previews).
    val activity = if (LocalInspectionMode.current.not() && onMenuItemClick == null) LocalActivity.current else null
    // remember, keyed on the activity and the handler, keeps the same click lambda across
    // recompositions until either key changes.
    ToolbarView(toolbarData = configuration.toolbarData, onToolbarNavigationIconClick = configuration.onToolbarNavigationIconClick, items = ToolbarViewComposeMenuItems(configuration.menuItems), onMenuItemClick = remember(activity, onMenuItemClick) {
        ({ menuItem: MenuItem ->
            when {
                // A caller-supplied handler takes priority. With neither a handler nor an
                // activity, as in previews, the click is dropped.
                onMenuItemClick != null -> {
                    onMenuItemClick(menuItem)
                }
                activity != null -> {
                    // The item is wrapped in ToolbarViewMenuItem to fit the Activity menu
                    // callback, and 0 is passed as the options-panel feature id.
                    activity.onMenuItemSelected(0, ToolbarViewMenuItem(menuItem))
                }
            }
        })
    })
}

@Preview
@Composable
private fun Preview(@PreviewParameter(ToolbarConfigurationPreviewParameterProvider::class) visible: ToolbarConfiguration.Visible) {
    Scaffold {
        // No handler is passed here, but inspection mode leaves the activity null, so clicks in
        // the preview do nothing.
        ToolbarView(configuration = visible)
    }
}
