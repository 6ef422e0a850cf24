/*
 * Supplies insulin property origins and vendor status flags to the pen merge processor. Incomplete
 * injections are answered per event; bolus and basal entries get origins per device.
 */
package com.meldalio.logbook.common.merge.pen

import annotations.StatusFlags
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.incompleteinjectionhistory.PenIncompleteHistoryEvent
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.InsulinPropertyOrigin

interface PenInsulinStatusProvider {
    /**
     * StatusFlags marks the returned Int as a set of those status flags.
     */
    @StatusFlags
    fun retrieveVendorStatusFlags(penIncompleteHistoryEvent: PenIncompleteHistoryEvent): Int

    fun retrieveInsulinPropertyOrigin(penIncompleteHistoryEvent: PenIncompleteHistoryEvent): InsulinPropertyOrigin

    fun retrieveExpectedInsulinPropertyOrigins(
        syncableDevice: SyncableDevice
    ): InsulinPropertyOrigin
}
