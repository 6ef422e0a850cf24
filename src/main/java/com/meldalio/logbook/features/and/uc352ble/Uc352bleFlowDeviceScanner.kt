/*
 * Configures the shared BleConnectionFlowDeviceScanner for the A&D UC-352BLE scale; the class has
 * no body, so all scanning behaviour comes from the base class and this file only supplies filters
 * and naming.
 */
package com.meldalio.logbook.features.and.uc352ble

import com.meldalio.bluecandy.core.scanning.LeScanner
import com.meldalio.bluecandy.weightscale.and.WeightScaleMeasurementService
import com.meldalio.logbook.common.connectionflow.shared.device.BleConnectionFlowDeviceScanner
import com.meldalio.logbook.common.connectionflow.shared.device.SerialNumberFormatter
import com.meldalio.resources.tools.ResourceProvider

import java.util.regex.Pattern

import javax.inject.Inject

/**
 * The pattern ".+" needs at least one character after the "A&D_UC-352BLE" prefix. The display name
 * is read once, when the scanner is constructed.
 */
class Uc352bleFlowDeviceScanner @Inject constructor(
    leScanner: LeScanner,
    resourceProvider: ResourceProvider,
) : BleConnectionFlowDeviceScanner(
    leScanner = leScanner,
    requiredServices = listOf(WeightScaleMeasurementService.uuid),
    nameRegex = Pattern.compile("A&D_UC-352BLE.+"),
    serialNumberFormatter = SerialNumberFormatter(prefix = "BT ", charCountStart = 6, charCountEnd = 6),
    deviceName = resourceProvider.getString(R.string.AD_Weight_Scale_Device_Name),
    deviceFilter = null,
)
