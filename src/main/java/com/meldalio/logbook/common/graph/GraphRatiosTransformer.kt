/*
 * Converts between graph coordinates and pixels using whichever GraphRatios is currently assigned.
 * The ratios must be set before any conversion, or error throws IllegalStateException.
 */
package com.meldalio.logbook.common.graph

import com.meldalio.resources.tools.Px
import javax.inject.Inject

public class GraphRatiosTransformer @Inject constructor() {

    public var graphRatios: GraphRatios? = null

    private val xtoPixelRatio: Float
        get() = graphRatios?.xToPixelRatio ?: error("GraphRatios not set!")

    private val ytoPixelRatio: Float
        get() = graphRatios?.yToPixelRatio ?: error("GraphRatios not set!")

    /**
     * Divides by the ratio, e.g. x 120 with ratio 2 gives Px(60); fromPixelToX multiplies back to
     * 120.
     */
    public fun fromXToPixel(x: Float): Px = Px(x / xtoPixelRatio)

    public fun fromYToPixel(y: Float): Px = Px(y / ytoPixelRatio)

    public fun fromPixelToY(pixel: Px): Float = pixel.value * ytoPixelRatio

    public fun fromPixelToX(pixel: Px): Float = pixel.value * xtoPixelRatio
}
