/*
 * Builds the pieces of a Compose top app bar from toolbar data: the navigation icon, the title and
 * the action items. The actions entry point picks between an inline row of buttons and a dropdown
 * behind an overflow button, based on how many items there are. Both paths resolve each item's
 * title the same way and pass the tapped item to the shared onClick. The title and navigation icon
 * render nothing when given null. Test tags carry each item's id, so UI tests can find an item's
 * root, icon and text nodes.
 */
package com.meldalio.ui.components.toolbar.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.android.companion.R
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import androidx.compose.material.icons.Icons
import androidx.compose.material3.MenuDefaults
import app.compose2.JelloTextLabel as JelloText
import com.meldalio.ui.base.MeldaLioTheme
import defaulticons.Close
import icon.DrawableIcon
import iconbutton.JelloIconButton
import jello.JelloButton
import jello.JelloButtonVariant
import jellocomponent.Icon as JelloIcon
import navigationicons.JelloArrowLeft
import tokens.LocalJelloColors

/**
 * Lists longer than this go into the overflow menu: 2 items show inline, while 3 show behind the
 * overflow button.
 */
private const val ACTIONS_OVERFLOW_COUNT = 2

@Preview
@Composable
private fun PreviewToolbarConfigurationTopAppBarNavigationIcon() {
    MeldaLioTheme {
        com.meldalio.ui.components.toolbar.compose.ToolbarConfigurationTopAppBarNavigationIcon(
            icon = ToolbarData.NavigationIcon.Back(),
            onNavigate = {}
        )
    }
}

@Preview
@Composable
private fun PreviewToolbarConfigurationTopAppBarTitle() {
    MeldaLioTheme {
        com.meldalio.ui.components.toolbar.compose.ToolbarConfigurationTopAppBarTitle(
            title = ToolbarData.Title.Text("Title")
        )
    }
}

@Preview
@Composable
private fun PreviewToolbarConfigurationTopAppBarActions() {
    MeldaLioTheme {
        Row {
            // Two items equal the threshold, so this preview renders the inline row path, not the
            // dropdown.
            ToolbarConfigurationTopAppBarActions(
                menuItems = ToolbarViewComposeMenuItems(
                    listOf(
                        ToolbarConfiguration.MenuItem(
                            itemId = 0,
                            title = ToolbarConfiguration.MenuItem.Title.Text("Item"),
                            iconRes = null,
                            showAlways = true,
                        ),
                        ToolbarConfiguration.MenuItem(
                            itemId = 0,
                            title = ToolbarConfiguration.MenuItem.Title.Text("Item"),
                            iconRes = null,
                            showAlways = true,
                        ),
                    )
                ),
                onClick = {},
            )
        }
    }
}

@Composable
internal fun RowScope.ToolbarConfigurationTopAppBarActions(
    menuItems: ToolbarViewComposeMenuItems,
    onClick: (ToolbarConfiguration.MenuItem) -> Unit,
) {
    // An empty list renders nothing at all, not even an overflow button.
    if (menuItems.items.isEmpty()) {
        return
    }

    // Uses an inclusive comparison, so a count of exactly ACTIONS_OVERFLOW_COUNT still renders
    // inline.
    if (menuItems.items.count() <= ACTIONS_OVERFLOW_COUNT) {
        ToolbarConfigurationTopAppBarActionsRow(menuItems = menuItems, onClick = onClick)
    } else {
        ToolbarConfigurationTopAppBarActionsOverflow(menuItems = menuItems, onClick = onClick)
    }
}

@Composable
internal fun RowScope.ToolbarConfigurationTopAppBarActionsRow(
    menuItems: ToolbarViewComposeMenuItems,
    onClick: (ToolbarConfiguration.MenuItem) -> Unit,
) {
    // Each item gets its own Box that carries the root test tag. An item with an icon resource
    // becomes an icon button that uses its title as the content description. An item without one
    // becomes a borderless text button.
    menuItems.items.forEach { item ->
        Box(modifier = Modifier.testTag("test-tag-meldalio-toolbar-action-item-root-${item.itemId}")) {
            // Resource titles go through stringResource, which needs composition and follows the
            // current configuration. Text titles are used as given.
            val text = when (val title = item.title) {
                is ToolbarConfiguration.MenuItem.Title.Text -> title.value
                is ToolbarConfiguration.MenuItem.Title.Resource -> stringResource(title.value)
            }
            val iconRes = item.iconRes
            if (iconRes != null) {
                // Keying remember on onClick and item keeps the same click lambda across
                // recompositions until either one changes.
                JelloIconButton(
                    icon = DrawableIcon(iconRes, false),
                    onClick = remember(onClick, item) { { onClick(item) } },
                    modifier = Modifier.testTag("test-tag-meldalio-toolbar-action-item-icon-${item.itemId}"),
                    contentDescription = text,
                )
            } else {
                JelloButton(
                    text = text,
                    onClick = remember(onClick, item) { { onClick(item) } },
                    modifier = Modifier.testTag("test-tag-meldalio-toolbar-action-item-text-${item.itemId}"),
                    variant = JelloButtonVariant.Borderless,
                )
            }
        }
    }
}

@Composable
internal fun RowScope.ToolbarConfigurationTopAppBarActionsOverflow(
    menuItems: ToolbarViewComposeMenuItems,
    onClick: (ToolbarConfiguration.MenuItem) -> Unit,
) {
    // The open state lives in this composition. The overflow button toggles it, and both dismissal
    // and choosing an item set it back to false.
    var expanded by remember { mutableStateOf(false) }

    JelloIconButton(
        icon = DrawableIcon(R.drawable.ic_jello_overflow_menu_vertical, false),
        onClick = { expanded = !expanded },
        modifier = Modifier.testTag("test-tag-meldalio-toolbar-action-overflow")
    )

    // Every item is listed here, whatever its showAlways value, because that flag is not read in
    // this file.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { expanded = false },
        shape = MenuDefaults.shape,
        containerColor = LocalJelloColors.current.surface,
    ) {
        // Title resolution repeats the inline row logic, so both paths show the same text for the
        // same item.
        menuItems.items.forEach { item ->

            val text = when (val title = item.title) {
                is ToolbarConfiguration.MenuItem.Title.Text -> title.value
                is ToolbarConfiguration.MenuItem.Title.Resource -> stringResource(title.value)
            }

            val iconRes = item.iconRes
            DropdownMenuItem(
                text = {
                    JelloText(
                        text = text,
                        style = MeldaLioTheme.typography.bodyMedium,
                        color = LocalJelloColors.current.contentPrimary,
                        modifier = Modifier.testTag("test-tag-meldalio-toolbar-action-item-text-${item.itemId}")
                    )
                },
                onClick = remember(onClick, item) {
                    {
                        // The menu collapses before the callback runs, so it is closed whenever an
                        // item is chosen, whatever the callback does.
                        expanded = false
                        onClick(item)
                    }
                },
                modifier = Modifier.testTag("test-tag-meldalio-toolbar-action-item-root-${item.itemId}"),
                leadingIcon = if (iconRes != null) {
                    {
                        JelloIcon(
                            icon = DrawableIcon(iconRes, false),
                            tint = LocalJelloColors.current.contentPrimary,
                            modifier = Modifier.testTag("test-tag-meldalio-toolbar-action-item-icon-${item.itemId}")
                        )
                    }
                } else {
                    // Passing null instead of an empty lambda leaves the item with no leading icon
                    // slot.
                    null
                },
            )
        }
    }
}

@Composable
internal fun ToolbarConfigurationTopAppBarNavigationIcon(
    icon: ToolbarData.NavigationIcon?,
    onNavigate: (() -> Unit)?,
) {
    // A null icon renders no button. A null onNavigate still renders a button, but tapping it does
    // nothing.
    if (icon == null) return

    JelloIconButton(
        icon = icon.toJelloIconRes(),
        onClick = remember(onNavigate) { { onNavigate?.invoke() } },
        modifier = Modifier.testTag("test-tag-meldalio-toolbar-navigation-icon")
    )
}

@Composable
internal fun ToolbarConfigurationTopAppBarTitle(
    title: ToolbarData.Title?,
) {
    if (title == null) return

    // The when covers both title kinds. Calling toString turns Text content into a plain String
    // before it reaches JelloText.
    val text = when (title) {
        is ToolbarData.Title.Resource -> stringResource(title.resourceId)
        is ToolbarData.Title.Text -> title.text.toString()
    }

    JelloText(
        text = text,
        modifier = Modifier.testTag("test-tag-meldalio-toolbar-title"),
    )
}

/**
 * Maps each navigation icon kind to what JelloIconButton draws. Back uses the auto-mirrored arrow,
 * which flips in right-to-left layouts. Close uses the outlined close icon, and Menu uses a
 * drawable resource. The return type is inferred from these three branches.
 */
fun ToolbarData.NavigationIcon.toJelloIconRes() = when (this) {
    is ToolbarData.NavigationIcon.Back -> Icons.AutoMirrored.Outlined.JelloArrowLeft
    is ToolbarData.NavigationIcon.Close -> Icons.Outlined.Close
    is ToolbarData.NavigationIcon.Menu -> DrawableIcon(R.drawable.ic_jello_menu, false)
}
