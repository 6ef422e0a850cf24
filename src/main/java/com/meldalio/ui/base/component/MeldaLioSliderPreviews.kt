/*
 * Renders MeldaLioSlider and MeldaLioRangeSlider in fixed states inside a column, each with a
 * no-op change handler, so the thumbs stay at the given value whatever the user drags. Each
 * function shows an enabled case, a disabled case with fewer steps, and an enabled case with some
 * arguments left out.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
internal fun ColumnScope.SliderPreview() {
    MeldaLioSlider(
        value = 50f,
        onValueChange = {},
        valueRange = 0f..100f,
        steps = 10,
        enabled = true,
        onValueChangeFinished = null
    )

    // Disabled with only 3 steps, to show the inactive look on a coarser track.
    MeldaLioSlider(
        value = 50f,
        onValueChange = {},
        valueRange = 0f..100f,
        steps = 3,
        enabled = false,
        onValueChangeFinished = null
    )

    // Omits onValueChangeFinished, so the component's default is used instead of an explicit null.
    MeldaLioSlider(
        value = 50f,
        onValueChange = {},
        valueRange = 0f..100f,
        steps = 10,
        enabled = true
    )
}

@Composable
internal fun ColumnScope.RangeSliderPreview() {
    MeldaLioRangeSlider(
        value = 20f..80f,
        onValueChange = {},
        valueRange = 0f..100f,
        steps = 10,
        enabled = true,
        onValueChangeFinished = null,
        thumbContentDescription = null
    )

    MeldaLioRangeSlider(
        value = 20f..80f,
        onValueChange = {},
        valueRange = 0f..100f,
        steps = 5,
        enabled = false,
        onValueChangeFinished = null,
        thumbContentDescription = null
    )

    // Leaves out both onValueChangeFinished and thumbContentDescription, so both defaults apply.
    MeldaLioRangeSlider(
        value = 20f..80f,
        onValueChange = {},
        valueRange = 0f..100f,
        steps = 10,
        enabled = true
    )
}
