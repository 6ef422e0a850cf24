/*
 * Configures the shared BLE scanner for this scale entirely through constructor arguments to
 * BleConnectionFlowDeviceScanner, adding no behaviour of its own.
 */
package com.meldalio.logbook.feature.bodyweightscale.anduc352.connectionflow

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.scanning.LeScanner
import com.meldalio.bluecandy.weightscale.and.WeightScaleMeasurementService
import com.meldalio.logbook.common.connectionflow.shared.device.BleConnectionFlowDeviceScanner
import com.meldalio.logbook.common.connectionflow.shared.device.SerialNumberFormatter
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import java.util.regex.Pattern

/**
 * Filters on the weight scale measurement service UUID and a name pattern that needs at least one
 * character after its literal prefix. The device name string is resolved once, at construction.
 */
internal class Uc352bleFlowDeviceScanner(
    leScanner: LeScanner,
    resourceProvider: ResourceProvider,
    dispatcherProvider: DispatcherProvider
) : BleConnectionFlowDeviceScanner(
    leScanner,
    listOf(WeightScaleMeasurementService.uuid),
    Pattern.compile("A&D_UC-352BLE.+"),
    SerialNumberFormatter("BT ", 6, 6),
    resourceProvider.getString(R.string.AD_Weight_Scale_Device_Name),
    null,
    dispatcherProvider = dispatcherProvider
)
