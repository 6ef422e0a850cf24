/*
 * Configures the shared BLE connection-flow scanner for a blood pressure monitor. It gives
 * BleConnectionFlowDeviceScanner the LeScanner, a single service UUID, a name pattern, a
 * serial-number formatter and a localized text.
 */
package com.meldalio.logbook.features.and.ua651ble

import com.meldalio.bluecandy.bpm.and.BloodPressureMeasurementService
import com.meldalio.bluecandy.core.scanning.LeScanner
import com.meldalio.logbook.common.connectionflow.shared.device.BleConnectionFlowDeviceScanner
import com.meldalio.logbook.common.connectionflow.shared.device.SerialNumberFormatter
import com.meldalio.resources.tools.ResourceProvider

import java.util.regex.Pattern

import javax.inject.Inject

/**
 * The name pattern requires at least one character after the A&D_UA-651BLE prefix. The final
 * constructor argument is passed as null.
 */
class Ua651bleFlowDeviceScanner @Inject constructor(
    leScanner: LeScanner,
    resourceProvider: ResourceProvider,
) : BleConnectionFlowDeviceScanner(
    scanner = leScanner,
    uuids = listOf(BloodPressureMeasurementService.uuid),
    nameRegex = Pattern.compile("A&D_UA-651BLE.+"),
    scanNameFormatter = SerialNumberFormatter("BT ", 6, 6, null),
    locationPermissionExplanationTextResource = resourceProvider.getString(R.string.AD_Blood_Pressure_Monitor_Device_Name),
    null,
)
