package com.meldalio.historysync

import com.meldalio.logbook.common.devicestore.api.exception.DeviceStoreRecordNotFoundException
import com.meldalio.logbook.common.devicestore.api.exception.DeviceStoreRuleViolationException

/**
 * A source/sensor for history data w/ a range of entries of a distinct type.
 */
public interface SyncProvider {
    /**
     * Download all entries from this source to be saved to our databases
     */
    @Throws(DeviceStoreRecordNotFoundException::class, DeviceStoreRuleViolationException::class)
    public suspend fun sync(): SyncResult
}
