package com.meldalio.logbook.integration.device

import com.meldalio.logbook.common.device.api.RalneNexDeviceModelIdMapper
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex6DeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNexEchoPlusDeviceModel
import com.meldalio.dawn.registry.generated.medication.insulin.ralnenex.RalneNexModel

class DefaultRalneNexDeviceModelIdMapper : RalneNexDeviceModelIdMapper {
    /**
     * The when has no else, so a new RalneNexModel value must be given an id here before this
     * compiles.
     */
    override fun map(ralneNexModel: RalneNexModel): String {
        return when (ralneNexModel) {
            RalneNexModel.RALNENEX_6 -> RalneNex6DeviceModel.id
            RalneNexModel.RALNENEX_ECHO_PLUS -> RalneNexEchoPlusDeviceModel.id
        }
    }
}
