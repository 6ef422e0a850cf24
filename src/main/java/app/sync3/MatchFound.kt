/*
 * Pairs a value being matched with its client-side data point info.
 */
package app.sync3

import com.meldalio.dawn.persistence.ClientDataPointInfo

data class MatchFound(
    val toMatch: Any?,
    val clientState: ClientDataPointInfo
)
