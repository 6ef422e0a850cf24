/*
 * Configures the shared BLE connection-flow scanner for one glucometer model by giving
 * BleConnectionFlowDeviceScanner fixed filter and naming values. The subclass adds no behaviour of
 * its own.
 */
package com.meldalio.logbook.feature.glucometer.exactaglance.connectionflow

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.scanning.LeScanner
import com.meldalio.bluecandy.service.glucose.GlucoseService
import com.meldalio.logbook.common.connectionflow.shared.device.BleConnectionFlowDeviceScanner
import com.meldalio.logbook.common.connectionflow.shared.device.SerialNumberFormatter
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import core.ModelNumberFilter
import java.util.regex.Pattern

/**
 * The pattern accepts text such as meter+42, that is a literal plus followed by one or more
 * digits. The display name is read from the string resource once, at construction.
 */
class ExactaGlanceFlowDeviceScanner(
    leScanner: LeScanner,
    resourceProvider: ResourceProvider,
    dispatcherProvider: DispatcherProvider,
) : BleConnectionFlowDeviceScanner(
    leScanner,
    listOf(GlucoseService.uuid),
    Pattern.compile("meter\\+[0-9]+"),
    SerialNumberFormatter("SN:", 3, 8),
    resourceProvider.getString(R.string.exacta),
    ModelNumberFilter(0x21D8.toUShort()),
    dispatcherProvider = dispatcherProvider,
)
