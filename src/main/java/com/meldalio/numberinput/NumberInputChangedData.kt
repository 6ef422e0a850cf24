/*
 * Holds one number-input change as a value: the EditText, its number text and its validity flag.
 */
package com.meldalio.numberinput

import android.widget.EditText

data class NumberInputChangedData(
    val editText: EditText,
    val number: String,
    val isValid: Boolean
)
