/*
 * Extension functions restyle a Material TextInputLayout when its EditText gains or loses focus,
 * and when an error is shown or cleared. setFocusBehaviour installs a focus listener that saves
 * the helper text on focus, then lets focusChanged hide it and recolour the box. On blur it puts
 * the saved text back. updateError switches the error state and the suffix colour together.
 */
package com.meldalio.android.boluscalculator.view

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.EditText
import androidx.annotation.ColorRes
import com.google.android.material.textfield.TextInputLayout
import com.meldalio.resources.colors.R

/**
 * Does nothing and returns null when the layout has no EditText. The listener replaces any focus
 * listener already set on that EditText.
 */
fun TextInputLayout.setFocusBehaviour() = editText?.let { text ->
    var savedHelperText = helperText
    text.setOnFocusChangeListener { view, hasFocus ->
        if (hasFocus) savedHelperText = helperText
        focusChanged(text, view, hasFocus)
        if (!hasFocus) helperText = savedHelperText
    }
}


private fun TextInputLayout.focusChanged(text: EditText, view: View, hasFocus: Boolean) {
    if (hasFocus) {
        helperText = null
        setFocusedStyle()
    } else {
        // On blur the outline turns gray if the field holds text, and stays the dark bolus colour
        // if it is empty.
        if (text.text?.isNotEmpty() == true)
            boxStrokeColor = context.getColor(R.color.mygray)
        else
            boxStrokeColor = context.getColor(R.color.ms_bolus_dark)
        helperText = helperText
    }
}

private fun TextInputLayout.setFocusedStyle() {
    val primaryColor = context.getColorState(R.color.ms_bolus_dark)
    defaultHintTextColor = primaryColor
    setSuffixTextColor(primaryColor)
    boxStrokeColor = context.getColor(R.color.ms_bolus_dark)
}

fun Context.getColorState(@ColorRes colorResource: Int): ColorStateList =
    ColorStateList.valueOf(getColor(colorResource))

fun TextInputLayout.updateError(isErrorVisible: Boolean, errorText: String? = null) {
    if (isErrorVisible) {
        isErrorEnabled = true
        error = errorText
        setSuffixTextColor(context.getColorState(R.color.myhyponight))
    } else {
        isErrorEnabled = false
        error = null
        setSuffixTextColor(context.getColorState(R.color.ms_bolus_dark))
    }
}
