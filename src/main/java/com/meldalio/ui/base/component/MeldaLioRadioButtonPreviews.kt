package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Selected and unselected radio buttons, each enabled and disabled.
@Composable
fun ColumnScope.previewContent() {
    // Only selected and enabled vary across the four calls, so each rendered difference comes from
    // those two flags.
    MeldaLioRadioButton(
        selected = true,
        onClick = {},
    )

    MeldaLioRadioButton(
        selected = true,
        onClick = {},
        enabled = false,
    )

    MeldaLioRadioButton(
        selected = false,
        onClick = {},
    )

    MeldaLioRadioButton(
        selected = false,
        onClick = {},
        enabled = false,
    )
}
