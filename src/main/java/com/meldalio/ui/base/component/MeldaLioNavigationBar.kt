package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreview
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground
import com.meldalio.ui.base.component.shared.toJelloBackground
import navigationbar.NavigationBarItemLayout
import navigationbar.NavigationBarLayout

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
    NavigationBarLayout.layout(
        modifier = modifier,
        background = background.toJelloBackground(),
        windowInsets = windowInsets,
        content = content,
    )
}

/**
 * Needs a RowScope receiver, normally the MeldaLioNavigationBar content, and passes it on as
 * selectedNavigationBarScope. Without unselectedIcon the same icon is shown in both states.
 */
@Composable
fun RowScope.MeldaLioNavigationBarItem(
    selected: Boolean,
    label: @Composable () -> Unit,
    selectedIcon: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    unselectedIcon: @Composable () -> Unit = selectedIcon,
    enabled: Boolean = true,
    alwaysShowLabel: Boolean = true,
    unselectedColor: Color = MeldaLioNavigationBarItemDefaults.unselectedColor(),
    selectedColor: Color = MeldaLioNavigationBarItemDefaults.selectedColor(),
) {
    // Indicator background and interaction source are always null here, so callers of this wrapper
    // cannot supply them.
    NavigationBarItemLayout.layout(
        selectedNavigationBarScope = this,
        selected = selected,
        label = label,
        selectedIcon = selectedIcon,
        onClick = onClick,
        modifier = modifier,
        unselectedIcon = unselectedIcon,
        indicatorBackground = null,
        enabled = enabled,
        alwaysShowLabel = alwaysShowLabel,
        unselectedColor = unselectedColor,
        selectedColor = selectedColor,
        interactionSource = null,
    )
}

@Composable
private fun Preview() {
    MeldaLioComponentPreview {
        MeldaLioNavigationBar {
            MeldaLioNavigationBarItem(
                selected = true,
                label = {},
                selectedIcon = {},
                onClick = {},
            )
        }
    }
}
