/*
 * Holds four optional device-description strings as a DataPointValue; any of them may be null.
 */
package com.quanoto.rmf.dawn.registry.generated.context.device

import com.quanoto.rmf.dawn.datapoint.DataPointValue

public data class DevicePairing(
    val manufacturerName: String?,
    val modelName: String?,
    val modelNumber: String?,
    val serialNumber: String?
) : DataPointValue {
    public companion object
}
