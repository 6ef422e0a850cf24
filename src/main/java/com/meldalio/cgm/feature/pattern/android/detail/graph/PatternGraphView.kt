/*
 * Embeds a TherapyGraphView in Compose to show a pattern's graph at a fixed height. The factory
 * sets the graph space, viewport, hour lines, limit lines and target range once. It then starts a
 * collector on a remembered main-thread scope that turns GraphRatiosUpdated events into
 * GraphRatiosLoaded actions. Each update pushes the current data sets, and onRelease cancels the
 * scope so collection stops with the view.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsViewModel
import com.meldalio.resources.tools.Dp
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.components.graph.api.GraphEvent
import com.meldalio.ui.components.graph.api.GraphMargins
import com.meldalio.ui.components.graph.api.entity.Axis
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.entity.asX
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.SectionLayer
import com.meldalio.ui.components.graph.api.layer.SectionStyle
import com.meldalio.ui.components.graph.api.style.Coloring
import com.meldalio.ui.components.graph.api.style.LineStyle
import com.meldalio.ui.components.therapygraph.TherapyGraphView
import com.meldalio.ui.components.therapygraph.limitlines.TargetRangeSection
import com.meldalio.ui.components.therapygraph.limitlines.applyTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Height in dp for the modifier; clipToBounds keeps the graph's drawing inside this box.
 */
private const val GRAPH_HEIGHT = 240f

/**
 * Preview-only setup: both axes span 0 to 100, with no hour or limit lines and an empty target
 * range drawn in color 0.
 */
internal val PREVIEW_GRAPH_CONFIG: PatternGraphConfiguration = PatternGraphConfiguration(
    CoordinateSpace(
        Axis(0.asX, 100.asX),
        Axis(0.asX, 100.asX),
    ),
    emptySet(),
    emptySet(),
    TargetRangeSection(
        LimitLineLayer(Orientation.VERTICAL, emptyList(), LineStyle(Dp(10f), Coloring.Color(0))),
        SectionLayer(Orientation.VERTICAL, emptyList(), SectionStyle(Coloring.Color(0))),
    ),
    GraphMargins(),
)

@Preview
@Composable
private fun PatternGraphPreview() {
    MeldaLioTheme {
        PatternGraphView(
            graphData = GraphData(
                graphConfiguration = PREVIEW_GRAPH_CONFIG,
                dataSets = emptyList(),
            ),
            actions = {},
        )
    }
}

@Composable
internal fun PatternGraphView(
    graphData: GraphData,
    actions: (NutritionPatternDetailsViewModel.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scope is remembered so every recomposition reuses it. SupervisorJob keeps one failed
    // child from cancelling the scope, and Main.immediate runs collection on the main thread.
    val coroutineScope = remember { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }
    AndroidView(
        modifier = modifier.height(GRAPH_HEIGHT.dp).clipToBounds(),
        factory = { context ->
            TherapyGraphView(context).apply {
                // The factory runs only when the view is created, so later changes to
                // graphConfiguration are not applied; only dataSets reach the view through update.
                val graphConfiguration = graphData.graphConfiguration
                // The same viewPort is passed as both the graph space and the visible viewport.
                setGraphSpace(graphConfiguration.viewPort)
                setViewPort(graphConfiguration.viewPort)
                putLimitLines(graphConfiguration.hourLines, "hour_lines_tag")
                putLimitLines(graphConfiguration.limitLines, "glucose_concentration_limit_line_tag")
                graphConfiguration.targetRangeSection.applyTo(this)
                // The collection keeps running until onRelease cancels coroutineScope.
                coroutineScope.launch {
                    events
                        .filterIsInstance<GraphEvent.GraphRatiosUpdated>()
                        .map { it.graphRatios }
                        .collect { actions(NutritionPatternDetailsViewModel.Action.GraphRatiosLoaded(it)) }
                }
            }
        },
        update = { graph ->
            graph.putDataSets(graphData.dataSets, "dataset_tag")
        },
        onRelease = {
            coroutineScope.cancel()
        },
    )
}
