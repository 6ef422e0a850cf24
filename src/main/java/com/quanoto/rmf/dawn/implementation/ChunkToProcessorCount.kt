/*
 * Splits the items into chunks, roughly one chunk per available processor.
 */
package com.quanoto.rmf.dawn.implementation

internal fun <T> Iterable<T>.chunkToProcessorCount(processorCountProvider: ProcessorCountProvider): List<List<T>> {
    val processorCount = processorCountProvider.availableProcessors
    // Ceiling division: 10 items over 4 processors gives 3, so chunks of 3,3,3,1; the minimum of 1
    // avoids zero-size windows on empty input.
    val itemsPerChunk = ((count() + processorCount - 1) / processorCount).coerceAtLeast(1)
    var result = windowed(size = itemsPerChunk, step = itemsPerChunk, partialWindows = true)
    // we need to move the spill over into the last window
    if (result.size == processorCount + 1) {
        val last2Chunks = result.takeLast(2)
        result = result.dropLast(2) + listOf(last2Chunks.flatten())
    }
    return result
}
