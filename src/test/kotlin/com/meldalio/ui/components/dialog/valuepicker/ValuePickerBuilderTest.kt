/*
 * Checks that the picker builders reject values not in ascending order, and that the range picker
 * keeps its formatted first values and their preselected index.
 */
package com.meldalio.ui.components.dialog.valuepicker

import org.junit.Assert.assertEquals
import org.junit.Test

class ValuePickerBuilderTest {

    @Test(expected = IllegalArgumentException::class)
    fun unsortedValuesAreRejected() {
        buildSingleValuePicker<Int> {
            values(listOf(3, 1))
            primaryButton("ok") { _, _ -> }
        }
    }

    @Test
    fun rangePickerKeepsFormattedValuesAndPreSelection() {
        val data = buildValueRangePicker<Int> {
            // The formatter turns each value into its text, 1 into "1 h"; preSelectedIndex 1
            // points at the value 2.
            firstValues(listOf(1, 2), preSelectedIndex = 1) { "$it h" }
            secondValues(listOf(2, 3))
            primaryButton("ok") { _, _, _ -> }
        }
        assertEquals(listOf("1 h", "2 h"), data.firstValues.values.map { it.textRepresentation })
        assertEquals(1, data.firstValues.preSelection)
    }
}
