/*
 * Configures the shared BLE connection flow scanner for the Accu-Chek Guide Me meter with fixed
 * matching and display settings.
 */
package com.meldalio.logbook.features.accuchek.guideme

import com.meldalio.bluecandy.core.scanning.LeScanner
import com.meldalio.bluecandy.service.glucose.GlucoseService
import com.meldalio.logbook.common.connectionflow.shared.device.BleConnectionFlowDeviceScanner
import com.meldalio.logbook.common.connectionflow.shared.device.SerialNumberFormatter
import com.meldalio.resources.tools.ResourceProvider
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Hands the base class the glucose service UUID and a name pattern matching "meter+" followed by
 * one or more digits. It also passes a SerialNumberFormatter built from "SN ", 3 and 8, the
 * localized meter name, and a fixed unsigned value.
 */
class GuideMeFlowDeviceScanner @Inject constructor(
    leScanner: LeScanner,
    resourceProvider: ResourceProvider,
) : BleConnectionFlowDeviceScanner(
    leScanner,
    listOf(GlucoseService.uuid),
    Pattern.compile("meter\\+[0-9]+"),
    SerialNumberFormatter("SN ", 3, 8),
    resourceProvider.getString(
        R.string.hardware_integration_simplified_settings_devices_accu_chek_guideme
    ),
    8662u,
)
