/*
 * Combines the hardware, session state and retained flag views under one CGM id and model name.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.cgm.common.entity.cgm.CgmId

interface CgmProperties : CgmHardwareProperties, CgmStateProperties, CgmRetainedStateProperties {
    val id: CgmId
    val modelName: String
}
