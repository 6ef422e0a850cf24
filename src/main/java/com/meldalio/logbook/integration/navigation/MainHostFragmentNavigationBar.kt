/*
 * Draws the bottom navigation bar from the host view model's state. Each entry in the items list
 * becomes one item, and the entry equal to selectedItem is marked selected. Items flagged in
 * itemBadgesVisible get a badge. Clicks go only to the onItemSelected callback, and the composable
 * keeps no selection of its own, so the highlighted item changes only when a new state is passed
 * in.
 */
package com.meldalio.logbook.integration.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem
import com.meldalio.logbook.integration.navigation.bottomnavigation.icon
import com.meldalio.logbook.integration.navigation.bottomnavigation.labelResource
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioBadge
import com.meldalio.ui.base.component.MeldaLioBadgedBox
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioNavigationBar
import com.meldalio.ui.base.component.MeldaLioNavigationBarItem
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.modifier.meldaLioShadow
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.ui.components.toolbar.ToolbarConfiguration

@Composable
internal fun MainHostFragmentNavigationBar(
    state: MainHostViewModel.State,
    onItemSelected: (BottomNavigationItem) -> Unit = {},
) {
    // Returning before MeldaLioTheme means a hidden bar emits nothing at all, not even an empty
    // themed container.
    if (!state.bottomNavigation.isVisible) {
        return
    }
    MeldaLioTheme {
        MeldaLioNavigationBar(
            modifier = Modifier.meldaLioShadow(),
        ) {
            // Items appear in list order, and the selected check is by equality, so a selectedItem
            // that is not in the list leaves every item unselected.
            state.bottomNavigation.items.forEach { item ->
                val isItemSelected = state.bottomNavigation.selectedItem == item
                // onClick reports the tapped item even when it is already selected, and the caller
                // decides what to do with it.
                MeldaLioNavigationBarItem(
                    selected = isItemSelected,
                    icon = {
                        MeldaLioBadgedBox(
                            badge = {
                                val showBadgeForItem =
                                    state.bottomNavigation.itemBadgesVisible.getOrDefault(
                                        item,
                                        false,
                                    )
                                if (showBadgeForItem) {
                                    // Reached only when the map holds true for this item. An item
                                    // missing from the map falls back to false through
                                    // getOrDefault, so it has no badge.
                                    MeldaLioBadge()
                                }
                            },
                        ) {
                            // The icon and the label string are looked up from the item through
                            // its icon and labelResource extensions.
                            MeldaLioIcon(item.icon)
                        }
                    },
                    label = {
                        MeldaLioText(
                            stringResource(item.labelResource),
                            textAlign = TextAlign.Center,
                        )
                    },
                    onClick = { onItemSelected(item) },
                )
            }
        }
    }
}

@MeldaLioPreviews
@Composable
private fun Preview() {
    // remember keeps one preview state across recompositions. That state lists every
    // BottomNavigationItem entry, with a badge only on More.
    val state = remember {
        MainHostViewModel.State(
            initialScreen = MainHostFragment.Args.InitialScreen.Home,
            topAppBarConfiguration = ToolbarConfiguration.NotVisible,
            bottomNavigation = MainHostViewModel.State.BottomNavigation(
                items = BottomNavigationItem.entries.toList(),
                selectedItem = BottomNavigationItem.main,
                itemBadgesVisible = mapOf(
                    BottomNavigationItem.More to true,
                ),
            ),
        )
    }

    MeldaLioTheme {
        Box(modifier = Modifier.padding(top = MeldaLioTheme.dimens.spacingExtraLarge)) {
            MainHostFragmentNavigationBar(state)
        }
    }
}
