/*
 * Sets up the shared BLE connection-flow scanner for ReliOn Platinum meters by passing fixed
 * filter and formatting values to its base class.
 */
package com.meldalio.logbook.feature.glucometer.relionplatinum.connectionflow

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
 * The arguments go to BleConnectionFlowDeviceScanner in order: the glucose service UUID, a pattern
 * matching text such as meter+12345, a serial formatter, the brand string (resolved once, during
 * construction) and ModelNumberFilter(8664u).
 */
public class ReliOnPlatinumFlowDeviceScanner(
    leScanner: LeScanner,
    resourceProvider: ResourceProvider,
    dispatcherProvider: DispatcherProvider,
) : BleConnectionFlowDeviceScanner(
    leScanner,
    listOf(GlucoseService.uuid),
    Pattern.compile("meter\\+[0-9]+"),
    SerialNumberFormatter("SN ", 3, 8),
    resourceProvider.getString(R.string.reliOn),
    ModelNumberFilter(8664u),
    dispatcherProvider = dispatcherProvider,
)
