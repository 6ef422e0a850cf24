package com.meldalio.pumpcontrol.common.pumpspecific.insight.internal

import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import java.util.UUID

/**
 * Read- and writeable properties for a pump that do not belong to the pump per se, but that the app needs to store.
 */
interface PumpProperties {
    val id: PumpId
    val connectionPropertiesId: UUID

    val modelName: String

    val serialNumber: String
    /**
     * Only name is writable through this interface. The other properties are read-only to callers.
     */
    var name: String
}
