package com.meldalio.numberinput

import android.widget.EditText

/**
 * Runs [block] with the current selection and applies the returned range, kept inside the text, as new selection.
 */
fun EditText.withSelection(block: EditText.(start: Int, end: Int) -> IntRange) {
    val newRange = block.invoke(this@withSelection, selectionStart, selectionEnd)
    // The end is clamped to the text length and the start to 0..end, so an offset past either edge
    // does not throw from setSelection.
    val textLength = newRange.afterLast.coerceIn(0, text.length)
    setSelection(newRange.first.coerceIn(0, textLength), textLength)
}
