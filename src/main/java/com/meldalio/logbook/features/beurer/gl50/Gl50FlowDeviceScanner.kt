/*
 * Sets up the shared BLE connection-flow scanner for the GL50 EVO meter. It passes in the Glucose
 * service UUID, a name pattern, an order-style name formatter and a display name; the scanning
 * behaviour itself comes from the base class.
 */
package com.meldalio.logbook.features.beurer.gl50

import com.meldalio.bluecandy.core.scanning.LeScanner
import com.meldalio.bluecandy.service.glucose.GlucoseService
import com.meldalio.logbook.common.connectionflow.shared.device.BleConnectionFlowDeviceScanner
import com.meldalio.logbook.common.connectionflow.shared.device.OrderNameFormatter
import com.meldalio.logbook.common.connectionflow.shared.device.ScanNameFormatter
import com.meldalio.resources.tools.ResourceProvider

import java.util.regex.Pattern

import javax.inject.Inject

/**
 * commonName is read from resources once, when the object is built, so it stays fixed for the life
 * of the instance.
 */
class Gl50FlowDeviceScanner @Inject constructor(
    leScanner: LeScanner,
    resourceProvider: ResourceProvider,
) : BleConnectionFlowDeviceScanner(
    leScanner,
    services = listOf(GlucoseService.uuid),
    nameFilter = Pattern.compile("Beurer GL50EVO"),
    nameFormatter = OrderNameFormatter() as ScanNameFormatter,
    commonName = resourceProvider.getString(R.string.simplified_settings_meter_gl50)
)
