package com.meldalio.logbook.common.systembar

import android.content.Context
import android.util.TypedValue

/**
 * This returns the value of colorPrimaryDark of the current theme. This value is used to set the
 * status bar color.
 */
fun Context.getColorPrimaryDarkFromCurrentTheme(): Int {
    val typedValue = TypedValue()
    // resolveRefs follows references, so data holds the final color, not a resource id.
    val wasResolved = theme.resolveAttribute(
        androidx.appcompat.R.attr.colorPrimaryDark,
        typedValue,
        /*resolveRefs =*/ true
    )

    // Throws IllegalStateException when the current theme lacks colorPrimaryDark.
    check(wasResolved) { "the theme has no colorPrimaryDark" }
    return typedValue.data
}
