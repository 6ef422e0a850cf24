package com.meldalio.logbook.features.home.businesslogic.graph.limitlines

import com.meldalio.resources.tools.Dp

/**
 * yPosition is in mg/dL. label is null when it is hidden.
 */
data class BloodGlucoseLimitLine(
    val yPosition: Float,
    val label: String?,
    val labelPosition: LabelPosition,
    val labelSize: Dp,
    val lineWidth: Dp,
)
