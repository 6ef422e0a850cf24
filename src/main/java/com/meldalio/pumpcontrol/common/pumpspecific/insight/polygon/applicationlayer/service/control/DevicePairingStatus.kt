package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control

/**
 * value is the raw wire code. The two codes differ in every low-byte bit.
 */
enum class DevicePairingStatus(val value: UShort) {
    /**
     * pump paired with this device
     */
    PAIRED(0x004Bu),

    /**
     * pump not paired with this device
     */
    NOT_PAIRED(0x00B4u)
}
