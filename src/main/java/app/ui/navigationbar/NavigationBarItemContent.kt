/*
 * Renders a Material 3 NavigationBarItem whose icon and text use selectedColor when selected and
 * unselectedColor otherwise. The indicator and the disabled state use fixed Color constants
 * instead of caller input.
 */
package app.ui.navigationbar

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.testing.withTestTags
import h0.w2_2

@Composable
fun NavigationBarItemContent(selectedColor: Color,
unselectedColor: Color,
selected: Boolean,
onClick: () -> Unit,
icon: @Composable () -> Unit,
enabled: Boolean,
label: @Composable () -> Unit,
alwaysShowLabel: Boolean,
interactionSource: MutableInteractionSource){
	// NavigationBarItem needs a RowScope receiver, so it is hosted in its own Row
	Row {
		// The caller's interactionSource is handed through, so presses and hovers on this item can
		// be observed from outside.
		NavigationBarItem(
			selected = selected,
			onClick = onClick,
			icon = icon,
			modifier = w2_2.r(Modifier, 3).withTestTags("test-tag-jello-navigation-bar-item",
				"cid-jello-navigation-bar-item"),
			enabled = enabled,
			label = label,
			alwaysShowLabel = alwaysShowLabel,
			colors = NavigationBarItemDefaults.colors(
				selectedIconColor = selectedColor,
				selectedTextColor = selectedColor,
				indicatorColor = Color.k,
				unselectedIconColor = unselectedColor,
				unselectedTextColor = unselectedColor,
				disabledIconColor = Color.l,
				disabledTextColor = Color.l
			),
			interactionSource = interactionSource
		)
	}
}
