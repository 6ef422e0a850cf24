/*
 * Holds the ids of the start and end history events behind an entry.
 */
package com.meldalio.logbook.common.merge.basalevent

public data class RecordReference(
    val startEventId: String? = null,
    val endEventId: String? = null
)
