/*
 * Adds strict decoding helpers for kotlinx serialization. decodeStructureStrictly opens a
 * structure, runs the caller's block, then demands that no fields remain before closing it.
 * decodeElementIndexStrictly demands that fields arrive in a fixed order. Any violation raises
 * SerializationFormatException.
 */
package com.quanoto.rmf.dawn.serialization

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.SerializationFormatException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

@InternalDawnApi
inline fun CompositeDecoder.decodeElementIndexStrictly(descriptor: SerialDescriptor, requiredIndex: Int): Int {
    val decodedIndex = decodeElementIndex(descriptor)

    // An out-of-order field fails here, as does an early end. Expecting index 1 but reading
    // DECODE_DONE throws, not just reading index 2.
    if (requiredIndex != decodedIndex) {
        throw SerializationFormatException("Field ordering is not correct.\nWrong element at field index: $requiredIndex")
    }

    return decodedIndex
}

@InternalDawnApi
inline fun <T> Decoder.decodeStructureStrictly(descriptor: SerialDescriptor, block: CompositeDecoder.() -> T): T {
    val decoder = beginStructure(descriptor)
    val result = block(decoder)
    // requireEnd runs before endStructure, so extra trailing fields throw instead of being
    // skipped.
    decoder.requireEnd(descriptor)
    decoder.endStructure(descriptor)
    return result
}

@InternalDawnApi
inline fun CompositeDecoder.requireEnd(descriptor: SerialDescriptor) {
    val decodedIndex = decodeElementIndex(descriptor)
    if (decodedIndex != CompositeDecoder.DECODE_DONE) {
        throw SerializationFormatException("Expected end, but there are more fields.\nfield index: $decodedIndex")
    }
}
