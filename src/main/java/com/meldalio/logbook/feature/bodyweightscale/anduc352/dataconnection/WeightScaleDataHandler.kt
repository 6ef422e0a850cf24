/*
 * Tags the shared AnD data handler with the BodyWeightScale device type; the controller factory
 * passes it to AnDController as its data sink.
 */
package com.meldalio.logbook.feature.bodyweightscale.anduc352.dataconnection

import com.meldalio.logbook.common.device.and.AnDDataHandler
import com.meldalio.logbook.common.device.api.DeviceType
import com.meldalio.logbook.common.device.api.type.BodyWeightScale

internal class WeightScaleDataHandler : AnDDataHandler() {
    override val dataSourceType: DeviceType = BodyWeightScale
}
