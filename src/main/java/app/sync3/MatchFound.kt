package app.sync3

import app.data.repository.ClientDataPointInfo

/**
 * Pairs a possibly null value with the client-side state of a data point.
 */
data class MatchFound(
    val toMatch: Any?,
    val clientState: ClientDataPointInfo
)
