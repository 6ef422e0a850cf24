/*
 * Styles Material text input fields on the pen entry screen. The bolus, basal and unknown-type
 * extensions each resolve colours through ResourceProvider on every call. They also pick a start
 * icon from the airshot flag and pass everything to the shared style function. That function
 * builds selected and unselected colour lists for the box stroke, counter and suffix, and sets
 * single-colour hint and icon tints. A separate style extension colours the date time field with
 * plain single-colour tints only.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import android.content.res.ColorStateList
import android.graphics.PorterDuff

import com.google.android.material.textfield.TextInputLayout
import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.logbook.feature.pen.generic.ui.R as PenGenericUiR

/**
 * The suffix colour follows a fixed precedence: verified wins over error, and error wins over the
 * default. With isVerified and hasError both true, the suffix is midnight, not the hypo text
 * colour. The hint colour depends only on isVerified.
 */
fun TextInputLayout.bolusInsulinStyle(
    isVerified: Boolean,
    hasError: Boolean,
    markedAsAirshot: Boolean,
    resourceProvider: ResourceProvider,
) {
    val myBolusDark = resourceProvider.getColor(R.color.mybolusdark)
    val myBolusNight = resourceProvider.getColor(R.color.mybolusnight)
    val myGray = resourceProvider.getColor(R.color.mygray)
    val myGrayDark = resourceProvider.getColor(R.color.mygraydark)
    val myMidnight = resourceProvider.getColor(R.color.mymidnight)
    val myHypoText = resourceProvider.getColor(R.color.myhypotext)

    style(
        textInputLayout = this,
        startIconDrawable = if (markedAsAirshot) {
            PenGenericUiR.drawable.bolus_airshot_outline_bold_icon_resized
        } else {
            PenGenericUiR.drawable.bolus_icon_resized
        },
        selectedColor = myBolusDark,
        unselectedColor = myGray,
        iconColor = myBolusDark,
        hintColor = if (isVerified) myGrayDark else myBolusNight,
        suffixColor = if (isVerified) {
            myMidnight
        } else if (hasError) {
            myHypoText
        } else {
            myBolusNight
        },
    )
}

/**
 * Mirrors the bolus styling step for step, with the basal palette and basal icons in place of the
 * bolus ones.
 */
fun TextInputLayout.basalInsulinStyle(
    isVerified: Boolean,
    hasError: Boolean,
    markedAsAirshot: Boolean,
    resourceProvider: ResourceProvider,
) {
    val myBasalDark = resourceProvider.getColor(R.color.mybasaldark)
    val myBasalNight = resourceProvider.getColor(R.color.mybasalnight)
    val myGray = resourceProvider.getColor(R.color.mygray)
    val myGrayDark = resourceProvider.getColor(R.color.mygraydark)
    val myMidnight = resourceProvider.getColor(R.color.mymidnight)
    val myHypoText = resourceProvider.getColor(R.color.myhypotext)

    style(
        textInputLayout = this,
        startIconDrawable = if (markedAsAirshot) {
            PenGenericUiR.drawable.basal_airshot_outline_bold_icon_resized
        } else {
            PenGenericUiR.drawable.basal_icon_resized
        },
        selectedColor = myBasalDark,
        unselectedColor = myGray,
        iconColor = myBasalDark,
        hintColor = if (isVerified) myGrayDark else myBasalNight,
        suffixColor = if (isVerified) {
            myMidnight
        } else if (hasError) {
            myHypoText
        } else {
            myBasalNight
        },
    )
}

/**
 * Uses the bolus icons but the brand palette. The icon tint changes with the airshot flag, and the
 * default suffix colour is the brand dark shade rather than a night shade.
 */
fun TextInputLayout.unknownInsulinTypeStyle(
    isVerified: Boolean,
    hasError: Boolean,
    markedAsAirshot: Boolean,
    resourceProvider: ResourceProvider,
) {
    val myBrandDark = resourceProvider.getColor(R.color.mybranddark)
    val myBrandNight = resourceProvider.getColor(R.color.mybrandnight)
    val myBolusDark = resourceProvider.getColor(R.color.mybolusdark)
    val myGray = resourceProvider.getColor(R.color.mygray)
    val myGrayDark = resourceProvider.getColor(R.color.mygraydark)
    val myMidnight = resourceProvider.getColor(R.color.mymidnight)
    val myTwilight = resourceProvider.getColor(R.color.mytwilight)
    val myHypoText = resourceProvider.getColor(R.color.myhypotext)

    style(
        textInputLayout = this,
        startIconDrawable = if (markedAsAirshot) {
            PenGenericUiR.drawable.bolus_airshot_outline_bold_icon_resized
        } else {
            PenGenericUiR.drawable.bolus_icon_resized
        },
        selectedColor = myBrandDark,
        unselectedColor = myGray,
        iconColor = if (markedAsAirshot) {
            myBolusDark
        } else {
            myTwilight
        },
        hintColor = if (isVerified) myGrayDark else myBrandNight,
        suffixColor = if (isVerified) {
            myMidnight
        } else if (hasError) {
            myHypoText
        } else {
            myBrandDark
        },
    )
}

/**
 * Takes the layout as a plain parameter instead of as a receiver, so it can be called from the
 * three insulin-type extensions above.
 */
fun style(
    textInputLayout: TextInputLayout,
    startIconDrawable: Int,
    selectedColor: Int,
    unselectedColor: Int,
    iconColor: Int,
    hintColor: Int,
    suffixColor: Int,
) {
    // A ColorStateList uses the first entry whose state matches, and each colour array below must
    // line up with these states index by index. Index 0 is selected and index 1 is not selected.
    val states = arrayOf(
        intArrayOf(android.R.attr.state_selected),
        intArrayOf(-android.R.attr.state_selected),
    )

    /*
     * bold border and counter text and suffix when selected
     */

    val boxStrokeColors = intArrayOf(
        selectedColor,
        unselectedColor,
    )
    val boxStrokeColorsStateList = ColorStateList(states, boxStrokeColors)
    textInputLayout.setBoxStrokeColorStateList(boxStrokeColorsStateList)
    // The counter text, including overflow, reuses the stroke list, so it follows the border
    // colour rather than showing a separate overflow colour.
    textInputLayout.counterTextColor = boxStrokeColorsStateList
    textInputLayout.counterOverflowTextColor = boxStrokeColorsStateList

    // When unselected, the suffix falls back to the unselected colour, so the error or verified
    // suffix colour is visible only while the field is selected.
    val suffixTextColors = intArrayOf(suffixColor, unselectedColor)
    val suffixTextColorsStateList = ColorStateList(states, suffixTextColors)
    textInputLayout.setSuffixTextColor(suffixTextColorsStateList)

    /*
     * non bold
     */
    val hintTextColor = ColorStateList.valueOf(hintColor)
    // The hint and icon tints are single-colour lists, so they stay the same whether or not the
    // field is selected.
    textInputLayout.hintTextColor = hintTextColor
    textInputLayout.setStartIconDrawable(startIconDrawable)
    // SRC_ATOP paints the tint colour only where the drawable is drawn, keeping the icon's shape.
    textInputLayout.setStartIconTintMode(PorterDuff.Mode.SRC_ATOP)
    textInputLayout.setStartIconTintList(ColorStateList.valueOf(iconColor))
}

/**
 * Colors the date time field: start icon and its tint, end icon tint, hint, helper text and the
 * typed text.
 */
@JvmName("styleDateTimeInput")
fun TextInputLayout.style(
    startIconDrawable: Int,
    startIconTintColor: Int,
    endIconTintColor: Int,
    hintColor: Int,
    helperColor: Int,
    inputTextColor: Int,
) {
    // Both functions named style in this file compile to the same JVM signature, a TextInputLayout
    // followed by six ints, so this one needs its own JvmName.
    setStartIconDrawable(startIconDrawable)
    setStartIconTintMode(PorterDuff.Mode.SRC_ATOP)
    setStartIconTintList(ColorStateList.valueOf(startIconTintColor))
    setEndIconTintList(ColorStateList.valueOf(endIconTintColor))
    hintTextColor = ColorStateList.valueOf(hintColor)
    setHelperTextColor(ColorStateList.valueOf(helperColor))
    // If the layout has no EditText, the typed text colour is left unchanged.
    editText?.setTextColor(inputTextColor)
}
