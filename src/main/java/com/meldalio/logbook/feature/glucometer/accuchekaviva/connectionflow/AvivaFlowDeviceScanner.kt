/*
 * Sets up the shared BLE connection-flow scanner for the Aviva meter. It passes the glucose
 * service UUID, the compiled "Accu-Chek" name pattern, an OrderNameFormatter and the localized
 * meter name to the base scanner, with null for the sixth argument.
 */
package com.meldalio.logbook.feature.glucometer.accuchekaviva.connectionflow

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.scanning.LeScanner
import com.meldalio.bluecandy.service.glucose.GlucoseService
import com.meldalio.logbook.common.connectionflow.shared.device.BleConnectionFlowDeviceScanner
import com.meldalio.logbook.common.connectionflow.shared.device.OrderNameFormatter
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import java.util.regex.Pattern

/**
 * The meter name is read from resources once, when the scanner is constructed.
 */
class AvivaFlowDeviceScanner(
    leScanner: LeScanner,
    resourceProvider: ResourceProvider,
    dispatcherProvider: DispatcherProvider
) : BleConnectionFlowDeviceScanner(
    leScanner,
    listOf(GlucoseService.uuid),
    Pattern.compile("Accu-Chek"),
    OrderNameFormatter(),
    resourceProvider.getString(R.string.simplified_settings_meter_aviva),
    null,
    dispatcherProvider = dispatcherProvider,
)
