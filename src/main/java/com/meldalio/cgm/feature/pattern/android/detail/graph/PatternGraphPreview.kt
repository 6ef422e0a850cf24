/*
 * Shows PatternGraphView in a Compose preview with the preview config and no lines.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsViewModel

@Preview
@Composable
internal fun patternGraphPreview() {
    val graphData = GraphData(config = PREVIEW_GRAPH_CONFIG, lineDatasets = listOf())
    PatternGraphView(graphData = graphData, actions = ::ignoreAction)
}

/**
 * Drops every action, so the preview needs no view model.
 */
private fun ignoreAction(action: NutritionPatternDetailsViewModel.Action) {}
