/*
 * Holds the collected chunks and a flag saying whether the set is complete.
 */
package com.meldalio.bluecandy.service.acs.segmentation

internal data class Aggregation(
    val chunks: List<Chunk>,
    val isComplete: Boolean,
)
