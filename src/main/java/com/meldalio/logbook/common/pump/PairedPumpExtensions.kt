/*
 * Converts a paired pump into a stored record, taking its UUID as a string identifier and a
 * caller-supplied creation time.
 */
package com.meldalio.logbook.common.pump

import com.meldalio.logbook.common.devicestore.pump.SavedPump
import com.meldalio.logbook.common.pump.api.PumpType
import com.meldalio.pumpcontrol.common.entity.pump.PairedPump

fun PairedPump.toSavedPump(
    pumpType: PumpType,
    createdAt: Long
): SavedPump {
    return SavedPump(
        typeId = pumpType.id,
        identifier = id.uuid.toString(),
        name = name,
        createdAt = createdAt
    )
}
