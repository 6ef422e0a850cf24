/*
 * Composable that wraps a navigation bar item. It draws a tagged Box around an ItemContainer
 * driven by slot and config, whose content is NavigationBarItemContent with the remaining
 * parameters passed through unchanged.
 */
package app.ui.navigationbar

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.config.ContainerConfig
import app.ui.container.ItemContainer
import app.ui.testing.withTestTags
import h0.s2_2

@Composable
fun NavigationBarItemBox(modifier: Modifier,
slot: Function3<Any?, Any?, Any?, Any?>,
config: ContainerConfig,
selectedColor: Color,
unselectedColor: Color,
selected: Boolean,
onClick: () -> Unit,
icon: @Composable () -> Unit,
enabled: Boolean,
label: @Composable () -> Unit,
alwaysShowLabel: Boolean,
interactionSource: MutableInteractionSource){
	// The test tags are applied after a(modifier, true), so they mark this outer box and not the
	// inner item.
	Box(
			modifier = a(modifier, true).withTestTags("test-tag-jello-navigation-bar-item-box",
					"cid-jello-navigation-bar-item-box")
	) {
		// Only slot and config are consumed here; colors, selection, click handling, icon, label
		// and interaction source all go to the content.
		ItemContainer(slot, config = config) {
			NavigationBarItemContent(
				selectedColor = selectedColor,
				unselectedColor = unselectedColor,
				selected = selected,
				onClick = onClick,
				icon = icon,
				enabled = enabled,
				label = label,
				alwaysShowLabel = alwaysShowLabel,
				interactionSource = interactionSource
			)
		}
	}
}
