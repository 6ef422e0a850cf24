/*
 * Pairs a segmentation header with the raw payload bytes it carries.
 */
package com.meldalio.bluecandy.service.acs.segmentation

data class Segment(
    val header: SegmentationHeader,
    val payload: UByteArray,
)
