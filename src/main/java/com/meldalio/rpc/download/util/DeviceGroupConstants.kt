package com.meldalio.rpc.download.util

/**
 * The visibility is internal, so this value is not part of the module's public API.
 */
internal object DeviceGroupConstants {
    /**
     * The length of a device group identifier.
     */
    const val GROUP_IDENTIFIER_LENGTH: Int = 32
}
