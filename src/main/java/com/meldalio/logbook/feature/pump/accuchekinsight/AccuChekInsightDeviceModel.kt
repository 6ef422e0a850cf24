/*
 * Supplies the fixed catalogue entry for this pump model: its identifier, name, device category,
 * manufacturer and the feature flag tied to it.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight

import com.meldalio.logbook.common.device.api.DeviceManufacturer
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.DeviceType
import com.meldalio.logbook.common.device.api.manufacturer.Roche
import com.meldalio.logbook.common.device.api.type.Pump
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.pump.api.PumpType

internal object AccuChekInsightDeviceModel : DeviceModel {

    /**
     * Taken from the pump type, so the model id and that pump type's id are always equal.
     */
    override val id = PumpType.AccuChekInsight.id

    override val name = "AccuChekInsight"

    override val type: DeviceType = Pump

    override val manufacturer: DeviceManufacturer = Roche

    override val enabledFeature: EnabledFeature = EnabledFeature.BT_ACCU_CHEK_INSIGHT

}
