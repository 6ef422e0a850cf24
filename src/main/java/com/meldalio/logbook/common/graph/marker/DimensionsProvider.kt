/*
 * Turns fixed dp sizes for markers into graph coordinates for one set of graph ratios. Each dp
 * value goes through the pixel converter to pixels and then to an x or y coordinate, so the result
 * depends on the ratios and has to be recomputed whenever they change.
 */
package com.meldalio.logbook.common.graph.marker

import com.meldalio.resources.tools.Dp
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import com.meldalio.ui.components.graph.api.entity.pixelsToXCoordinate
import com.meldalio.ui.components.graph.api.entity.pixelsToYCoordinate

class DimensionsProvider(
    private val pixelConverter: PixelConverter,
) {
    private fun getBoundingBoxHeight(graphRatios: GraphRatios): Coordinate {
        return pixelConverter.convertDpToPixel(BOUNDING_BOX_SIZE_DP).value.pixelsToYCoordinate(graphRatios)
    }

    private fun getBoundingBoxWidth(graphRatios: GraphRatios): Coordinate {
        return pixelConverter.convertDpToPixel(BOUNDING_BOX_SIZE_DP).value.pixelsToXCoordinate(graphRatios)
    }

    private fun getDistanceToBaseLine(graphRatios: GraphRatios): Coordinate {
        return pixelConverter.convertDpToPixel(DISTANCE_TO_BASELINE_DP).value.pixelsToYCoordinate(graphRatios)
    }

    /**
     * The box width and height start from the same dp value but are converted separately for each
     * axis, so they can differ in coordinates.
     */
    internal fun calculateDimensions(graphRatios: GraphRatios): Dimensions {
        return Dimensions(
            boundingBoxWidth = getBoundingBoxWidth(graphRatios),
            boundingBoxHeight = getBoundingBoxHeight(graphRatios),
            distanceToBaseline = getDistanceToBaseLine(graphRatios),
        )
    }

    companion object {
        val CGM_MARKER_SIZE_DP = Dp(20f)
        val BGM_MARKER_SIZE_DP = Dp(12f)
        val CGM_HIGHLIGHTED_MARKER_SIZE_DP = Dp(27f)
        val BGM_HIGHLIGHTED_MARKER_SIZE_DP = Dp(16f)

        /**
         * Works out to 22 dp: the 20 dp CGM marker plus 2 dp of clearance.
         */
        private val DISTANCE_TO_BASELINE_DP = Dp(2 + CGM_MARKER_SIZE_DP.value)

        /**
         * Works out to a 24 dp square: the 20 dp CGM marker plus 4 dp.
         */
        private val BOUNDING_BOX_SIZE_DP = Dp(CGM_MARKER_SIZE_DP.value + 4)
    }
}
