package com.meldalio.logbook.ui.component.tile

import android.content.res.Resources
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import kotlin.math.roundToInt

const val SP_UNIT_SUFFIX = "sp"

/**
 * Below Android 14 this is the platform pixel size. From Android 14 on, the raw sp value times
 * scaledDensity is used, so size grows linearly; e.g. 48sp at scaledDensity 3.0 gives 144 px.
 */
fun Resources.getLinearlyScaledDimensionPixelSize(@DimenRes dimensionId: Int): Int {
    if (SDK_INT < UPSIDE_DOWN_CAKE) {
        return getDimensionPixelSize(dimensionId)
    }

    return with(TypedValue()) {
        getValue(dimensionId, this, true)
        // Only sp dimensions are accepted; any other unit throws IllegalArgumentException.
        require(complexUnit == TypedValue.COMPLEX_UNIT_SP)
        return@with this
    }
        .coerceToString()
        .removeSuffix(SP_UNIT_SUFFIX)
        .toString()
        .toFloat()
        .run {
            this * displayMetrics.scaledDensity
        }
        .roundToInt()
}

/**
 * This method helps to set dimensions on [View]s so that they follow
 * linear font scaling from Android 14 on.
 *
 * Just set a standard dimension value in your view xml file
 * and then call this method to scale linearly.
 */
fun View.resizeDimensionsWithLinearScaling(
    @DimenRes heightDimensionId: Int,
    @DimenRes widthDimensionId: Int,
) {
    if (SDK_INT >= UPSIDE_DOWN_CAKE) {
        (layoutParams as ViewGroup.LayoutParams).apply {
            height = context.resources.getLinearlyScaledDimensionPixelSize(heightDimensionId)
            width = context.resources.getLinearlyScaledDimensionPixelSize(widthDimensionId)
            // Reassigning layoutParams makes the new size take effect.
            setLayoutParams(this)
        }
    }
}

fun View.resizeHeightWithLinearScaling(@DimenRes heightDimensionId: Int) {
    if (SDK_INT >= UPSIDE_DOWN_CAKE) {
        (layoutParams as ViewGroup.LayoutParams).apply {
            height = context.resources.getLinearlyScaledDimensionPixelSize(heightDimensionId)
            setLayoutParams(this)
        }
    }
}
