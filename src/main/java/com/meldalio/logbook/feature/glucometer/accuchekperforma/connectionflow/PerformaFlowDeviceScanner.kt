/*
 * Configures the shared BLE connection flow scanner for Performa meters by passing fixed criteria
 * to BleConnectionFlowDeviceScanner: the glucose service UUID, an Accu-Chek name pattern and an
 * OrderNameFormatter. The Performa display name is resolved from resources once, at construction,
 * and passed on as a plain String.
 */
package com.meldalio.logbook.feature.glucometer.accuchekperforma.connectionflow

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.scanning.LeScanner
import com.meldalio.bluecandy.service.glucose.GlucoseService
import com.meldalio.logbook.common.connectionflow.shared.device.BleConnectionFlowDeviceScanner
import com.meldalio.logbook.common.connectionflow.shared.device.OrderNameFormatter
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import java.util.regex.Pattern

class PerformaFlowDeviceScanner(
    leScanner: LeScanner,
    resourceProvider: ResourceProvider,
    dispatcherProvider: DispatcherProvider,
) : BleConnectionFlowDeviceScanner(
    leScanner,
    listOf(GlucoseService.uuid),
    Pattern.compile("Accu-Chek"),
    OrderNameFormatter(),
    resourceProvider.getString(R.string.simplified_settings_meter_performa),
    null,
    dispatcherProvider = dispatcherProvider,
)
