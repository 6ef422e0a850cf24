package com.meldalio.monitoring.track

/**
 * Reads tracking params from a deep-link URI; null when the URI names no event.
 */
interface UriParser {
    fun parse(uri: String): BaseTrack.Params?
}
