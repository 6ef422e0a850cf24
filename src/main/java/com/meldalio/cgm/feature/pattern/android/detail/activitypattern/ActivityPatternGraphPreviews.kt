/*
 * Compose preview of the activity pattern graph with a coordinate space and margins but no plotted
 * data.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.resources.tools.Px
import com.meldalio.ui.components.graph.api.GraphMargins
import com.meldalio.ui.components.graph.api.entity.Axis
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.entity.asY
import com.meldalio.ui.components.therapygraph.coordinate.asX
import java.time.Duration

@Preview
@Composable
private fun previewGraph() {
    // The x axis spans eight hours, from three hours before the reference point to five hours
    // after it, and the y axis runs from 0 to 400.
    ActivityPatternGraph(
        data = ActivityPatternGraphData(
            coordinateSpace =
                CoordinateSpace(
                    xAxis = Axis(from = Duration.ofHours(-3).asX, to = Duration.ofHours(5).asX),
                    yAxis = Axis(from = 0.asY, to = 400.asY),
                ),
            lineDataSets = emptyList(),
            backgroundLanes = emptyList(),
            lineDataSetForXAxis = null,
            xAxisLabels = emptyList(),
            yAxisLabels = null,
            xAxisHieroglyphic = null,
            yAxisHieroglyphic = null,
            margins =
                GraphMargins(
                    top = Px(20f),
                    right = Px(20f),
                ),
        ),
        modifier = Modifier.fillMaxWidth(1f)
    )
}
