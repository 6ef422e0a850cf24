/*
 * Builds an Android shader that paints the graph in color bands, one per gradient step, along the
 * viewport's x or y axis. create sorts the steps and maps each one to a start and end fraction of
 * the axis range. It resolves each step's color twice and passes both arrays, with pixel
 * endpoints, to LinearGradientFactory. Steepness pulls each band's solid part inward, so
 * neighboring bands blend in the gap.
 */
package com.meldalio.ui.components.graph.android.style

import android.graphics.Shader
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.graph.android.viewport.ViewPortState
import com.meldalio.ui.components.graph.android.viewport.bottom
import com.meldalio.ui.components.graph.android.viewport.end
import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.style.Coloring
import com.meldalio.ui.components.graph.api.style.GradientStep

internal class GradientShaderFactory(
    private val resourceProvider: ResourceProvider,
    private val linearGradientFactory: LinearGradientFactory,
) {
/**
 * Maps a step's coordinate range to gradient fractions. For example, axis 0 to 100, step 20 to 60
 * and steepness 0.05 give [0.25, 0.55].
 */
private fun toHorizontalPosition(
    gradientStep: GradientStep,
    minFrom: Coordinate,
    rangePx: Float,
    steepness: Float,
): List<Float> {
    val normalizedFrom = (gradientStep.fromCoordinate - minFrom).value.toFloat() / rangePx
    val normalizedTo = (gradientStep.toCoordinate - minFrom).value.toFloat() / rangePx
    return listOf(normalizedFrom + steepness, normalizedTo - steepness)
}

// Vertical positions are mirrored because the gradient runs from top to bottom.
private fun toVerticalPosition(
    gradientStep: GradientStep,
    minFrom: Coordinate,
    rangePx: Float,
    steepness: Float,
): List<Float> {
    // The same step gives [0.45, 0.75], since fraction 0 is the top and higher coordinates get
    // smaller fractions.
    val normalizedTo = (gradientStep.toCoordinate - minFrom).value.toFloat() / rangePx
    val normalizedFrom = (gradientStep.fromCoordinate - minFrom).value.toFloat() / rangePx
    return listOf(1 - normalizedTo + steepness, 1 - normalizedFrom - steepness)
}

fun create(gradient: Coloring.Gradient, viewPortState: ViewPortState): Shader {
    if (gradient.steps.isEmpty()) {
        throw IllegalArgumentException("Gradient steps should not be empty!")
    }
    val gradientSteps = when (gradient.orientation) {
        // Steps are sorted descending for vertical, so after mirroring the highest step comes
        // first. Non-overlapping steps then give ascending positions, as horizontal ones do.
        Orientation.VERTICAL -> gradient.steps.sortedByDescending { it.fromCoordinate }
        Orientation.HORIZONTAL -> gradient.steps.sortedBy { it.fromCoordinate }
    }
    val axis = when (gradient.orientation) {
        Orientation.VERTICAL -> viewPortState.viewPort.yAxis
        Orientation.HORIZONTAL -> viewPortState.viewPort.xAxis
    }
    val minFrom = axis.min
    // When axis max equals min the range is zero, and every fraction becomes infinite or NaN.
    val rangePx = (axis.max - axis.min).value.toFloat()
    // Each step adds two positions, matching its two colors, and LinearGradient needs both arrays
    // to be the same length.
    val gradientPositions = gradientSteps.flatMap {
        when (gradient.orientation) {
            Orientation.VERTICAL -> toVerticalPosition(it, minFrom, rangePx, gradient.steepness)
            Orientation.HORIZONTAL -> toHorizontalPosition(it, minFrom, rangePx, gradient.steepness)
        }
    }.toFloatArray()
    // Each step contributes its color twice, once for its start and once for its end position.
    val gradientColors = gradientSteps.flatMap {
        listOf(
            resourceProvider.getColor(it.colorRes),
            resourceProvider.getColor(it.colorRes),
        )
    }.toIntArray()
    // Fractions 0 and 1 map to the graph's top and bottom at x 0 for vertical shaders, and to its
    // start and end at y 0 for horizontal ones.
    return when (gradient.orientation) {
        Orientation.VERTICAL -> linearGradientFactory.create(
            gradientStartX = 0F,
            gradientStartY = viewPortState.graphSizeParams.topOffset.value,
            gradientEndX = 0F,
            gradientEndY = viewPortState.graphSizeParams.bottom.value,
            gradientColors = gradientColors,
            gradientPositions = gradientPositions,
        )

        Orientation.HORIZONTAL -> linearGradientFactory.create(
            gradientStartX = viewPortState.graphSizeParams.startOffset.value,
            gradientStartY = 0F,
            gradientEndX = viewPortState.graphSizeParams.end.value,
            gradientEndY = 0F,
            gradientColors = gradientColors,
            gradientPositions = gradientPositions,
        )
    }
}
}
