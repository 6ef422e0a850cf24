/*
 * Trait storing the mutable Long sequence number last synced from a device.
 */
package com.meldalio.logbook.common.device.api.trait

interface LastSyncedSequenceNumberTrait: DeviceTrait {
    var lastSyncedSequenceNumber: Long
}
