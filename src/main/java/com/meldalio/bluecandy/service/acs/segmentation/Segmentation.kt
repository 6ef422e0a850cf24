/*
 * Splits a byte array into Segments sized for a given ATT MTU, marking the first and last segment
 * and numbering each with a rolling counter.
 */
package com.meldalio.bluecandy.service.acs.segmentation

import kotlin.jvm.functions.Function1
import com.meldalio.binarydata.DataWriter

/**
 * The last chunk holds the remainder; 10 bytes at size 4 give chunks of 4, 4 and 2.
 */
private fun UByteArray.chunked(chunkSize: Int): List<UByteArray> {
    val list = asList().chunked(chunkSize)
    return list.map(List<UByte>::toUByteArray)
}

inline fun <reified T : Any> segment(
    request: T,
    mtuSize: UShort,
    converter: Function1<*, *>,
): List<Segment> {
    val writer = DataWriter()
    TODO()
}

fun UByteArray.segment(attMtuSize: UShort): List<Segment> {
    // An MTU of 23 gives 22 payload bytes per segment.
    val payloadSizePerSegment = attMtuSize.toInt() - 1 // the -1 leaves space for the header
    if (payloadSizePerSegment < 1) {
        throw SegmentationException("Payload size for one segment needs to be at least 1 byte, but got $payloadSizePerSegment.")
    }

    val chunks = chunked(payloadSizePerSegment)
    // Empty input yields no segments, and a single chunk is both first and last. The counter
    // wraps, so index 64 gets 0.
    return chunks.mapIndexed { index, chunk ->
        Segment(
            header = SegmentationHeader(
                isFirstSegment = index == 0,
                isLastSegment = index == chunks.lastIndex,
                rollingSegmentCounter = (index % 64).toUByte(),
            ),
            payload = chunk
        )
    }
}
