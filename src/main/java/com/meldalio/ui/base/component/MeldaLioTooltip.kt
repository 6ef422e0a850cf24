package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.components.ColorProvider
import components.TooltipScope
import icons.filled.FilledIcons
import app.health.icons.HealthIcons
import app.icons.IconCatalog
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreview

/**
 * A tooltip component that displays text content.
 *
 * @param text The text content to display in the tooltip.
 * @param modifier The modifier to apply to the tooltip content.
 *
 * @see MeldaLioTooltipBox
 */
@Composable
fun TooltipScope.MeldaLioTooltip(
    text: String,
    modifier: Modifier = Modifier,
) = HealthIcons.JelloTooltipText(this, text, modifier)

/**
 * A tooltip box component that wraps content with tooltip functionality.
 *
 * @param tooltip A callback that provides a TooltipScope for rendering tooltip content.
 * @param modifier The modifier to apply to the tooltip box.
 * @param state The state for managing tooltip visibility and behavior.
 * @param onDismiss Optional callback when the tooltip is dismissed.
 * @param content The composable content that triggers the tooltip.
 *
 * @see MeldaLioTooltip
 * @see rememberMeldaLioTooltipState
 */
@Composable
fun MeldaLioTooltipBox(
    tooltip: @Composable TooltipScope.() -> Unit,
    modifier: Modifier = Modifier,
    state: ColorProvider = rememberMeldaLioTooltipState(),
    onDismiss: (() -> Unit)? = null,
    content: @Composable () -> Unit
) =
    FilledIcons.JelloTooltip(tooltip, modifier, state = state, onDismiss = onDismiss, content = content)

/**
 * Remember and create a [ColorProvider] for the tooltip state.
 *
 * @param persistent Whether the tooltip state is persistent.
 */
@Composable
fun rememberMeldaLioTooltipState(persistent: Boolean = false, clearOnLifecycleDestroy: Boolean = false) =
    IconCatalog.rememberCachedState(persistent = persistent, clearOnLifecycleDestroy = clearOnLifecycleDestroy)

/**
 * Private top-level functions are visible only in their own file, so this Preview does not clash
 * with the Preview of the same name in MeldaLioToggle.kt in this package.
 */
@PreviewCombined
@Composable
private fun Preview() {
    MeldaLioComponentPreview {
        tooltipTextContent()
    }
}
