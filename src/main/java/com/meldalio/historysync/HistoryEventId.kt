package com.meldalio.historysync

/**
 * The id of a [HistoryEvent].
 */
data class HistoryEventId (val value: String)
