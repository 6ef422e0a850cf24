/*
 * Configures the shared BLE device scanner for the Accu-Chek Instant flow by passing fixed filters
 * to BleConnectionFlowDeviceScanner. It supplies the glucose service UUID, a name pattern, a
 * serial-number formatter, the localized device name and a model-number filter, and forwards the
 * dispatcher provider by name.
 */
package com.meldalio.logbook.feature.glucometer.accuchekinstant.connectionflow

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
 * The escaped plus makes the pattern match a literal "meter+" followed by one or more digits. The
 * model number is converted to Short before it reaches ModelNumberFilter. The display name is read
 * once, when the scanner is constructed.
 */
class InstantFlowDeviceScanner(
    leScanner: LeScanner,
    resourceProvider: ResourceProvider,
    dispatcherProvider: DispatcherProvider,
) : BleConnectionFlowDeviceScanner(
    leScanner,
    listOf(GlucoseService.uuid),
    Pattern.compile("meter\\+[0-9]+"),
    SerialNumberFormatter("SN:", 3, 8),
    resourceProvider.getString(R.string.hardware_integration_simplified_settings_devices_accu_chek_instant),
    ModelNumberFilter(8663.toShort()),
    dispatcherProvider = dispatcherProvider
)
