package com.meldalio.bluecandy.android.gatt

import com.meldalio.bluecandy.api.InternalBluecandyApi

/**
 * Extension of Google's Gatt interface that contains more details than the SDK.
 */
@InternalBluecandyApi
object ExtendedGatt {
    const val GATT_CONNECTION_CONGESTED = 0x8F
    /**
     * 129 equals 0x81. It is one of three codes removed from 0x80..0x9F, leaving 29 of the 32 in
     * APPLICATION_ERROR_RANGE.
     */
    const val GATT_INTERNAL_ERROR = 129
    const val GATT_ERROR = 0x85
    const val ATT_INSUFFICIENT_AUTHORIZATION = 0x08
    const val ATT_CCCD_IMPROPERLY_CONFIGURED = 0xFD
    /**
     * This has the same value as ATT_INSUFFICIENT_AUTHORIZATION. The meaning depends on whether
     * the code came from the HCI or the ATT layer.
     */
    const val HCI_CONNECTION_TIMEOUT = 0x08
    const val HCI_CONNECTION_TERMINATED_BY_PEER_USER = 0x13
    const val HCI_CONNECTION_TERMINATED_BY_LOCAL_HOST = 0x16

    // Codes 0x80..0x9F without the generic GATT error codes in that range
    val APPLICATION_ERROR_RANGE: Set<Int> =
        (0x80..0x9F).toSet() - setOf(GATT_INTERNAL_ERROR, GATT_ERROR, GATT_CONNECTION_CONGESTED)
}
