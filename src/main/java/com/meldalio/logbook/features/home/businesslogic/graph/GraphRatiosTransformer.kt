/*
 * Converts between graph units and pixels: a value is divided by its axis ratio to get pixels, and
 * pixels are multiplied by it to go back. graphRatios must be set first, or every conversion
 * throws IllegalStateException.
 */
package com.meldalio.logbook.features.home.businesslogic.graph

import com.meldalio.resources.tools.Px

import javax.inject.Inject

class GraphRatiosTransformer @Inject constructor() {

    var graphRatios: GraphRatios? = null

    private val xToPixelRatio get() = graphRatios?.xToPixelRatio
        ?: throw IllegalStateException("GraphRatios not set!")

    private val yToPixelRatio get() = graphRatios?.yToPixelRatio
        ?: throw IllegalStateException("GraphRatios not set!")

    /**
     * Example: with an x ratio of 20,000, an x of 1,000,000 becomes 50 px.
     */
    fun fromXToPixel(x: Float): Px = Px(x / xToPixelRatio)

    fun fromYToPixel(y: Float): Px = Px(y / yToPixelRatio)

    fun fromPixelToY(pixel: Px): Float = pixel.value * yToPixelRatio

    fun fromPixelToX(pixel: Px): Float = pixel.value * xToPixelRatio
}
