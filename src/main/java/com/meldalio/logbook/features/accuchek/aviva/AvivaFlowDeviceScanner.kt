/*
 * Sets up a Bluetooth LE scanner for Aviva meters by passing fixed arguments to
 * BleConnectionFlowDeviceScanner: the glucose service UUID, an Accu-Chek name pattern, a name
 * formatter and the localized meter name.
 */
package com.meldalio.logbook.features.accuchek.aviva

import com.meldalio.bluecandy.core.scanning.LeScanner
import com.meldalio.bluecandy.service.glucose.GlucoseService
import com.meldalio.logbook.common.connectionflow.shared.device.BleConnectionFlowDeviceScanner
import com.meldalio.logbook.common.connectionflow.shared.device.OrderNameFormatter
import com.meldalio.resources.tools.ResourceProvider
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * The meter name is read from resources once, when the scanner is constructed.
 */
class AvivaFlowDeviceScanner @Inject constructor(
    leScanner: LeScanner,
    resourceProvider: ResourceProvider,
) : BleConnectionFlowDeviceScanner(
    leScanner,
    listOf(GlucoseService.uuid),
    Pattern.compile("Accu-Chek"),
    OrderNameFormatter(),
    resourceProvider.getString(R.string.simplified_settings_meter_aviva),
    null,
)
