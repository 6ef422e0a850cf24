package com.meldalio.logbook.common.rpc.download.util

/**
 * One length serves both the leading and the trailing slice of the same hash.
 */
internal object DeviceGroupConstants {

    /**
     * Length of the group identifiers taken from the backend group identifier hash.
     */
    const val GROUP_IDENTIFIER_LENGTH = 32
}
