package com.meldalio.logbook.integration.device

import com.meldalio.logbook.common.device.api.DeviceModelIdRalneNexModelMapper
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex6DeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNexEchoPlusDeviceModel
import com.meldalio.dawn.registry.generated.medication.insulin.ralnenex.RalneNexModel

/**
 * Resolves only the two RalneNex models that have their own RalneNexModel value.
 */
class DefaultDeviceModelIdRalneNexModelMapper : DeviceModelIdRalneNexModelMapper {

    /**
     * Returns null for every other id, including the plain RalneNexDeviceModel id.
     */
    override fun map(deviceModelId: String): RalneNexModel? = when (deviceModelId) {
        RalneNex6DeviceModel.id -> RalneNexModel.RALNENEX_6
        RalneNexEchoPlusDeviceModel.id -> RalneNexModel.RALNENEX_ECHO_PLUS
        else -> null
    }
}
