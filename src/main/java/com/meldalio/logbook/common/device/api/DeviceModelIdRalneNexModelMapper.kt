package com.meldalio.logbook.common.device.api

import com.meldalio.dawn.registry.generated.medication.insulin.ralnenex.RalneNexModel

interface DeviceModelIdRalneNexModelMapper {
    /**
     * Null when the model id names no specific RalneNex model.
     */
    fun map(deviceModelId: String): RalneNexModel?
}
