/*
 * Configures the shared BLE flow scanner for this meter, passing it the Glucose Service UUID, a
 * required name pattern, a serial-number formatter, a localized display name and a company id.
 */
package com.meldalio.logbook.features.exacta.glance

import com.meldalio.bluecandy.core.scanning.LeScanner
import com.meldalio.bluecandy.service.glucose.GlucoseService
import com.meldalio.logbook.common.connectionflow.shared.device.BleConnectionFlowDeviceScanner
import com.meldalio.logbook.common.connectionflow.shared.device.SerialNumberFormatter
import com.meldalio.resources.tools.ResourceProvider

import java.util.regex.Pattern

import javax.inject.Inject

/**
 * The pattern matches the literal "meter+" followed by one or more digits, for example "meter+42".
 * The plus is escaped because an unescaped plus would be a regex quantifier.
 */
class ExactaGlanceFlowDeviceScanner @Inject constructor(
    leScanner: LeScanner,
    resourceProvider: ResourceProvider
) : BleConnectionFlowDeviceScanner(
    leScanner = leScanner,
    services = listOf(GlucoseService.uuid),
    scanNamePrefixPattern = Pattern.compile("meter\\+[0-9]+"),
    scanNameFormatter = SerialNumberFormatter(
        endDelimiter = "SN:",
        prefixLength = 3,
        serialNumberLength = 8,
    ),
    deviceDisplayName = resourceProvider.getString(R.string.exacta),
    compatibleCompanyId = 0x21D8.toUShort(),
)
