/*
 * One segment's payload bytes, with first and last markers and a rolling counter.
 */
package com.meldalio.bluecandy.service.acs.segmentation

internal data class Chunk(
    val isFirst: Boolean,
    val isLast: Boolean,
    val rollingCounter: Int,
    val payload: UByteArray,
)
