package com.meldalio.dawn.registry.generated.context.device

import com.quanoto.rmf.dawn.registry.generated.context.device.PnPId

import com.quanoto.rmf.dawn.datapoint.MetaValue

/*
 * BLE Gatt Device Information Service.
 */
public data class BleDeviceInformation(
    /* The BLE Device Information Service 'Hardware Revision String' Test Item value. This provides information about the hardware
     * version of the device.
     */
    val hardwareRevision: String?,
    /* The BLE Device Information Service 'Firmware Revision String' Test Item value. This provides information about the firmware
     * version of the device.
     */
    val firmwareRevision: String?,
    /* The BLE Device Information Service 'Software Revision String' Test Item value. This provides information about the software
     * version of the device.
     */
    val softwareRevision: String?,
    /* The BLE Device Information Service 'System ID' value. This field represents a 64-bit structure which consists of a
     * 40-bit manufacturer-defined identifier concatenated with a 24 bit unique Organizationally Unique Identifier (OUI).
     */
    val systemId: SystemId?,
    /* The BLE Device Information Service 'PnP ID' Test Item value. This provides information about the device vendor.
     */
    val pnpId: PnPId?,
    /* The BLE Device Information Service 'Universal Device Identifier' (UDI) Test Item value. This is the device’s public,
     * globally unique identifier, usually found as a barcode on the outside of the packaging, in the device’s instructions
     * for use, or as defined by other country-specific regulations. It may be found in both a simple status (Passed or
     * Failed) and in a human-readable string format.
     */
    val udi: String?,
) : MetaValue {
    /**
     * Every field is nullable, so any subset of the Device Information values may be missing. The
     * V1 serializer declares all six elements optional to match. The empty companion lets
     * extension members be declared on BleDeviceInformation.Companion.
     */
    public companion object
}
