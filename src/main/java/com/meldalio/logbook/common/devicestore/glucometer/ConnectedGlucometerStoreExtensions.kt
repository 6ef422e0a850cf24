/*
 * Reports whether any white-label glucometer id appears among the connected meters' device ids.
 */
package com.meldalio.logbook.common.devicestore.glucometer

import com.meldalio.dataconnections.glucometer.GlucometerId

/**
 * False when no meters are connected.
 */
fun ConnectedGlucometerStore.isWhiteLabelMeterPaired() =
    getConnectedMeters().map { it.deviceId }
        .let { deviceIds -> GlucometerId.WHITELABEL_METERS_IDS.any { deviceIds.contains(it) } }
