/*
 * Holds the first and last markers and the rolling counter, of which only the low six bits are
 * encoded.
 */
package com.meldalio.bluecandy.service.acs.segmentation

data class SegmentationHeader(
    val isFirstSegment: Boolean,
    val isLastSegment: Boolean,
    val rollingSegmentCounter: UByte,
)
