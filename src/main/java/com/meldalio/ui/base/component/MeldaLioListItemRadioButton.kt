package com.meldalio.ui.base.component

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A list row led by a radio button (written from its callers, no file held it). Tapping the row or
 * the button reports onCheckedChange(true): a radio button is only ever checked by a tap, never
 * unchecked; the caller decides what is selected.
 */
@Composable
fun MeldaLioListItemRadioButton(
    selected: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    MeldaLioListItem(
        modifier = modifier,
        leadingContent = {
            // Material3's radio button, as the other MeldaLio stand-ins.
            RadioButton(
                selected = selected,
                onClick = { onCheckedChange(true) },
                enabled = enabled,
            )
        },
        headlineContent = content,
        onClick = if (enabled) ({ onCheckedChange(true) }) else null,
    )
}
