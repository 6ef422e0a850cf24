/*
 * Splits input items by whether the client store already holds their data points. It uses one
 * batched DAO lookup, then sorts the items into found, missing and combined lists, each keeping
 * input order.
 */
package com.meldalio.dawn.implementation

import com.quanoto.rmf.dawn.implementation.ClientDataMatchResult
import com.quanoto.rmf.dawn.implementation.MatchResult
import com.quanoto.rmf.dawn.implementation.findMatchesFor

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.implementation.MatchResult.MatchFound
import com.quanoto.rmf.dawn.implementation.MatchResult.MatchNotFound
import com.quanoto.rmf.dawn.persistence.ClientDataPointDao

@InternalDawnApi
internal suspend fun <ToMatch> ClientDataPointDao.findMatchesFor(
    toMatch: Iterable<ToMatch>,
    usingDataPointId: (ToMatch) -> DataPointId
): ClientDataMatchResult<ToMatch> {
    // The input is iterated twice, here and in forEach, so it must be re-iterable. The id function
    // must also give the same id for an item each time it is called.
    val idsToCheck = toMatch.map(usingDataPointId)

    // Indexing by id lets each item be looked up in one step. If the DAO returns several infos for
    // one id, associateBy keeps the last, and every item with that id gets it.
    val states = getDataPointInfosFromIds(idsToCheck)
        .associateBy { it.dataPoint.id }

    val foundOnClient: MutableList<MatchFound<ToMatch>> = mutableListOf()
    val notOnClient: MutableList<MatchNotFound<ToMatch>> = mutableListOf()
    val entireResult: MutableList<MatchResult<ToMatch>> = mutableListOf()

    // For example, items A (id 1) and B (id 2) with only id 1 stored give onClient [Found A],
    // notOnClient [NotFound B] and matchedInput [Found A, NotFound B]. Duplicate items each get
    // their own entry.
    toMatch.forEach { item ->
        val clientDataPointInfo = states[usingDataPointId(item)]

        if (clientDataPointInfo == null) {
            MatchNotFound(item)
                .also { notOnClient.add(it) }
                .also { entireResult.add(it) }
        }
        else {
            MatchFound(
                toMatch = item,
                clientState = clientDataPointInfo
            ).also { foundOnClient.add(it) }
                .also { entireResult.add(it) }
        }
    }

    return ClientDataMatchResult(
        onClient = foundOnClient.toList(),
        notOnClient = notOnClient.toList(),
        matchedInput = entireResult.toList()
    )
}

/**
 * Unwraps the missing matches back to the original input items, in input order.
 */
internal val <ToMatch> ClientDataMatchResult<ToMatch>.notOnClientValues: List<ToMatch>
    get() = notOnClient.map { it.toMatch }
