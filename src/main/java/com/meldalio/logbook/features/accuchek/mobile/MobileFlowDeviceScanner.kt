/*
 * Configures the shared BLE connection-flow scanner for this glucometer. Scan results are filtered
 * by the standard Glucose service UUID and by a compiled device name pattern, and an
 * OrderNameFormatter serves as name formatter. Nothing is overridden, so all scanning behavior
 * comes from the base class.
 */
package com.meldalio.logbook.features.accuchek.mobile

import com.meldalio.bluecandy.core.scanning.LeScanner
import com.meldalio.bluecandy.service.glucose.GlucoseService
import com.meldalio.logbook.common.connectionflow.shared.device.BleConnectionFlowDeviceScanner
import com.meldalio.logbook.common.connectionflow.shared.device.OrderNameFormatter
import com.meldalio.resources.tools.ResourceProvider

import java.util.regex.Pattern

import javax.inject.Inject

/**
 * The display name is read from resources once, at construction, and orderName is left null.
 */
class MobileFlowDeviceScanner @Inject constructor(
    leScanner: LeScanner,
    resourceProvider: ResourceProvider,
) : BleConnectionFlowDeviceScanner(
    leScanner = leScanner,
    serviceFilter = listOf(GlucoseService.uuid),
    deviceNamePattern = Pattern.compile("Accu-Chek Mobile"),
    nameFormatter = OrderNameFormatter(),
    deviceName = resourceProvider.getString(R.string.hardware_integration_simplified_settings_devices_accu_chek_mobile),
    orderName = null,
)
