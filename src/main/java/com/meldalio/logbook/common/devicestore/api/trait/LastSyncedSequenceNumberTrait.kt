package com.meldalio.logbook.common.devicestore.api.trait

import com.meldalio.logbook.common.device.api.DeviceTrait

/** A trait that holds the sequence number of the last synced record of a device. */
public interface LastSyncedSequenceNumberTrait : DeviceTrait {

    /** The sequence number of the last log record the device has successfully synced */
    public var lastSyncedSequenceNumber: Long
}
