/*
 * Derives short per-group storage names: the group's fixed identifier plus a suffix, hashed with
 * SHA-256 and cut to its first eight characters.
 */
package com.meldalio.rpc.api.utils

import com.meldalio.rpc.api.key.DeviceGroup

internal fun DeviceGroup.checksumIdentifierShortHash(): String {
    return "${groupIdentifier()}SharedPrefs".shortHash()
}

internal fun DeviceGroup.fileStoreIdentifierHash(): String {
    return "${groupIdentifier()}File".shortHash()
}

/**
 * The when has no else branch, so a new DeviceGroup subtype must get its name here.
 */
internal fun DeviceGroup.groupIdentifier(): String {
    return when (this) {
        is DeviceGroup.RocheRPC -> "RocheAccuChek"
        is DeviceGroup.RocheRPCDevelopment -> "RocheAccuChekDevelopment"
    }
}

private fun String.shortHash(): String {
    return toByteArray()
        .sha256String()
        .substring(0, 8)
}
