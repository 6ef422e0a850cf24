/*
 * Supplies sample content for a preview column with four MeldaLioRadioButton calls that cover
 * checked true and false, with enabled either left at its default or set to false.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Selected and unselected radio buttons, each enabled and disabled.
@Composable
fun ColumnScope.previewContent() {
    MeldaLioRadioButton(
        checked = true,
        onClick = {},
    )

    // Only enabled differs from the call above, so the pair shows the disabled look.
    MeldaLioRadioButton(
        checked = true,
        onClick = {},
        enabled = false,
    )

    MeldaLioRadioButton(
        checked = false,
        onClick = {},
    )

    MeldaLioRadioButton(
        checked = false,
        onClick = {},
        enabled = false,
    )
}
