/*
 * Converts stored records to query items in parallel. It splits the list into chunks based on the
 * processor count, maps each chunk in its own coroutine through QueryChunkProcessor, and
 * concatenates the results in chunk order.
 */
package com.quanoto.rmf.dawn.implementation

import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.dawn.persistence.ClientDataPointInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class QueryItemsProcessor(
    private val clientDataPointInfos: List<ClientDataPointInfo>,
    private val implementation: DawnImplementation,
    private val requireIntegrityVerification: Boolean
) {
    /**
     * coroutineScope waits for all chunks, and a chunk that fails cancels the others and rethrows
     * from invoke.
     */
    suspend operator fun invoke(): List<QueryItem<DataPointValue>> = coroutineScope {
        val inputChunks = clientDataPointInfos.chunkToProcessorCount(implementation.processorCountProvider)
        // Each chunk is copied into its own deque because the chunk processor empties the
        // collection it receives.
        inputChunks.map { ArrayDeque(it) }
            .map {
                async {
                    QueryChunkProcessor(
                        it,
                        implementation,
                        requireIntegrityVerification
                    ).invoke()
                }
            }.awaitAll()
            .flatten()
    }
}
