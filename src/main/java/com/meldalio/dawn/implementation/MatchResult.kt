/*
 * Pairs each input item with its client lookup outcome: a found item also carries the stored data
 * point info, a missing one carries only the item.
 */
package com.meldalio.dawn.implementation

import com.meldalio.dawn.persistence.ClientDataPointInfo

internal sealed interface MatchResult<ToMatch> {
    val toMatch: ToMatch

    data class MatchFound<ToMatch>(
        override val toMatch: ToMatch,
        val clientState: ClientDataPointInfo,
    ) : MatchResult<ToMatch>

    data class MatchNotFound<ToMatch>(
        override val toMatch: ToMatch,
    ) : MatchResult<ToMatch>
}
