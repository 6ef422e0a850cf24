/*
 * Configures the shared BLE connection-flow scanner for this monitor by passing constructor
 * arguments only, with no added behaviour. It supplies the blood pressure measurement service UUID
 * and a name regex. Alongside these go a serial number formatter and the device name string, which
 * is resolved once at construction.
 */
package com.meldalio.logbook.feature.bloodpressuremonitor.andua651.connectionflow

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.scanning.LeScanner
import com.meldalio.bluecandy.bpm.and.BloodPressureMeasurementService
import com.meldalio.logbook.common.connectionflow.shared.device.BleConnectionFlowDeviceScanner
import com.meldalio.logbook.common.connectionflow.shared.device.SerialNumberFormatter
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import java.util.regex.Pattern

/**
 * The regex needs at least one character after its literal prefix. The null fills one positional
 * slot, and dispatcherProvider is passed by name.
 */
class Ua651bleFlowDeviceScanner(
    leScanner: LeScanner,
    resourceProvider: ResourceProvider,
    dispatcherProvider: DispatcherProvider,
) : BleConnectionFlowDeviceScanner(
    leScanner,
    listOf(BloodPressureMeasurementService.uuid),
    Pattern.compile("A&D_UA-651BLE.+"),
    SerialNumberFormatter("BT ",
        6,
        6),
    resourceProvider.getString(R.string.AD_Blood_Pressure_Monitor_Device_Name),
    null,
    dispatcherProvider = dispatcherProvider,
)
