/*
 * Declares storage of checksums for a given DeviceGroup.
 */
package com.meldalio.rpc.api.key

interface ChecksumStorage {
    fun storeChecksums(deviceGroup: DeviceGroup)
}
