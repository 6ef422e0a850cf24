/*
 * Computes a marker's bounding box and baseline offset in graph units for the given graph ratios.
 * calculateDimensions first hands the ratios to the shared GraphRatiosTransformer. Each getter
 * then converts a dp size to pixels and those pixels to graph x or y units, so the same dp box can
 * give different width and height values.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.marker

import com.meldalio.logbook.features.home.businesslogic.graph.GraphRatios
import com.meldalio.logbook.features.home.businesslogic.graph.GraphRatiosTransformer
import com.meldalio.resources.tools.Dp
import com.meldalio.resources.tools.PixelConverter
import javax.inject.Inject

class DimensionsProvider @Inject constructor(
    private val graphRatiosTransformer: GraphRatiosTransformer,
    private val pixelConverter: PixelConverter
) {

    fun calculateDimensions(graphRatios: GraphRatios) : Dimensions {
        // Must come before the getters, which convert through the ratios stored on the
        // transformer.
        graphRatiosTransformer.graphRatios = graphRatios
        return Dimensions(
            boundingBoxWidth = getBoundingBoxWidth(),
            boundingBoxHeight = getBoundingBoxHeight(),
            distanceToBaseline = getDistanceToBaseLine()
        )
    }

    private fun getBoundingBoxWidth() = graphRatiosTransformer.fromPixelToX(pixelConverter.convertDpToPixel(
        BOUNDING_BOX_SIZE_DP))

    private fun getBoundingBoxHeight() = graphRatiosTransformer.fromPixelToY(pixelConverter.convertDpToPixel(
        BOUNDING_BOX_SIZE_DP))

    private fun getDistanceToBaseLine() = graphRatiosTransformer.fromPixelToY(pixelConverter.convertDpToPixel(DISTANCE_TO_BASELINE_DP))

    companion object {
        // The offset is two dp beyond the CGM marker size, and the box is four dp beyond it.
        private val DISTANCE_TO_BASELINE_DP = Dp(GraphMarkerConverter.CGM_MARKER_SIZE_DP + 2)
        private val BOUNDING_BOX_SIZE_DP = Dp(GraphMarkerConverter.CGM_MARKER_SIZE_DP + 4)
    }
}
