package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground

/**
 * A list row ending in a toggle (written from its callers, no file held it). Tapping the row or the
 * toggle reports the flipped value through onCheckedChange; the caller owns checked.
 */
@Composable
fun MeldaLioListItemToggle(
    checked: Boolean,
    modifier: Modifier = Modifier,
    background: MeldaLioComponentBackground = MeldaLioListItemDefaults.background(),
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
    leading: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    MeldaLioListItem(
        modifier = modifier,
        background = background,
        leadingContent = leading,
        headlineContent = content,
        trailingContent = {
            MeldaLioToggle(
                checked = checked,
                onCheckedChange = onCheckedChange,
                enabled = enabled,
            )
        },
        onClick = if (enabled) ({ onCheckedChange(!checked) }) else null,
    )
}
