/*
 * Builds a new, enabled device record from a finished pairing; the device has no serial number,
 * last sync time or synced measurement or calibration yet.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow

import com.meldalio.cgm.common.cgmspecific.confidence.pairing.PairedConfidence
import com.meldalio.logbook.common.cgm.confidence.api.RocheConfidenceCgm
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.time.core.CurrentTime

import java.time.OffsetDateTime

/**
 * Arguments are positional in the order the mapper also uses, so physicalId.id fills the slot
 * stored as btMacAddress and the pairing id fills the CGM id slot.
 */
fun PairedConfidence.toDevice(
    createdAt: OffsetDateTime = CurrentTime.nowZonedDateTime.toOffsetDateTime()
): Device = RocheConfidenceCgm(
    createdAt,
    DeviceId.NEW,
    name,
    true,
    null,
    null,
    physicalId.id,
    id,
    null,
    null,
)
