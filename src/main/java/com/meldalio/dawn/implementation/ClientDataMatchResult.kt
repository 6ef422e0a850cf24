package com.meldalio.dawn.implementation

/**
 * Splits results into found and not-found lists, while matchedInput keeps every item's result.
 */
internal data class ClientDataMatchResult<ToMatch : Any>(
    /**
     * The [ToMatch]s that were matched on the client.
     */
    val onClient: List<MatchResult.MatchFound<ToMatch>>,
    /**
     * The [ToMatch]s that could *not* be matched on the client.
     */
    val notOnClient: List<MatchResult.MatchNotFound<ToMatch>>,
    /**
     * The input with every item annotated with its match result.
     */
    val matchedInput: List<MatchResult<ToMatch>>,
)
