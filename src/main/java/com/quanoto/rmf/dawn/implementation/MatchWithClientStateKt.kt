package com.quanoto.rmf.dawn.implementation

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.persistence.ClientDataPointDao

/**
 * This is a helper method that takes a list of items to match, along with a function to map each item to a [DataPointId]
 * for lookup, and returns the corresponding data received from the database.
 *
 * The result is partitioned into lists (carried by the ClientDataMatchResult: onClient, notOnClient and all mapped
 * results) to simplify the processing of events which require the client's state.
 */
@InternalDawnApi
public suspend fun <ToMatch> ClientDataPointDao.findMatchesFor(
    toMatch: Iterable<ToMatch>,
    usingDataPointId: (ToMatch) -> DataPointId
): ClientDataMatchResult<ToMatch> {
    // One batched lookup for all ids; if several infos share an id, associateBy keeps the last.
    val clientInfo = getDataPointInfosFromIds(
        toMatch.map(usingDataPointId)
    ).associateBy {
        key -> key.dataPoint.id
    }

    val matchedClient = mutableListOf<MatchResult.MatchFound<ToMatch>>()
    val notOnClient = mutableListOf<MatchResult.MatchNotFound<ToMatch>>()
    val allMapped = mutableListOf<MatchResult<ToMatch>>()

    // Input order is kept in every list, duplicate items each get a result, and usingDataPointId
    // runs again here, so it must return the same id each time.
    toMatch.forEach { item ->
        (clientInfo[usingDataPointId(item)]
            ?.let {
                MatchResult.MatchFound(item, it)
                    .also(matchedClient::add)
            }
            ?: MatchResult.MatchNotFound(item).also(notOnClient::add))
                .also(allMapped::add)
    }

    // Copied so callers never receive the mutable lists built above.
    return ClientDataMatchResult(
        matchedClient.toList(), notOnClient.toList(), allMapped.toList()
    )
}

/**
 * Simple operator to extract all objects from notOnClient results
 */
public val <ToMatch> ClientDataMatchResult<ToMatch>.notOnClientValues: List<ToMatch>
    get() = notOnClient.map { it.toMatch }
