package com.quanoto.rmf.dawn.implementation

import com.meldalio.dawn.persistence.ClientDataPointInfo

/**
 * Sealed interface hiding the details of the types of match that could be found
 */
sealed interface MatchResult<ToMatch> {
    /**
     * Both variants carry the original item, so callers recover it whatever the outcome.
     */
    val toMatch: ToMatch

    data class MatchFound<ToMatch>(override val toMatch: ToMatch, val clientState: ClientDataPointInfo) : MatchResult<ToMatch>

    data class MatchNotFound<ToMatch>(override val toMatch: ToMatch) : MatchResult<ToMatch>
}
