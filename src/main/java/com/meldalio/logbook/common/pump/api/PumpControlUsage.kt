/*
 * Declares a contract exposing, for each pump type, observable enabled and discontinued flags plus
 * direct single-type lookups.
 */
package com.meldalio.logbook.common.pump.api

import kotlinx.coroutines.flow.StateFlow

interface PumpControlUsage {

    val enabled: StateFlow<Map<PumpType, Boolean>>
    fun isEnabledFor(pumpType: PumpType): Boolean

    val isDiscontinued: StateFlow<Map<PumpType, Boolean>>
    fun isDiscontinuedFor(pumpType: PumpType): Boolean
}
