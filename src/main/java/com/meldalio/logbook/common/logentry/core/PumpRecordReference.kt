/*
 * Serializable pair of optional start and end event ids, both defaulting to null.
 */
package com.meldalio.logbook.common.logentry.core

import kotlinx.serialization.Serializable

@Serializable
data class PumpRecordReference(
    val startEventId: String? = null,
    val endEventId: String? = null,
)
