/*
 * Configures the shared BLE connection-flow scanner for Accu-Chek Mobile meters. It passes four
 * things to the base class: the glucose service UUID, a pattern for the name "Accu-Chek Mobile",
 * an OrderNameFormatter and a localized display name read once at construction. The next optional
 * argument is left null, and all scanning behaviour is inherited.
 */
package com.meldalio.logbook.feature.glucometer.accuchekmobile.connectionflow

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.scanning.LeScanner
import com.meldalio.bluecandy.service.glucose.GlucoseService
import com.meldalio.logbook.common.connectionflow.shared.device.BleConnectionFlowDeviceScanner
import com.meldalio.logbook.common.connectionflow.shared.device.OrderNameFormatter
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import java.util.regex.Pattern

/**
 * The pattern is a plain literal, because the hyphen has no special meaning outside a character
 * class.
 */
class MobileFlowDeviceScanner(
    leScanner: LeScanner,
    resourceProvider: ResourceProvider,
    dispatcherProvider: DispatcherProvider
) : BleConnectionFlowDeviceScanner(
    leScanner,
    listOf(
        GlucoseService.uuid
    ),
    Pattern.compile("Accu-Chek Mobile"),
    OrderNameFormatter(),
    resourceProvider.getString(
        R.string.hardware_integration_simplified_settings_devices_accu_chek_mobile
    ),
    null,
    dispatcherProvider = dispatcherProvider
)
