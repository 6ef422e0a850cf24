package com.meldalio.logbook.hardware.glucometers

import java.util.UUID

/**
 * GATT services, characteristics and the descriptor that the glucometer tasks use, by their
 * Bluetooth SIG 16-bit numbers on the Bluetooth base UUID.
 */
object GlucometerConstants {
    @JvmField
    val SERVICE_DEVICE_GLUCOSE_UUID: UUID = sigUuid(0x1808)

    @JvmField
    val SERVICE_DEVICE_INFORMATION_UUID: UUID = sigUuid(0x180A)

    @JvmField
    val CHARACTERISTIC_BG_MEASUREMENT_UUID: UUID = sigUuid(0x2A18)

    @JvmField
    val CHARACTERISTIC_BG_CONTEXT_UUID: UUID = sigUuid(0x2A34)

    @JvmField
    val CHARACTERISTIC_Record_Access_Control_Point_UUID: UUID = sigUuid(0x2A52)

    @JvmField
    val CHARACTERISTIC_DEVICE_SERIALNUMBER: UUID = sigUuid(0x2A25)

    /** Client Characteristic Configuration descriptor, written to turn notifications on. */
    @JvmField
    val CHARACTERISTIC_CLIENT_CONFIG: UUID = sigUuid(0x2902)

    private fun sigUuid(shortId: Int): UUID =
        UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", shortId))
}
