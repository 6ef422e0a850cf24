/*
 * Pairs a y value with a colour; Gradient appearances hold lists of these.
 */
package com.meldalio.logbook.common.graph.multiline

data class GradientRange(val toY: Float, val color: Color)
