package com.meldalio.logbook.common.merge.pump.basalevent

import kotlinx.serialization.Serializable

/**
 * Both ids default to null, so a reference may carry either end event without the other.
 */
@Serializable
data class PumpRecordReference(
    val startEventId: String? = null,
    val endEventId: String? = null
)
