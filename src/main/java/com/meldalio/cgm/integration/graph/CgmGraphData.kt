/*
 * Bundles the graph layers for CGM display: a current-time limit line, current-value scatter sets
 * and prediction data sets.
 */
package com.meldalio.cgm.integration.graph

import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.dataset.DataSet
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet

data class CgmGraphData(
    val currentTimeIndicator: LimitLineLayer,
    val currentValueIndicator: Set<ScatterDataSet>,
    val predictions: Set<DataSet>
)
