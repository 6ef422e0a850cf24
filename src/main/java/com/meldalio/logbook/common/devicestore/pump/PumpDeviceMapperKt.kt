/*
 * Maps AccuChekInsight devices to and from SavedPump for the legacy pump store. Creation time
 * travels as epoch seconds and is restored in UTC.
 */
package com.meldalio.logbook.common.devicestore.pump

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.pump.api.PumpType
import com.meldalio.logbook.feature.pump.accuchekinsight.AccuChekInsight
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import java.util.UUID
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset

@Deprecated(
    message = "Will be removed alongside with ConnectedPumpStore",
)
internal fun AccuChekInsight.toSavedPump() = SavedPump(
    typeId = PumpType.AccuChekInsight.id,
    identifier = pumpId.uuid.toString(),
    name = friendlyName,
    createdAt = createdAt.toEpochSecond(),
)

@Deprecated(
    message = "Will be removed alongside with ConnectedPumpStore",
)
/**
 * Receives DeviceId.NEW rather than an earlier id. The original offset and sub-second part are
 * lost, so 10:00:00.5+02:00 comes back as 08:00:00Z.
 */
internal fun SavedPump.toAccuChekInsight() = AccuChekInsight(
    createdAt.toOffsetDateTime(),
    DeviceId.NEW,
    name,
    true,
    null,
    null,
    "",
    PumpId(UUID.fromString(identifier))
)

private fun Long.toOffsetDateTime(): OffsetDateTime =
    OffsetDateTime.ofInstant(Instant.ofEpochSecond(this), ZoneOffset.UTC)
