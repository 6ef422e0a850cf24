package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable

/**
 * Shows MeldaLioButton with a label and a click handler that does nothing.
 */
@Composable
internal fun CustomButtonPreview() {
    MeldaLioButton(
        text = "Custom Button",
        onClick = {}
    )
}
