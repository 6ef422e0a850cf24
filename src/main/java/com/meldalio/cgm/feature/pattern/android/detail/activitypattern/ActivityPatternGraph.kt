/*
 * Hosts a TherapyGraphView inside Compose to draw an activity-pattern chart from an
 * ActivityPatternGraphData, and passes the view's graph-ratio events up to the caller. Viewport,
 * margins, limit lines and the target range are set once when the view is created. Curves,
 * highlight layers and markers are pushed again on every recomposition. The placeholder variant
 * keeps the same height when there is no data yet.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.components.graph.api.GraphEvent
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import com.meldalio.ui.components.therapygraph.TherapyGraphView
import com.meldalio.ui.components.therapygraph.limitlines.applyTo
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Shared by the graph and the placeholder Spacer, so switching between them does not change the
 * layout height.
 */
private const val ACTIVITY_PATTERN_GRAPH_HEIGHT_DP = 240

@Composable
fun ActivityPatternGraph(
    graph: ActivityPatternGraphData,
    modifier: Modifier = Modifier,
    onRatiosChanged: (GraphRatios) -> Unit = {},
) {
    // The collector launched in the factory lives in this composition-bound scope, so it is
    // cancelled when the graph leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // The collector is started only once, so it reads the callback through this state to always
    // call the latest lambda instead of the one captured first.
    val onRatiosChangedState = rememberUpdatedState(onRatiosChanged)
    // The factory runs only when the view is created, so its settings reflect only the first graph
    // value. The update block runs on each recomposition and re-sends the data sets and section
    // layers under fixed tags.
    AndroidView(
        modifier = modifier
            .height(ACTIVITY_PATTERN_GRAPH_HEIGHT_DP.dp)
            .clipToBounds(),
        factory = { context ->
            val graphView = TherapyGraphView(context)
            // Forwards graph ratio updates to the most recent callback.
            coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                // With UNDISPATCHED, the coroutine runs until its first suspension right away, so
                // collection is set up before the view configuration calls below run.
                graphView.events
                    .filterIsInstance<GraphEvent.GraphRatiosUpdated>()
                    .map { it.graphRatios }
                    .collect { onRatiosChangedState.value(it) }
            }
            graphView.setGraphSpace(graph.viewPort)
            graphView.setViewPort(graph.viewPort)
            graphView.settings.minimumGraphMargins = graph.minimumGraphMargins
            graphView.putLimitLines(graph.hourLines, "hour_lines_tag")
            graphView.putLimitLines(graph.limitLines, "glucose_concentration_limit_line_tag")
            graph.targetRangeSection?.also { it.applyTo(graphView) }
            return@AndroidView graphView
        },
        update = { graphView ->
            graphView.putDataSets(graph.cgmCurves, "cgm_curve_tag")
            graphView.putSectionLayers(
                graph.highlightedArea?.let { setOf(it) } ?: emptySet(),
                "activity-pattern-highlighted-area",
            )
            graphView.putDataSets(
                graph.highlightedAreaIndicator?.let { setOf(it) } ?: emptySet(),
                "activity-pattern-highlighted-area-indicator",
            )
            graphView.putDataSets(
                graph.highlightedAreaMarker?.let { setOf(it) } ?: emptySet(),
                "activity-pattern-highlighted-area-marker",
            )
            graphView.putDataSets(graph.markers, "markers_tag")
        },
    )
}

@Composable
fun ActivityPatternGraphOrPlaceholder(
  data: ActivityPatternGraphData?,
  graphTestTag: String,
  placeholderTestTag: String,
  modifier: Modifier = Modifier,
  onRatiosChanged: (GraphRatios) -> Unit = {},
) {
  // Null data means the graph is not ready, so a same-height Spacer is shown in its place.
  if (data != null) {
    ActivityPatternGraph(
      data,
      modifier = modifier.fillMaxWidth()
        .padding(end = MeldaLioTheme.dimens.spacingSmall, bottom = MeldaLioTheme.dimens.spacingLarge)
        .testTag(graphTestTag),
      onRatiosChanged = onRatiosChanged,
    )
  } else {
    // Unlike the graph, the placeholder has no end padding. Only the bottom spacing and the height
    // match.
    Spacer(
      modifier
        .fillMaxWidth()
        .padding(bottom = MeldaLioTheme.dimens.spacingLarge)
        .testTag(placeholderTestTag)
        .height(ACTIVITY_PATTERN_GRAPH_HEIGHT_DP.dp),
    )
  }
}

@Preview(showBackground = true)
@Composable
private fun ActivityPatternGraphPreview() {
    MeldaLioTheme {
    }
}
