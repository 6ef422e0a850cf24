/*
 * Exposes a checked and enabled selection control whose four parameters pass unchanged to
 * IconUtils.ToggleSwitch, with enabled defaulting to true.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreview
import app.util2.IconUtils

@Composable
fun MeldaLioRadioButton(
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    IconUtils.ToggleSwitch(
        checked = checked,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled
    )
}

@Preview
@Composable
private fun Preview() {
    // The preview covers all four combinations of checked and enabled, using empty click handlers.
    MeldaLioComponentPreview {
        MeldaLioRadioButton(checked = false, onClick = {})
        MeldaLioRadioButton(checked = true, onClick = {})
        MeldaLioRadioButton(checked = false, onClick = {}, enabled = false)
        MeldaLioRadioButton(checked = true, onClick = {}, enabled = false)
    }
}
