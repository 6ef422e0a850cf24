package com.meldalio.logbook.common.merge.pump.basalevent

import com.meldalio.logbook.common.logentry.core.asString
import kotlinx.serialization.Serializable
import com.meldalio.logbook.common.logentry.core.PumpRecordReference as CoreRecordReference
import com.meldalio.logbook.common.logentry.core.asBasalRecordReference as asCoreRecordReference

/**
 * Both ids default to null, so a reference may carry either end event without the other.
 */
@Serializable
data class PumpRecordReference(
    val startEventId: String? = null,
    val endEventId: String? = null
)

/**
 * Reads a stored verification record reference in the JSON form of the log entry core's
 * [com.meldalio.logbook.common.logentry.core.PumpRecordReference]; no input gives an empty reference.
 */
fun String?.asBasalRecordReference(): PumpRecordReference =
    with(asCoreRecordReference()) { PumpRecordReference(startEventId, endEventId) }

/**
 * Writes the reference in the same JSON form the log entry core reads back.
 */
fun PumpRecordReference.asString(): String = CoreRecordReference(startEventId, endEventId).asString()
