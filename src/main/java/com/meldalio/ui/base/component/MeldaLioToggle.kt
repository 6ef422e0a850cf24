package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreview
import toggle.BaseToggle

/**
 * A customizable toggle switch.
 *
 * @param checked Whether the toggle is currently checked.
 * @param onCheckedChange Called when the toggle is clicked.
 * @param modifier The modifier to apply to the composable.
 * @param enabled Whether the toggle is enabled.
 */
@Composable
fun MeldaLioToggle(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = BaseToggle(checked, onCheckedChange, modifier, enabled)

@PreviewCombined
@Composable
private fun Preview() {
    MeldaLioComponentPreview {
        // checked is fixed at true and the callback drops the new value, so clicking never changes
        // the state passed in.
        MeldaLioToggle(checked = true, onCheckedChange = {})
    }
}
