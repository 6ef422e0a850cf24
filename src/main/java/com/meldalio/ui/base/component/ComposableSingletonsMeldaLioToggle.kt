/*
 * Lays out four toggles in the caller's column, checked and unchecked, each once with
 * useInvertedColors at its default and once set to false; isChecked is fixed and callbacks are
 * empty.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope

@Composable
private fun ColumnScope.toggleDemoPreview() {
    MeldaLioToggle(
        isChecked = true,
        onCheckedChange = { },
    )
    MeldaLioToggle(
        isChecked = true,
        onCheckedChange = { },
        useInvertedColors = false,
    )
    MeldaLioToggle(
        isChecked = false,
        onCheckedChange = { },
    )
    MeldaLioToggle(
        isChecked = false,
        onCheckedChange = { },
        useInvertedColors = false,
    )
}
