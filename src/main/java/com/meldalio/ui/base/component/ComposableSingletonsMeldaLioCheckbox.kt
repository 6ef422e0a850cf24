/*
 * Shows checkboxes inside a caller's column, grouped by selection state, with no-op click handlers
 * so nothing changes when tapped.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreviewSpacer

/**
 * Preview content for checkbox components: every selected state in default, disabled and error form.
 */
@Composable
fun ColumnScope.previewContent()
{
    // Groups appear in the enum's declaration order, three checkboxes each.
    MeldaLioCheckboxSelectedState.entries.forEach { state ->
        MeldaLioCheckbox(
            onClicked = {},
            selectedState = state,
        )
        MeldaLioCheckbox(
            onClicked = {},
            selectedState = state,
            enabled = false,
        )
        MeldaLioCheckbox(
            onClicked = {},
            selectedState = state,
            isError = true,
        )
        // The spacer separates one state's group from the next.
        MeldaLioComponentPreviewSpacer()
    }
}
