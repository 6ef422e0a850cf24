/*
 * Declares a factory contract that produces a DisconnectFlow for a given CgmId.
 */
package com.meldalio.cgm.common.cgmdisconnect

import com.meldalio.cgm.common.entity.cgm.CgmId

interface DisconnectFlowFactory {
    fun create(cgmId: CgmId): DisconnectFlow
}
