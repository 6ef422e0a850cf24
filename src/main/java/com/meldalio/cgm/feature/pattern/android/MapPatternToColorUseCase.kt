/*
 * Maps a pattern to the badge color and CGM curve coloring that show it. The single invoke
 * switches on the pattern code with no else branch, so a code added to PatternCode will not
 * compile until it is given a branch here. Low and very-low codes highlight bands under the AGP
 * low thresholds, and high and very-high codes highlight bands above the AGP high thresholds.
 * In-range and target-based codes take their band edges from the pattern itself. Anything outside
 * the highlighted band is drawn in the shared gray from the companion, and codes with no specific
 * coloring return the shared fallback.
 */
package com.meldalio.cgm.feature.pattern.android

import com.meldalio.cgm.common.pattern.api.PatternCode
import com.meldalio.cgm.feature.pattern.core.repository.data.Pattern
import com.meldalio.measurement.glucose.mgdl
import com.meldalio.resources.colors.R
import com.meldalio.therapy.AgpThreshold
import com.meldalio.ui.components.graph.api.style.Coloring
import com.meldalio.ui.components.graph.api.style.GradientStep
import com.meldalio.ui.components.therapygraph.coordinate.asY

/**
 * Chooses the badge color and the CGM curve coloring for a pattern. Gradient steps run from bottom
 * to top and are contiguous, so each toCoordinate equals the next fromCoordinate. Double.MIN_VALUE is the smallest
 * positive Double, so the first step starts just above 0 mg/dL. Double.MAX_VALUE leaves the last
 * step open upward.
 */
class MapPatternToColorUseCase {
    /**
     * Reads only pattern.code, plus the pattern's own target values in the branches that need
     * them, so the same code always gives the same colors except where a band edge comes from
     * those targets.
     */
    operator fun invoke(pattern: Pattern): PatternColor = when (pattern.code) {
        // Low patterns use the low color for the badge, but the curve has two colored bands:
        // readings under VERY_LOW draw in the very-low color and readings from VERY_LOW up to LOW
        // draw in the low color. Everything from LOW upward is gray.
        PatternCode.CODE_201,
        PatternCode.CODE_203,
        PatternCode.CODE_204,
        PatternCode.CODE_400,
            -> PatternColor.Fixed(
            patternColor = R.color.agp_low_500,
            cgmCurveColoring = Coloring.Gradient(
                steps = listOf(
                    GradientStep(
                        fromCoordinate = Double.MIN_VALUE.mgdl.asY,
                        toCoordinate = AgpThreshold.VERY_LOW.asY,
                        R.color.agp_very_low_500,
                    ),
                    GradientStep(
                        fromCoordinate = AgpThreshold.VERY_LOW.asY,
                        toCoordinate = AgpThreshold.LOW.asY,
                        R.color.agp_low_500,
                    ),
                    GradientStep(
                        fromCoordinate = AgpThreshold.LOW.asY,
                        toCoordinate = Double.MAX_VALUE.mgdl.asY,
                        OUTSIDE_PATTERN_COLOR,
                    ),
                )
            ),
        )
        // Very-low patterns color only the band under VERY_LOW. Readings between VERY_LOW and LOW
        // turn gray here, while the low branch above colors them.
        PatternCode.CODE_202,
        PatternCode.CODE_401,
            -> PatternColor.Fixed(
            patternColor = R.color.agp_very_low_500,
            cgmCurveColoring = Coloring.Gradient(
                steps = listOf(
                    GradientStep(
                        fromCoordinate = Double.MIN_VALUE.mgdl.asY,
                        toCoordinate = AgpThreshold.VERY_LOW.asY,
                        R.color.agp_very_low_500,
                    ),
                    GradientStep(
                        fromCoordinate = AgpThreshold.VERY_LOW.asY,
                        toCoordinate = Double.MAX_VALUE.mgdl.asY,
                        OUTSIDE_PATTERN_COLOR,
                    ),
                )
            ),
        )
        // This mirrors the low branch upward. Readings are gray up to HIGH, use the high color
        // from HIGH to VERY_HIGH and the very-high color above VERY_HIGH. The badge takes the
        // middle band's color.
        PatternCode.CODE_221,
        PatternCode.CODE_402,
        PatternCode.CODE_600,
        PatternCode.CODE_601,
            -> PatternColor.Fixed(
            patternColor = R.color.agp_high_700,
            cgmCurveColoring = Coloring.Gradient(
                steps = listOf(
                    GradientStep(
                        fromCoordinate = Double.MIN_VALUE.mgdl.asY,
                        toCoordinate = AgpThreshold.HIGH.asY,
                        OUTSIDE_PATTERN_COLOR,
                    ),
                    GradientStep(
                        fromCoordinate = AgpThreshold.HIGH.asY,
                        toCoordinate = AgpThreshold.VERY_HIGH.asY,
                        R.color.agp_high_700,
                    ),
                    GradientStep(
                        fromCoordinate = AgpThreshold.VERY_HIGH.asY,
                        toCoordinate = Double.MAX_VALUE.mgdl.asY,
                        R.color.agp_very_high_500,
                    ),
                )
            ),
        )
        // Very-high patterns color only the band above VERY_HIGH, so readings between HIGH and
        // VERY_HIGH stay gray.
        PatternCode.CODE_222,
        PatternCode.CODE_403,
            -> PatternColor.Fixed(
            patternColor = R.color.agp_very_high_500,
            cgmCurveColoring = Coloring.Gradient(
                steps = listOf(
                    GradientStep(
                        fromCoordinate = Double.MIN_VALUE.mgdl.asY,
                        toCoordinate = AgpThreshold.VERY_HIGH.asY,
                        OUTSIDE_PATTERN_COLOR,
                    ),
                    GradientStep(
                        fromCoordinate = AgpThreshold.VERY_HIGH.asY,
                        toCoordinate = Double.MAX_VALUE.mgdl.asY,
                        R.color.agp_very_high_500,
                    ),

                )
            ),
        )
        // Like the high branch, but the lower edge of the colored band is the pattern's
        // fastingUpperTarget instead of the fixed AGP HIGH threshold. That edge can differ from
        // one pattern to the next.
        PatternCode.CODE_223,
            -> PatternColor.Fixed(
            patternColor = R.color.agp_high_700,
            cgmCurveColoring = Coloring.Gradient(
                steps = listOf(
                    GradientStep(
                        fromCoordinate = Double.MIN_VALUE.mgdl.asY,
                        toCoordinate = pattern.fastingUpperTarget.asY,
                        OUTSIDE_PATTERN_COLOR,
                    ),
                    GradientStep(
                        fromCoordinate = pattern.fastingUpperTarget.asY,
                        toCoordinate = AgpThreshold.VERY_HIGH.asY,
                        R.color.agp_high_700,
                    ),
                    GradientStep(
                        fromCoordinate = AgpThreshold.VERY_HIGH.asY,
                        toCoordinate = Double.MAX_VALUE.mgdl.asY,
                        R.color.agp_very_high_500,
                    ),
                ),
            ),
        )
        // Same three-step layout as CODE_223, except the band starts at the pattern's upperTarget
        // instead of its fasting target.
        PatternCode.CODE_224,
            -> PatternColor.Fixed(
            patternColor = R.color.agp_high_700,
            cgmCurveColoring = Coloring.Gradient(
                steps = listOf(
                    GradientStep(
                        fromCoordinate = Double.MIN_VALUE.mgdl.asY,
                        toCoordinate = pattern.upperTarget.asY,
                        OUTSIDE_PATTERN_COLOR,
                    ),
                    GradientStep(
                        fromCoordinate = pattern.upperTarget.asY,
                        toCoordinate = AgpThreshold.VERY_HIGH.asY,
                        R.color.agp_high_700,
                    ),
                    GradientStep(
                        fromCoordinate = AgpThreshold.VERY_HIGH.asY,
                        toCoordinate = Double.MAX_VALUE.mgdl.asY,
                        R.color.agp_very_high_500,
                    ),
                )
            ),
        )
        // In-range patterns color only the band from the pattern's lowerTarget to its upperTarget.
        // Readings on both sides are gray, so this is the only branch with gray steps at both
        // ends.
        PatternCode.CODE_241,
        PatternCode.CODE_242,
        PatternCode.CODE_243,
        PatternCode.CODE_244,
        PatternCode.CODE_404,
        PatternCode.CODE_405,
        PatternCode.CODE_602,
        PatternCode.CODE_603,
            -> PatternColor.Fixed(
            patternColor = R.color.agp_in_range_500,
            cgmCurveColoring = Coloring.Gradient(
                steps = listOf(
                    GradientStep(
                        fromCoordinate = Double.MIN_VALUE.mgdl.asY,
                        toCoordinate = pattern.lowerTarget.asY,
                        OUTSIDE_PATTERN_COLOR,
                    ),
                    GradientStep(
                        fromCoordinate = pattern.lowerTarget.asY,
                        toCoordinate = pattern.upperTarget.asY,
                        R.color.agp_in_range_500,
                    ),
                    GradientStep(
                        fromCoordinate = pattern.upperTarget.asY,
                        toCoordinate = Double.MAX_VALUE.mgdl.asY,
                        OUTSIDE_PATTERN_COLOR,
                    ),
                )
            ),
        )
        // Variable results carry only a badge color and set no curve coloring.
        PatternCode.CODE_261,
            -> PatternColor.Variable(patternColor = R.color.agp_high_500)
        PatternCode.CODE_262,
            -> PatternColor.Variable(patternColor = R.color.agp_low_500)
        PatternCode.CODE_263,
            -> PatternColor.Variable(patternColor = R.color.mypressuredark)
        // These codes, including unknown ones, get the fallback, which is a gray badge and one
        // flat gray color for the curve instead of a gradient.
        PatternCode.CODE_604,
        PatternCode.CODE_605,
        PatternCode.CODE_606,
        PatternCode.CODE_607,
        PatternCode.CODE_UNKNOWN,
            -> FALLBACK_PATTERN_COLOR
    }

    companion object {
        /**
         * This is the gray used for every step outside a highlighted band and for the fallback.
         * Being internal, it can be used only inside this module.
         */
        internal val OUTSIDE_PATTERN_COLOR = R.color.mygraydark
        /**
         * One instance is built and returned for every fallback code. Because Fixed is a data
         * class, callers compare results by value anyway.
         */
        val FALLBACK_PATTERN_COLOR = PatternColor.Fixed(
            patternColor = OUTSIDE_PATTERN_COLOR,
            cgmCurveColoring = Coloring.Color(OUTSIDE_PATTERN_COLOR),
        )
    }
}
