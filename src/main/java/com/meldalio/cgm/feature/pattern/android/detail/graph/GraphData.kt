/*
 * Bundles a pattern graph configuration with the data sets drawn on it.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph

import com.meldalio.ui.components.graph.api.layer.dataset.DataSet

data class GraphData(
    val graphConfiguration: PatternGraphConfiguration,
    val dataSets: List<DataSet>
)
