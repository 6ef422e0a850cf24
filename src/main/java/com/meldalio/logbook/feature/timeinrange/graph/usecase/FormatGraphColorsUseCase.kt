/*
 * Picks one resolved color for each of the five graph bands of a valid time-in-range result. A
 * band gets its own color resource when its percentage is non-zero and mygray otherwise. The Int
 * values come from the resource provider's getColor and are grouped into Colors, in the same
 * very-high to very-low order used for the graph weights.
 */
package com.meldalio.logbook.feature.timeinrange.graph.usecase

import com.meldalio.logbook.common.timeinrange.TimeInRangeCalculationResult
import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.ResourceProvider

class FormatGraphColorsUseCase(
    private val resourceProvider: ResourceProvider
) {

    operator fun invoke(calculationResult: TimeInRangeCalculationResult.Valid): Colors {
        // The test is exact inequality with 0.0. Only a share of exactly zero turns gray. Such a
        // band still gets the minimum segment weight from ConvertToGraphWeightsUseCase, so it
        // stays visible but grayed out. For example, a lowPercentage of 0.0 gives mygray for
        // lowColor.
        return Colors(
            veryHighColor = resourceProvider.getColor(if (calculationResult.hyperPercentage != 0.0) R.color.mycarrotdark else R.color.mygray),
            highColor = resourceProvider.getColor(if (calculationResult.highPercentage != 0.0) R.color.myhoney else R.color.mygray),
            inRangeColor = resourceProvider.getColor(if (calculationResult.inRangePercentage != 0.0) R.color.mybranddark else R.color.mygray),
            lowColor = resourceProvider.getColor(if (calculationResult.lowPercentage != 0.0) R.color.myhypodark else R.color.mygray),
            veryLowColor = resourceProvider.getColor(if (calculationResult.hypoPercentage != 0.0) R.color.myhyposhade else R.color.mygray)
        )
    }

    /**
     * The fields hold the color values that getColor returns. The value 0 is only the constructor
     * default.
     */
    data class Colors(
        val veryHighColor: Int = 0,
        val highColor: Int = 0,
        val inRangeColor: Int = 0,
        val lowColor: Int = 0,
        val veryLowColor: Int = 0
    )

}
