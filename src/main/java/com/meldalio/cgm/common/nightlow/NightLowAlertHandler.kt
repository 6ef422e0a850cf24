package com.meldalio.cgm.common.nightlow

import com.meldalio.cgm.common.entity.cgm.CgmId

/**
 * This interfaces allows to plug in the triggering of an 'In-App Night Low' alert
 * based on the new data computed by the night low algorithm.
 */
interface NightLowAlertHandler {
    /**
     * Only ever receives a successful result; failures have no path here.
     */
    suspend fun handleNightLowAlert(value: NightLowValue, cgmId: CgmId)
}
