/*
 * Holds data units per pixel for each axis, as used by GraphRatiosTransformer.
 */
package com.meldalio.logbook.common.graph

public data class GraphRatios(
    public val xToPixelRatio: Float,
    public val yToPixelRatio: Float,
)
