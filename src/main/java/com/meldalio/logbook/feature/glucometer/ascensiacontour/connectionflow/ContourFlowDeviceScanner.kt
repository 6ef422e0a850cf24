/*
 * Configures the shared BLE device scanner for the Contour Next One by passing fixed filters and
 * display values to BleConnectionFlowDeviceScanner, adding no logic of its own.
 */
package com.meldalio.logbook.feature.glucometer.ascensiacontour.connectionflow

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.scanning.LeScanner
import com.meldalio.bluecandy.service.glucose.GlucoseService
import com.meldalio.logbook.common.connectionflow.shared.device.BleConnectionFlowDeviceScanner
import com.meldalio.logbook.common.connectionflow.shared.device.SerialNumberFormatter
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import java.util.regex.Pattern

/**
 * Filters on the standard Bluetooth Glucose Service UUID and a regex that needs "Contour" followed
 * by at least one more character. The display name is resolved once, when the scanner is
 * constructed.
 */
class ContourFlowDeviceScanner(
    leScanner: LeScanner,
    resourceProvider: ResourceProvider,
    dispatcherProvider: DispatcherProvider,
) : BleConnectionFlowDeviceScanner(
    leScanner,
    listOf(GlucoseService.uuid),
    Pattern.compile("Contour.+"),
    SerialNumberFormatter("SN ", 0, 7),
    resourceProvider.getString(R.string.ascensiaContourNextOne),
    null,
    dispatcherProvider = dispatcherProvider,
)
