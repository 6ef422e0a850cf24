/*
 * Configures the shared BLE connection-flow scanner for Performa meters. It passes the Glucose
 * Service UUID and an "Accu-Chek" name pattern to the base class. The localized Performa name,
 * read once at construction, becomes the title prefix, and device names are formatted by a new
 * OrderNameFormatter.
 */
package com.meldalio.logbook.features.accuchek.performa

import com.meldalio.bluecandy.core.scanning.LeScanner
import com.meldalio.bluecandy.service.glucose.GlucoseService
import com.meldalio.logbook.common.connectionflow.shared.device.BleConnectionFlowDeviceScanner
import com.meldalio.logbook.common.connectionflow.shared.device.OrderNameFormatter
import com.meldalio.resources.tools.ResourceProvider

import java.util.regex.Pattern

import javax.inject.Inject

class PerformaFlowDeviceScanner @Inject constructor(
    leScanner: LeScanner,
    resourceProvider: ResourceProvider,
) : BleConnectionFlowDeviceScanner(
    leScanner = leScanner,
    serviceUuids = listOf(GlucoseService.uuid),
    namePattern = Pattern.compile("Accu-Chek"),
    orderNameFormatter = OrderNameFormatter(),
    titlePrefix = resourceProvider.getString(R.string.simplified_settings_meter_performa)
)
