/*
 * Configures the shared BLE scanner base for the GuideMe meter; the class adds no logic, only
 * constructor arguments.
 */
package com.meldalio.logbook.feature.glucometer.accuchekguideme.connectionflow

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.scanning.LeScanner
import com.meldalio.bluecandy.service.glucose.GlucoseService
import com.meldalio.logbook.common.connectionflow.shared.device.BleConnectionFlowDeviceScanner
import com.meldalio.logbook.common.connectionflow.shared.device.SerialNumberFormatter
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import core.ModelNumberFilter

/**
 * The arguments, in order: the Glucose service UUID, a name pattern of literal meter+ followed by
 * digits, a serial formatter, the display name resolved once at construction, and a model number
 * filter.
 */
class GuideMeFlowDeviceScanner(
    leScanner: LeScanner,
    resourceProvider: ResourceProvider,
    dispatcherProvider: DispatcherProvider,
) : BleConnectionFlowDeviceScanner(
    leScanner,
    listOf(GlucoseService.uuid),
    "meter\\+[0-9]+".toPattern(),
    SerialNumberFormatter("SN ", 3, 8),
    resourceProvider.getString(
        R.string.hardware_integration_simplified_settings_devices_accu_chek_guideme,
    ),
    ModelNumberFilter(8662.toUShort()),
    dispatcherProvider = dispatcherProvider,
)
