/*
 * Declares a deprecated callback that receives the glucose readings imported from one Bluetooth
 * device as a single collection.
 */
package com.meldalio.dataconnections.glucometer

import com.meldalio.bluecandy.api.BluetoothDeviceInfo

@Deprecated(
    "Importer should follow Funnel architecture, see [MeasurementDataSource] and [OnMeasurementDataSink] " +
        "implementations for examples",
)
interface GlucoseReadingImporter {
    fun importGlucoseReadings(deviceInfo: BluetoothDeviceInfo, glucoseReadings: Collection<GlucoseReading>)
}
