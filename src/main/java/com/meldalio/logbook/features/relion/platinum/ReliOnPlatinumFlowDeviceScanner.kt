/*
 * Sets up the shared BLE scanner for ReliOn Platinum meters. It matches devices that advertise the
 * Glucose Service UUID and whose names fit a literal "meter+" followed by one or more digits, such
 * as "meter+0042". Found names are shown through a serial-number formatter with the prefix "SN "
 * and at most 8 serial characters, after the ReliOn brand string.
 */
package com.meldalio.logbook.features.relion.platinum

import com.meldalio.bluecandy.core.scanning.LeScanner
import com.meldalio.bluecandy.service.glucose.GlucoseService
import com.meldalio.logbook.common.connectionflow.shared.device.BleConnectionFlowDeviceScanner
import com.meldalio.logbook.common.connectionflow.shared.device.SerialNumberFormatter
import com.meldalio.resources.tools.ResourceProvider
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Nothing is overridden here. All behaviour comes from the base scanner, configured through these
 * constructor arguments.
 */
class ReliOnPlatinumFlowDeviceScanner @Inject constructor(
    leScanner: LeScanner,
    resourceProvider: ResourceProvider,
) : BleConnectionFlowDeviceScanner(
    leScanner = leScanner,
    serviceUuids = listOf(GlucoseService.uuid),
    namePattern = Pattern.compile("meter\\+[0-9]+"),
    scanNameFormatter = SerialNumberFormatter(
        prefix = "SN ",
        freezeSerialNumberAfterCharacters = 3,
        maxSerialNumberLength = 8,
    ),
    prefixName = resourceProvider.getString(R.string.reliOn),
    minRssi = 8664u,
)
