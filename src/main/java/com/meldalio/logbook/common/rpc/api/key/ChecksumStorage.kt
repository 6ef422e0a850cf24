/*
 * Persists checksums for a device group; how they are computed and kept is left to the
 * implementation.
 */
package com.meldalio.logbook.common.rpc.api.key

interface ChecksumStorage {
    fun storeChecksums(deviceGroup: DeviceGroup)
}
