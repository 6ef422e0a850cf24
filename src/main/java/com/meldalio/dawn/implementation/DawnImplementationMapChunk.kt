/*
 * Turns one chunk of stored client data point records into query items, draining the deque front
 * to back so the output keeps the input order. One integrity context is created per call and
 * shared by every item in the chunk.
 */
package com.meldalio.dawn.implementation

import com.quanoto.rmf.dawn.implementation.DawnImplementation

import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.integrity.mode.IntegrityContextAccess
import com.meldalio.dawn.persistence.ClientDataPointInfo

internal suspend fun DawnImplementation.mapChunkToQueryItems(
    clientDataPointInfoChunk: ArrayDeque<ClientDataPointInfo>,
    requireIntegrityVerification: Boolean,
): List<QueryItem<DataPointValue>> {
    val integrityContextAccess = IntegrityContextAccess()
    val queryItems = ArrayList<QueryItem<DataPointValue>>(clientDataPointInfoChunk.size)
    while (clientDataPointInfoChunk.isNotEmpty()) {
        // removeFirst empties the caller's deque as it goes, so the chunk is used up and cannot be
        // mapped twice.
        val clientDataPointInfo = clientDataPointInfoChunk.removeFirst()
        queryItems += mapClientDataPointInfoToQueryItem(
            clientDataPointInfo = clientDataPointInfo,
            requireIntegrityVerification = requireIntegrityVerification,
            integrityContextAccess = integrityContextAccess,
        )
    }
    return queryItems
}
