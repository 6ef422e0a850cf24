/*
 * Holds the shared base styles that DefaultPredictionStyleProvider copies, replacing only their
 * coloring. BASE_ZONE_COLORING starts with an empty step list, which the provider fills with the
 * zone bands. The bars draw straight 6 dp segments, and the curve draws a 4 dp smoothed line.
 */
@file:JvmName("DefaultPredictionStyleProviderKt")

package com.meldalio.cgm.feature.prediction.android.style

import com.meldalio.resources.tools.dp
import com.meldalio.ui.components.graph.api.style.Coloring
import com.meldalio.ui.components.graph.api.style.DrawingMode
import com.meldalio.ui.components.graph.api.style.LineStyle

internal val BASE_ZONE_COLORING = Coloring.Gradient(0.0f, listOf())

internal val PREDICTION_BARS_BASE_GRADIENT_LINE = LineStyle(
    strokeWidth = 6.dp,
    coloring = BASE_ZONE_COLORING,
    DrawingMode.Linear
)

internal val CGM_CURVE_BASE_GRADIENT_LINE = LineStyle(
    strokeWidth = 4.dp,
    coloring = BASE_ZONE_COLORING,
    DrawingMode.Curve(0.5f)
)
