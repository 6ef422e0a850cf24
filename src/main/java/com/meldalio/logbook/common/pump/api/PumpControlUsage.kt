package com.meldalio.logbook.common.pump.api

import zx.a2_2

/**
 * Each flag is offered both as a shared value and per pump type.
 */
interface PumpControlUsage {

    val enabled: a2_2<Boolean>
    fun isEnabledFor(pumpType: PumpType): Boolean

    val isDiscontinued: a2_2<Boolean>
    fun isDiscontinuedFor(pumpType: PumpType): Boolean
}
