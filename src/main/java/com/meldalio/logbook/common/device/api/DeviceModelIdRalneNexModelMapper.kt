package com.meldalio.logbook.common.device.api

import com.meldalio.dawn.registry.generated.medication.insulin.ralnenex.RalneNexModel

interface DeviceModelIdRalneNexModelMapper {
    /**
     * Non-null return, so every id passed in must map to a RalneNexModel.
     */
    fun map(deviceModelId: String): RalneNexModel
}
