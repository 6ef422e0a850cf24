/*
 * Holds the result of mapping a pattern to colors. Each variant carries a badge color resource,
 * only Fixed also carries a CGM curve coloring, and both are Parcelable through @Parcelize.
 */
package com.meldalio.cgm.feature.pattern.android

import android.os.Parcelable

import com.meldalio.ui.components.graph.api.style.Coloring
import kotlinx.parcelize.Parcelize

sealed interface PatternColor : Parcelable {
    val patternColor: Int

    @Parcelize
    data class Fixed(
        override val patternColor: Int,
        val cgmCurveColoring: Coloring,
    ) : PatternColor

    @Parcelize
    data class Variable(
        override val patternColor: Int,
    ) : PatternColor
}
