/*
 * Holds one horizontal blood glucose limit line: its vertical position, optional label, label
 * placement and sizes.
 */
package com.meldalio.logbook.common.graph.limitlines

import com.meldalio.resources.tools.Dp

data class BloodGlucoseLimitLine constructor(
    val yPosition: Float,
    val label: String?,
    val labelPosition: LabelPosition,
    val labelSize: Dp,
    val lineWidth: Dp,
)
