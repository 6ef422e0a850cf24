/*
 * Holds match results split into found and not-found lists, plus the whole matched input.
 */
package com.quanoto.rmf.dawn.implementation

data class ClientDataMatchResult<ToMatch>(
    val onClient: List<MatchResult.MatchFound<ToMatch>>,
    val notOnClient: List<MatchResult.MatchNotFound<ToMatch>>,
    val matchedInput: List<MatchResult<ToMatch>>,
)
