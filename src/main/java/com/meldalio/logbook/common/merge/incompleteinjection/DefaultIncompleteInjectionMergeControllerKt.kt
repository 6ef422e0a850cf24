package com.meldalio.logbook.common.merge.incompleteinjection

import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.incompleteinjectionhistory.IncompleteInjection
import com.meldalio.logbook.common.pen.api.PenStatusFlags
import java.time.ZoneId

/**
 * Converts an injection into a saved entry. The logged time keeps its instant but takes the system
 * default zone's offset. id stays null, and the sequence number becomes the string that
 * filterEntries later matches on.
 */
fun IncompleteInjection.toMergeLogEntry(device: SyncableDevice) =
    IncompleteInjectionMergeLogEntry(
        loggedDateTime.atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime(),
        id = null,
        deviceID = device.id,
        deviceName = device.name,
        bolusId = bolusId,
        insulinType = insulinType,
        insulinAmount = insulinAmount,
        recordReference = sequenceNumber.toString(),
        statusFlags = retrieveStatusFlags(this)
    )

/**
 * Example: baseTimeError and vendorMedicationError both true gives 0x1000 or 0x0400 = 0x1400.
 */
private fun retrieveStatusFlags(incompleteInjection: IncompleteInjection): PenStatusFlags =
    PenStatusFlags(
        // Each error of the injection sets its own bit; no error leaves the flags at 0
        statusFlags = (
            (0x1000.takeIf { incompleteInjection.baseTimeError } ?: 0) or
            (0x0800.takeIf { incompleteInjection.injectedUnitsError } ?: 0) or
            (0x0400.takeIf { incompleteInjection.vendorMedicationError } ?: 0)
        )
    )
