/*
 * Converts pixels to coordinates by multiplying by the axis ratio, and coordinates back to pixels
 * by dividing by it; for example, with ratio 0.5, 10 pixels become coordinate 5.0.
 */
package com.meldalio.ui.components.graph.api.entity

fun Float.pixelsToXCoordinate(graphRatios: GraphRatios) = Coordinate(this.toDouble() * graphRatios.xToPixelRatio)

fun Float.pixelsToYCoordinate(graphRatios: GraphRatios) = Coordinate(this.toDouble() * graphRatios.yToPixelRatio)

fun Coordinate.xToPixel(graphRatios: GraphRatios) = (this.value / graphRatios.xToPixelRatio).toFloat()

fun Coordinate.yToPixel(graphRatios: GraphRatios) = (this.value / graphRatios.yToPixelRatio).toFloat()
