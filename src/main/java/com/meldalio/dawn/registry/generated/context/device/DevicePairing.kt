package com.meldalio.dawn.registry.generated.context.device

import com.quanoto.rmf.dawn.datapoint.DataPointValue

public data class DevicePairing(
    /*  The device manufacturer.
     */
    val manufacturerName: String?,
    /*  The device model (e.g. G6 or L6).
     */
    val modelName: String?,
    /* The model number assigned by the device vendor.
     */
    val modelNumber: String?,
    /* A manufacturer-specific serial number for the device.
     */
    val serialNumber: String?,
) : DataPointValue {
    /**
     * All four fields are nullable, so a pairing may carry none of them. The empty companion
     * allows extensions on DevicePairing.Companion.
     */
    public companion object
}
