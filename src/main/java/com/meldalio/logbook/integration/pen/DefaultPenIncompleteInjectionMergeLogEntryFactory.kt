/*
 * Turns an incomplete pen injection and the device it was synced from into a
 * PenIncompleteInjectionMergeLogEntry. Only LillyTsbIncompletePenInjection has a mapping, and any
 * other IncompleteInjection subtype makes create throw IllegalArgumentException, so a new subtype
 * needs its own branch here.
 */
package com.meldalio.logbook.integration.pen

import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.incompleteinjectionhistory.IncompleteInjection
import com.meldalio.logbook.common.merge.pen.incompleteinjection.PenIncompleteInjectionMergeLogEntry
import com.meldalio.logbook.common.merge.pen.incompleteinjection.PenIncompleteInjectionMergeLogEntryFactory
import com.meldalio.logbook.feature.pen.lillytsb.device.LillyTsbDeviceModel
import com.meldalio.logbook.feature.pen.lillytsb.history.LillyTsbIncompletePenInjection
import java.time.ZoneId
import javax.inject.Inject

class DefaultPenIncompleteInjectionMergeLogEntryFactory @Inject constructor() :
    PenIncompleteInjectionMergeLogEntryFactory {

    override fun create(
        incompleteInjection: IncompleteInjection,
        device: SyncableDevice,
    ): PenIncompleteInjectionMergeLogEntry {
        // The logged time keeps its instant but takes the offset of the JVM's default zone. For
        // example, 08:00Z with a +02:00 default zone becomes 10:00+02:00. The sequence number is
        // stored as its decimal string in rawData.
        return when (incompleteInjection) {
            is LillyTsbIncompletePenInjection -> PenIncompleteInjectionMergeLogEntry(
                incompleteInjection.loggedDateTime
                    .atZoneSameInstant(ZoneId.systemDefault())
                    .toOffsetDateTime(),
                null,
                deviceId = device.id,
                deviceName = device.name,
                bolusId = incompleteInjection.bolusId,
                insulinType = incompleteInjection.insulinType,
                insulinAmount = incompleteInjection.insulinAmount,
                rawData = incompleteInjection.sequenceNumber.toString(),
                statusFlags = incompleteInjection.retrieveStatusFlags(),
                deviceModel = LillyTsbDeviceModel,
            )

            else -> throw IllegalArgumentException(
                "A mapping for $incompleteInjection in " +
                    "DefaultPenIncompleteInjectionMergeLogEntryFactory is missing.",
            )
        }
    }
}
