/*
 * Maps one chunk of stored data point records to query items in their original order. It drains
 * the deque it was given, so the deque is empty after invoke returns.
 */
package com.quanoto.rmf.dawn.implementation

import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.integrity.mode.IntegrityContextAccess
import com.meldalio.dawn.persistence.ClientDataPointInfo

internal class QueryChunkProcessor(
    private val chunk: ArrayDeque<ClientDataPointInfo>,
    private val implementation: DawnImplementation,
    private val requireIntegrityVerification: Boolean
) {
    suspend operator fun invoke(): List<QueryItem<DataPointValue>> {
        // One integrity context is created per chunk and shared by every record mapped in it,
        // rather than one per record.
        val integrityContextAccess = IntegrityContextAccess()
        val chunkResults = ArrayList<QueryItem<DataPointValue>>(chunk.size)
        while (chunk.isNotEmpty()) {
            // Taking from the front keeps the results in the same order as the input records.
            val clientDataPointInfo = chunk.removeFirst()
            val queryItem = implementation.mapClientDataPointInfoToQueryItem<DataPointValue>(
                clientDataPointInfo,
                requireIntegrityVerification,
                integrityContextAccess
            )
            chunkResults.add(queryItem)
        }
        return chunkResults
    }
}
