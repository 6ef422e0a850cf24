package com.meldalio.cgm.integration.graph.core

import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.dataset.DataSet
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet

/**
 * Data holder gathering all the graph layers that represent the CGM data.
 */
data class CgmGraphData(
    val currentTimeIndicator: LimitLineLayer,
    val currentValueIndicator: Set<ScatterDataSet>,
    val predictions: Set<DataSet>,
)
