/*
 * Defines the single shared description of the Confidence CGM model: identifier, display name,
 * device type, maker and linked feature flag.
 */
package com.meldalio.logbook.common.cgm.confidence.api

import com.meldalio.logbook.common.cgm.api.CgmDeviceModel
import com.meldalio.logbook.common.device.api.DeviceManufacturer
import com.meldalio.logbook.common.device.api.DeviceType
import com.meldalio.logbook.common.device.api.manufacturer.Roche
import com.meldalio.logbook.common.device.api.type.Cgm
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature

object RocheConfidenceDeviceModel : CgmDeviceModel {

    /**
     * Every RocheConfidenceCgm exposes this value through modelIdentifier.
     */
    override val id: String = "RocheConfidence"
    override val name: String = "Roche Confidence CGM"
    override val type: DeviceType = Cgm
    override val manufacturer: DeviceManufacturer = Roche
    override val enabledFeature: EnabledFeature = EnabledFeature.BT_CONFIDENCE_CGM
}
