/*
 * Pairs a Color with a toY value; gradient appearances hold a list of these.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.multiline

data class GradientRange(val toY: Float, val color: Color)
