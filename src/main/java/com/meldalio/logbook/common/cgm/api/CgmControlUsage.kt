/*
 * Gives the per-model enabled flags two ways: as a flow of maps and as a single lookup for one
 * model.
 */
package com.meldalio.logbook.common.cgm.api

import kotlinx.coroutines.flow.Flow

interface CgmControlUsage {
    val enabled: Flow<Map<CgmDeviceModel, Boolean>>

    fun isEnabledFor(model: CgmDeviceModel): Boolean
}
