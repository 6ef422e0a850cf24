/*
 * Configures the shared BLE connection-flow scanner for one meter family: it keeps devices that
 * advertise the glucose service UUID and whose names match "meter+" followed by digits, and
 * formats their serial numbers through SerialNumberFormatter.
 */
package com.meldalio.logbook.features.accuchek.guide

import com.meldalio.bluecandy.core.scanning.LeScanner
import com.meldalio.bluecandy.service.glucose.GlucoseService
import com.meldalio.logbook.common.connectionflow.shared.device.BleConnectionFlowDeviceScanner
import com.meldalio.logbook.common.connectionflow.shared.device.SerialNumberFormatter
import com.meldalio.resources.tools.ResourceProvider
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * All behaviour is inherited, and the button text is read from resources only once, when the
 * instance is built.
 */
internal class GuideFlowDeviceScanner @Inject constructor(
    leScanner: LeScanner,
    resourceProvider: ResourceProvider
) : BleConnectionFlowDeviceScanner(
    leScanner = leScanner,
    serviceUuids = listOf(GlucoseService.uuid),
    nameFilterPattern = Pattern.compile("meter\\+[0-9]+"),
    serialNumberFormatter = SerialNumberFormatter(
        prefix = "SN ",
        serialDecimalPlaces = 3,
        serialStartIndex = 8
    ),
    connectButtonText = resourceProvider.getString(R.string.simplified_settings_meter_guide),
    adType = 8661.toUShort()
)
