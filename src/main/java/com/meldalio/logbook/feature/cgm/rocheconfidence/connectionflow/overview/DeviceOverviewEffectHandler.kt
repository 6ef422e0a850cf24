package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview

import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.feature.deviceoverview.DeviceOverviewEffect

/**
 * Interface for handling effects from the device overview.
 */
fun interface DeviceOverviewEffectHandler {
    /**
     * Handles an effect from the device overview.
     * @param effect The effect to handle.
     * @param pairedCgm The paired CGM.
     */
    fun handleEffect(effect: DeviceOverviewEffect, pairedCgm: PairedCgm)
}
