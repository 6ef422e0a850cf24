/*
 * Contract for storing each sensor's properties under its CgmId, where create assigns the id, get
 * and delete work by id, and update rewrites the hardware properties and, when given, the state
 * properties.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal.repository

import com.meldalio.cgm.common.cgmspecific.confidence.internal.HardwareProperties
import com.meldalio.cgm.common.cgmspecific.confidence.internal.properties.CgmProperties
import com.meldalio.cgm.common.cgmspecific.confidence.internal.properties.CgmStateProperties
import com.meldalio.cgm.common.entity.cgm.CgmId

internal interface CgmPropertiesRepository {

    fun create(hardwareProperties: HardwareProperties): CgmProperties
    fun delete(id: CgmId)
    fun get(id: CgmId): CgmProperties
    fun update(id: CgmId, hardwareProperties: HardwareProperties, cgmStateProperties: CgmStateProperties?): CgmProperties
}
