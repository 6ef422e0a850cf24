/*
 * Declares the night-low feature contract: it builds a card provider for a CGM id, runs two
 * actions that each take a host wrapper and a CGM id, and exposes a live status flow and its
 * backing service.
 */
package com.meldalio.cgm.feature.nightlow.api

import com.meldalio.cgm.common.cards.CgmCardProvider
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.nightlow.NightLowStatus
import com.meldalio.cgm.common.service.nightlow.NightLowService
import kotlinx.coroutines.flow.StateFlow

public interface NightLowFeature {

    public fun createCardProvider(cgmId: CgmId): CgmCardProvider

    public fun showNightLowResult(parent: NightLowAndroidParent<*>, cgmId: CgmId)
    public fun enableNightLow(parent: NightLowAndroidParent<*>, cgmId: CgmId)
    public val currentStatus: StateFlow<NightLowStatus>
    public val nightLowService: NightLowService
}
