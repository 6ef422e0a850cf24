/*
 * Maps each filter Status to the resources that draw it. Active gets its own icon color, its own
 * text color and the Caption2 style. InActive and Disabled share Caption1 and differ only in
 * color. Disabled uses the same gray for both icon and text.
 */
package com.meldalio.logbook.feature.search.presentation

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.meldalio.logbook.feature.search.model.FilterState
import com.meldalio.resources.colors.R

@ColorRes
fun FilterState.Status.iconColorRes(): Int {
    return when (this) {
        FilterState.Status.Active -> R.color.mybranddark
        FilterState.Status.InActive -> R.color.mynight
        FilterState.Status.Disabled -> R.color.mygray_20
    }
}

/**
 * Matches iconColorRes except for Active, where the text uses a different color resource than the
 * icon.
 */
@ColorRes
fun FilterState.Status.textColorRes(): Int {
    return when (this) {
        FilterState.Status.Active -> R.color.mybrandnight
        FilterState.Status.InActive -> R.color.mynight
        FilterState.Status.Disabled -> R.color.mygray_20
    }
}

@StyleRes
fun FilterState.Status.textStyleRes(): Int {
    return when (this) {
        FilterState.Status.Active -> com.meldalio.resources.styles.R.style.Spring_Text_Caption2
        FilterState.Status.InActive -> com.meldalio.resources.styles.R.style.Spring_Text_Caption1
        FilterState.Status.Disabled -> com.meldalio.resources.styles.R.style.Spring_Text_Caption1
    }
}
