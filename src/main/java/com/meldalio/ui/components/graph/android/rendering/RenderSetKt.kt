/*
 * Builds a LabelRenderSet from label objects by joining their coordinate arrays into one
 * FloatArray and collecting their texts in the same order, so positions and texts stay parallel.
 */
@file:JvmName("RenderSetKt")

package com.meldalio.ui.components.graph.android.rendering

import com.meldalio.ui.components.graph.android.rendering.RenderSet.LabelRenderSet
import com.meldalio.ui.components.graph.android.style.LabelRenderConfig
import com.meldalio.ui.components.graph.api.GraphBoundary

private fun flatten(arrays: Collection<FloatArray>): FloatArray {
    // Sizes the output once; for example, arrays of 2 and 3 floats give 5, and the second array is
    // copied starting at offset 2.
    val joinedArraySize = arrays.sumOf { it.size }
    val joinedArray = FloatArray(joinedArraySize)
    var offset = 0
    arrays.forEach {
        it.copyInto(joinedArray, destinationOffset = offset)
        offset += it.size
    }
    return joinedArray
}

fun List<LabelRenderObject>.toRenderSet(
    config: LabelRenderConfig,
    drawOrder: Float,
    drawOverClip: Collection<GraphBoundary>,
): LabelRenderSet {
    val mappedPositions: List<FloatArray> = map {
        it.coordinates
    }
    // An empty list yields an empty array and an empty list of texts.
    val positions = flatten(mappedPositions)
    val texts = map { it.text }
    return LabelRenderSet(
        positions,
        texts,
        config,
        drawOrder,
        drawOverClip,
    )
}
