/*
 * Extension helpers that recolor a Material text input's error frame, error icon and helper texts
 * from one color state list, with an optional separate text color.
 */
package com.meldalio.ui.components.timeblockmanagement.android.edit

import android.content.res.ColorStateList
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.colorizeFrameAndIcon(colorStateList: ColorStateList) {
    setBoxStrokeErrorColor(colorStateList)
    setErrorIconTintList(colorStateList)
}

fun TextInputLayout.colorizeHelperViews(
    colorStateList: ColorStateList,
    textColorStateList: ColorStateList?
) {
    // Text colors fall back to the frame color when none is given
    val textFallback = textColorStateList ?: colorStateList
    setErrorTextColor(textFallback)
    setSuffixTextColor(textFallback)
    // The hint always takes the frame color, even when a separate text color is given.
    setHintTextColor(colorStateList)
}
