/*
 * Builds four rectangles covering the view area outside the graph's plotting region, taken from
 * the view size and the graph offsets and size in ViewPortState. The left and right strips span
 * the full view height and the top and bottom strips span the full view width, so the corners are
 * covered twice.
 */
package com.meldalio.ui.components.graph.android.viewport

import android.graphics.RectF

/**
 * Every default field refers to this one shared RectF instance.
 */
private val EMPTY_RECT = RectF()

data class ClipDefinition(
    val leftBoundary: RectF = EMPTY_RECT,
    val rightBoundary: RectF = EMPTY_RECT,
    val topBoundary: RectF = EMPTY_RECT,
    val bottomBoundary: RectF = EMPTY_RECT
)

internal fun obtainClipDefinition(viewPortState: ViewPortState) = ClipDefinition(
    leftBoundary = RectF(
        0f,
        0f,
        viewPortState.graphSizeParams.startOffset.value,
        viewPortState.viewSize.height.value,
    ),
    rightBoundary = RectF(
        viewPortState.graphSizeParams.startOffset.value + viewPortState.graphSizeParams.width.value,
        0f,
        viewPortState.viewSize.width.value,
        viewPortState.viewSize.height.value,
    ),
    topBoundary = RectF(
        0f,
        0f,
        viewPortState.viewSize.width.value,
        viewPortState.graphSizeParams.topOffset.value
    ),
    bottomBoundary = RectF(
        0f,
        viewPortState.graphSizeParams.topOffset.value + viewPortState.graphSizeParams.height.value,
        viewPortState.viewSize.width.value,
        viewPortState.viewSize.height.value
    )
)
