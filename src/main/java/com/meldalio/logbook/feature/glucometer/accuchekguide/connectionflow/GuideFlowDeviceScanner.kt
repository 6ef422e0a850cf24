/*
 * Configures the shared BLE connection-flow scanner for this meter by passing fixed arguments to
 * BleConnectionFlowDeviceScanner. These are the glucose service UUID, a name regex, a
 * serial-number formatter, the localized meter name and a model-number filter. All scanning
 * behaviour comes from the base class.
 */
package com.meldalio.logbook.feature.glucometer.accuchekguide.connectionflow

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.scanning.LeScanner
import com.meldalio.bluecandy.service.glucose.GlucoseService
import com.meldalio.logbook.common.connectionflow.shared.device.BleConnectionFlowDeviceScanner
import com.meldalio.logbook.common.connectionflow.shared.device.SerialNumberFormatter
import com.meldalio.resources.tools.ResourceProvider
import core.ModelNumberFilter
import java.util.regex.Pattern
import com.meldalio.logbook.common.strings.R.string as Rstrings

/**
 * The resource provider is read only once, at construction, to resolve the meter name. The regex
 * requires "meter+" followed by one or more digits.
 */
internal class GuideFlowDeviceScanner(
    leScanner: LeScanner,
    resourceProvider: ResourceProvider,
    dispatcherProvider: DispatcherProvider,
) : BleConnectionFlowDeviceScanner(
    leScanner,
    listOf(GlucoseService.uuid),
    Pattern.compile("meter\\+[0-9]+"),
    SerialNumberFormatter("SN ", 3, 8),
    resourceProvider.getString(Rstrings.simplified_settings_meter_guide),
    ModelNumberFilter(8661.toShort()),
    dispatcherProvider = dispatcherProvider
)
