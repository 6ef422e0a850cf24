/*
 * Fixed vertical range for chart values, from 0 up to 320.
 */
package com.meldalio.logbook.common.graph

const val CHART_Y_MAX: Float = 320f
const val CHART_Y_MIN: Float = 0f
