/*
 * Sets up the shared BLE scanner for the Accu-Chek Instant. It passes fixed filters to
 * BleConnectionFlowDeviceScanner: the Glucose Service UUID, a name pattern matching "meter+"
 * followed by one or more digits, a serial-number formatter, a manufacturer id and the localized
 * model name as the search string. The class adds no logic of its own.
 */
package com.meldalio.logbook.features.accuchek.instant

import com.meldalio.bluecandy.core.scanning.LeScanner
import com.meldalio.bluecandy.service.glucose.GlucoseService
import com.meldalio.logbook.common.connectionflow.shared.device.BleConnectionFlowDeviceScanner
import com.meldalio.logbook.common.connectionflow.shared.device.SerialNumberFormatter
import com.meldalio.resources.tools.ResourceProvider

import java.util.regex.Pattern

import javax.inject.Inject

/**
 * nameSearchString is resolved once, at construction, so the scanner keeps the text as it was when
 * it was created.
 */
internal class InstantFlowDeviceScanner @Inject constructor(
    leScanner: LeScanner,
    resourceProvider: ResourceProvider
) : BleConnectionFlowDeviceScanner(
    leScanner = leScanner,
    uuidFilter = listOf(GlucoseService.uuid),
    pattern = Pattern.compile("meter\\+[0-9]+"),
    scanNameFormatter = SerialNumberFormatter(
        prefix = "SN:",
        indexFrom = 3,
        indexTo = 8
    ),
    nameSearchString = resourceProvider.getString(R.string.hardware_integration_simplified_settings_devices_accu_chek_instant),
    manufacturerId = 0x21D7.toUShort()
)
