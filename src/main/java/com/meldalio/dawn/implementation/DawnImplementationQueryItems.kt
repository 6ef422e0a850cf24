/*
 * Maps many stored records to query items in parallel. The list is split into chunks by processor
 * count, and each chunk is mapped in its own async coroutine within this scope. awaitAll keeps
 * chunk order, so flattening restores the input order.
 */
package com.meldalio.dawn.implementation

import com.quanoto.rmf.dawn.implementation.DawnImplementation
import com.quanoto.rmf.dawn.implementation.chunkToProcessorCount

import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.dawn.persistence.ClientDataPointInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun DawnImplementation.queryItems(
    clientDataPointInfos: List<ClientDataPointInfo>,
    requireIntegrityVerification: Boolean,
): List<QueryItem<DataPointValue>> = coroutineScope {
    // Each chunk is wrapped in a fresh ArrayDeque because the chunk mapper drains the deque it is
    // given.
    val chunks = clientDataPointInfos.chunkToProcessorCount(processorCountProvider).map { ArrayDeque(it) }
    val queryItemsDeferred = chunks.map { chunk ->
        async {
            mapChunkToQueryItems(
                chunk,
                requireIntegrityVerification,
            )
        }
    }
    queryItemsDeferred.awaitAll().flatten()
}
