/*
 * Holds preview content for MeldaLioNavigationBar as lambdas stored in object fields, so each icon
 * lambda is created once and shared. navigationBarPreview draws one bar for every
 * MeldaLioComponentBackground entry, and each bar has three items built from an outline icon and a
 * filled icon. Selection is a remembered integer per bar: an item counts as selected when that
 * integer equals the item's position. Its onClick writes the position back, which recomposes the
 * bar.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.meldalio.android.companion.R
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground
import icon.DrawableIcon

object ComposableSingletonsMeldaLioNavigationBar {
    internal val helpFilledIcon: @Composable () -> Unit = {
        MeldaLioIcon(DrawableIcon(R.drawable.ic_jello_help_filled, false))
    }

    internal val helpIcon: @Composable () -> Unit = {
        MeldaLioIcon(DrawableIcon(R.drawable.ic_jello_help, false))
    }

    internal val warningFilledIcon: @Composable () -> Unit = {
        MeldaLioIcon(DrawableIcon(R.drawable.ic_jello_warning_filled, false))
    }

    internal val warningIcon: @Composable () -> Unit = {
        MeldaLioIcon(DrawableIcon(R.drawable.ic_jello_warning, false))
    }

    internal val phoneFilledIcon: @Composable () -> Unit = {
        MeldaLioIcon(DrawableIcon(R.drawable.ic_jello_phone_filled, false))
    }

    internal val phoneIcon: @Composable () -> Unit = {
        MeldaLioIcon(DrawableIcon(R.drawable.ic_jello_phone, false))
    }

    // One navigation bar per background, each with its own remembered selection.
    internal val navigationBarPreview: @Composable ColumnScope.() -> Unit = {
        MeldaLioComponentBackground.entries.forEach { background ->
            var selectedIndex by remember { mutableIntStateOf(0) }
            // Because remember sits inside forEach with no key, Compose ties each bar's index to
            // its call order, so reordering the entries would move selections between bars.
            MeldaLioNavigationBar(background = background) {
                // Positions 0, 1 and 2 must match both the selected test and the onClick value;
                // clicking the second item sets selectedIndex to 1, making only it selected.
                MeldaLioNavigationBarItem(
                    selected = selectedIndex == 0,
                    label = { MeldaLioText(background.name) },
                    selectedIcon = helpFilledIcon,
                    onClick = { selectedIndex = 0 },
                    icon = helpIcon,
                )
                MeldaLioNavigationBarItem(
                    selected = selectedIndex == 1,
                    label = { MeldaLioText(background.name) },
                    selectedIcon = warningFilledIcon,
                    onClick = { selectedIndex = 1 },
                    icon = warningIcon,
                )
                MeldaLioNavigationBarItem(
                    selected = selectedIndex == 2,
                    label = { MeldaLioText(background.name) },
                    selectedIcon = phoneFilledIcon,
                    onClick = { selectedIndex = 2 },
                    icon = phoneIcon,
                )
            }
        }
    }
}
