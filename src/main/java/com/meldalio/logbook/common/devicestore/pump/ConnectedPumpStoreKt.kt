/*
 * Derives a UUID and PumpId from the identifier; UUID.fromString throws on malformed text.
 */
package com.meldalio.logbook.common.devicestore.pump

import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import java.util.UUID

internal val SavedPump.uuid: UUID
    get() = UUID.fromString(identifier)

internal val SavedPump.pumpId: PumpId
    get() = PumpId(uuid)
