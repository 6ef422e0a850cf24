package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreviewSpacer

@Preview(group = "Checkboxes")
@Composable
fun ColumnScope.checkboxPreview() {
    // Each selected state gets an enabled, a disabled and an error checkbox, one group per state.
    MeldaLioCheckboxSelectedState.entries.forEach { selectedState ->
        // A selectable item that can be checked or unchecked
        MeldaLioCheckbox(state = selectedState, onClick = {})

        // A selectable item that can be checked or unchecked
        MeldaLioCheckbox(state = selectedState, onClick = {}, isEnabled = false)

        // A selectable item that can be checked or unchecked
        MeldaLioCheckbox(
            state = selectedState,
            onClick = {},
            isError = true,
        )

        // The spacer separates the group of one state from the next.
        MeldaLioComponentPreviewSpacer()
    }
}
