/*
 * Turns a valid time-in-range result into one resolved color per graph segment, from very high
 * down to very low. For each segment, its percentage decides between that segment's own color
 * resource and the shared gray. The chosen resource is resolved through the ResourceProvider, and
 * the five wrapped values are returned together in Colors.
 */
package com.meldalio.cgm.feature.timeinrange.graph.usecase

import androidx.annotation.ColorRes
import com.meldalio.cgm.common.timeinrange.TimeInRangeCalculationResult
import com.meldalio.cgm.common.timeinrange.TimeInRangePercentage
import com.meldalio.cgm.feature.timeinrange.graph.GraphColor
import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.ResourceProvider

class FormatGraphColorsUseCase(
    private val resourceProvider: ResourceProvider
) {

    /**
     * Maps hyperPercentage to the very high segment and hypoPercentage to the very low one. Gray
     * is chosen only when a percentage equals exactly 0.0; any nonzero value, however small
     * (0.0001, for instance), keeps the segment's own color.
     */
    operator fun invoke(calculationResult: TimeInRangeCalculationResult.Valid): Colors {
        return Colors(
            veryHighColor = GraphColor.VeryHighColor(
                getColorFor(
                    percentage = calculationResult.hyperPercentage,
                    color = R.color.mycarrotdark
                )
            ),
            highColor = GraphColor.HighColor(
                getColorFor(
                    percentage = calculationResult.highPercentage,
                    color = R.color.myhoney
                )
            ),
            inRangeColor = GraphColor.InRangeColor(
                getColorFor(
                    percentage = calculationResult.inRangePercentage,
                    color = R.color.mybranddark
                )
            ),
            lowColor = GraphColor.LowColor(
                getColorFor(
                    percentage = calculationResult.lowPercentage,
                    color = R.color.myhypodark
                )
            ),
            veryLowColor = GraphColor.VeryLowColor(
                getColorFor(
                    percentage = calculationResult.hypoPercentage,
                    color = R.color.myhyposhade
                )
            )
        )
    }

    // Segments without any share are shown in gray.
    private fun getColorFor(percentage: TimeInRangePercentage, @ColorRes color: Int) =
        resourceProvider.getColor(
            if (percentage.value == 0.0)
                R.color.mygray
            else
                color
        )

    /**
     * Holds resolved color values rather than resource ids, each wrapped in its own segment type
     * so the five cannot be mixed up by position.
     */
    data class Colors(
        val veryHighColor: GraphColor.VeryHighColor,
        val highColor: GraphColor.HighColor,
        val inRangeColor: GraphColor.InRangeColor,
        val lowColor: GraphColor.LowColor,
        val veryLowColor: GraphColor.VeryLowColor
    )
}
