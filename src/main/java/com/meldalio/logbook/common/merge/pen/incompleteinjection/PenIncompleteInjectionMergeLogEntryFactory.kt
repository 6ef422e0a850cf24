/*
 * Declares how an incomplete injection read from a synced device becomes a pen merge log entry.
 */
package com.meldalio.logbook.common.merge.pen.incompleteinjection

import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.incompleteinjectionhistory.IncompleteInjection

interface PenIncompleteInjectionMergeLogEntryFactory {
    /**
     * The device is passed with the injection.
     */
    fun create(incompleteInjection: IncompleteInjection, device: SyncableDevice): PenIncompleteInjectionMergeLogEntry
}
