package com.meldalio.bluecandy.api.gatt.specification

/**
 * Attribute protocol (ATT) opcodes of the GATT operations a characteristic supports, as the
 * Bluetooth Core specification numbers them.
 */
internal object AttributeOpcode {
    const val GATT_READ_REQ: UShort = 0x0Au
    const val GATT_WRITE_REQ: UShort = 0x12u
    const val GATT_HANDLE_VALUE_NOT: UShort = 0x1Bu
    const val GATT_HANDLE_VALUE_IND: UShort = 0x1Du
}
