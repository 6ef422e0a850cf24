/*
 * Sets up Bluetooth LE scanning for the Contour Next One by configuring the shared
 * BleConnectionFlowDeviceScanner. It filters for the Glucose service UUID and for names fitting
 * Contour.+, which needs at least one character after Contour. The model label comes from a string
 * resource.
 */
package com.meldalio.logbook.features.ascensia.contour

import com.meldalio.bluecandy.core.scanning.LeScanner
import com.meldalio.bluecandy.service.glucose.GlucoseService
import com.meldalio.logbook.common.connectionflow.shared.device.BleConnectionFlowDeviceScanner
import com.meldalio.logbook.common.connectionflow.shared.device.SerialNumberFormatter
import com.meldalio.resources.tools.ResourceProvider
import java.util.regex.Pattern
import javax.inject.Inject

class ContourFlowDeviceScanner @Inject constructor(
    leScanner: LeScanner,
    resourceProvider: ResourceProvider,
) : BleConnectionFlowDeviceScanner(
    leScanner = leScanner,
    serviceFilter = listOf(GlucoseService.uuid),
    namePattern = Pattern.compile("Contour.+"),
    nameFormatter = SerialNumberFormatter(separator = "SN "),
    deviceModel = resourceProvider.getString(
        R.string.hardwareMeterAscensiaDetailModelNameContourNextOne
    ),
    deviceFilter = null,
)
