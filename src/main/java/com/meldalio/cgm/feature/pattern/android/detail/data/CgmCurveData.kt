/*
 * Holds a CGM curve as a graph LineDataSet together with an Instant time range.
 */
package com.meldalio.cgm.feature.pattern.android.detail.data

import com.meldalio.ui.components.graph.api.layer.dataset.LineDataSet

import java.time.Instant

data class CgmCurveData(
    val cgmCurve: LineDataSet,
    val timeRange: ClosedRange<Instant>,
)
