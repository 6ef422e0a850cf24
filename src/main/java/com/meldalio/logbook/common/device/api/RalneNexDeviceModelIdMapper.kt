package com.meldalio.logbook.common.device.api

import com.meldalio.dawn.registry.generated.medication.insulin.ralnenex.RalneNexModel

interface RalneNexDeviceModelIdMapper {
    /**
     * Opposite direction to DeviceModelIdRalneNexModelMapper; never returns null.
     */
    fun map(ralneNexModel: RalneNexModel): String
}
