/*
 * Wraps the Material3 navigation bar and its items in this app's theme colors, read from
 * LocalJelloColors. The bar turns its background into a ChromeState and picks a container color
 * from it. Items are extension functions on RowScope, so they are placed inside the bar's content
 * lambda. Each item swaps its icon by selection state, uses one color for both icon and label, and
 * hides the selection indicator.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import app.ui.theme2.ChromeState
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreview
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground
import com.meldalio.ui.base.component.shared.toJelloBackground
import tokens.LocalJelloColors

/**
 * The background is converted with toJelloBackground before it reaches the layout, so callers work
 * only with MeldaLioComponentBackground.
 */
@Composable
fun MeldaLioNavigationBar(
    modifier: Modifier = Modifier,
    background: MeldaLioComponentBackground = MeldaLioNavigationBarDefaults.background(),
    windowInsets: WindowInsets = MeldaLioNavigationBarDefaults.windowInsets(),
    content: @Composable RowScope.() -> Unit,
) {
    // Read at composition, so the bar's colors come from the nearest provider of LocalJelloColors.
    val colors = LocalJelloColors.current
    NavigationBar(
        modifier = modifier,
        containerColor = when (background.toJelloBackground()) {
            // Default and Alternative give the same surface color. The when has no else branch, so
            // a new ChromeState value must be handled here before the code compiles.
            ChromeState.Default, ChromeState.Alternative -> colors.surface
            ChromeState.Neutral -> colors.background
            // Hidden only clears the container color: the bar still takes its height and applies
            // the window insets.
            ChromeState.Hidden -> Color.Transparent
        },
        windowInsets = windowInsets,
        content = content,
    )
}

/**
 * Needs a RowScope receiver, normally the MeldaLioNavigationBar content, and passes it on as
 * selectedNavigationBarScope. Without selectedIcon the same icon is shown in both states.
 */
@Composable
fun RowScope.MeldaLioNavigationBarItem(
    selected: Boolean,
    label: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selectedIcon: @Composable () -> Unit = icon,
    enabled: Boolean = true,
    alwaysShowLabel: Boolean = true,
    unselectedColor: Color = MeldaLioNavigationBarItemDefaults.unselectedColor(),
    selectedColor: Color = MeldaLioNavigationBarItemDefaults.selectedColor(),
) {
    // The icon is chosen here, so NavigationBarItem always gets a single slot. With a transparent
    // indicator, selection shows only through the icon swap and the change from unselectedColor to
    // selectedColor. A null interactionSource lets NavigationBarItem create its own.
    NavigationBarItem(
        selected = selected,
        onClick = onClick,
        icon = if (selected) selectedIcon else icon,
        modifier = modifier,
        enabled = enabled,
        label = label,
        alwaysShowLabel = alwaysShowLabel,
        colors = NavigationBarItemDefaults.colors(
            selectedIconColor = selectedColor,
            selectedTextColor = selectedColor,
            indicatorColor = Color.Transparent,
            unselectedIconColor = unselectedColor,
            unselectedTextColor = unselectedColor,
        ),
        interactionSource = null,
    )
}

/**
 * Puts one selected item with an empty label and icon inside the default bar.
 */
@Composable
private fun Preview() {
    MeldaLioComponentPreview {
        MeldaLioNavigationBar {
            MeldaLioNavigationBarItem(
                selected = true,
                label = {},
                icon = {},
                onClick = {},
            )
        }
    }
}
