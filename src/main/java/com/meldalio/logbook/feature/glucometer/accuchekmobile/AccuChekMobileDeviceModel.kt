/*
 * Declares the single shared descriptor for the Accu-Chek Mobile: a fixed id and display name, the
 * blood glucose meter type, Roche as manufacturer, and the feature flag tied to it.
 */
package com.meldalio.logbook.feature.glucometer.accuchekmobile

import com.meldalio.logbook.common.device.api.DeviceManufacturer
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.DeviceType
import com.meldalio.logbook.common.device.api.manufacturer.Roche
import com.meldalio.logbook.common.device.api.type.BloodGlucoseMeter
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature

object AccuChekMobileDeviceModel : DeviceModel {
    /**
     * AccuChekMobile returns this object as its model, and the factory uses name as the default
     * friendly name.
     */
    override val id = "AccuChekMobile"
    override val name = "Accu-Chek Mobile"
    override val type: DeviceType
        get() = BloodGlucoseMeter
    override val manufacturer: DeviceManufacturer
        get() = Roche
    override val enabledFeature: EnabledFeature
        get() = EnabledFeature.BT_ACCU_CHEK_MOBILE
}
